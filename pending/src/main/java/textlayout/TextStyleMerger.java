/*
 * Overlays optional paragraph attributes on a base ParagraphStyle. Each argument carries its own
 * "not given" sentinel, and only a given value that differs from the base forces a new style.
 */
package textlayout;

public abstract class TextStyleMerger {
    public static final long DEFAULT_UNIT;
    public static final int DEFAULT_INDEX;

    static {
        // UNSPECIFIED is the default line-height unit.
        DEFAULT_UNIT = unit.TextUnit.UNSPECIFIED;
        DEFAULT_INDEX = 0;
    }

    /**
     * Sentinels mean "not given": Integer.MIN_VALUE for textAlign, textDirection and hyphens, 0
     * for lineBreak, and null for the object arguments. If nothing given differs, baseStyle itself
     * is returned and no object is allocated. For example, textAlign 3 against a base textAlign of
     * 3, with all else unset, returns the base.
     */
    public static final ParagraphStyle merge(ParagraphStyle baseStyle, int textAlign, int textDirection, long lineHeight, style.TextIndent textIndent, PlatformParagraphStyle platformStyle, style.LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, style.TextMotion textMotion) {
        boolean alignChanged = false;
        if (textAlign != Integer.MIN_VALUE) {
            if (baseStyle.textAlign != textAlign) {
                alignChanged = true;
            }
        }
        // A line height whose bits 32-39 are all zero counts as not given
        boolean otherChanged = (((lineHeight & 1095216660480L) == 0 || unit.TextUnit.isEqual(lineHeight, baseStyle.lineHeight)) ? false : true) || (textIndent != null && !textIndent.equals(baseStyle.textIndent)) || (textDirection != Integer.MIN_VALUE && textDirection != baseStyle.textDirection) || ((platformStyle != null && !platformStyle.equals(baseStyle.platformStyle)) || ((lineHeightStyle != null && !lineHeightStyle.equals(baseStyle.lineHeightStyle)) || ((lineBreak != 0 && lineBreak != baseStyle.lineBreak) || ((hyphens != Integer.MIN_VALUE && hyphens != baseStyle.hyphens) || (textMotion != null && !textMotion.equals(baseStyle.textMotion))))));
        if (alignChanged || otherChanged) {
            long mergedLineHeight = (lineHeight & 1095216660480L) == 0 ? baseStyle.lineHeight : lineHeight;
            style.TextIndent mergedIndent = textIndent == null ? baseStyle.textIndent : textIndent;
            if (textAlign == Integer.MIN_VALUE) {
                textAlign = baseStyle.textAlign;
            }
            if (textDirection == Integer.MIN_VALUE) {
                textDirection = baseStyle.textDirection;
            }
            PlatformParagraphStyle platformParagraphStyle = baseStyle.platformStyle;
            // The base platform style is kept only when it is non-null and no override is given.
            // Otherwise the argument wins.
            if (platformParagraphStyle == null || platformStyle != null) {
                platformParagraphStyle = platformStyle;
            }
            style.LineHeightStyle mergedLineHeightStyle = lineHeightStyle == null ? baseStyle.lineHeightStyle : lineHeightStyle;
            int mergedLineBreak = lineBreak == 0 ? baseStyle.lineBreak : lineBreak;
            int mergedHyphens = hyphens == Integer.MIN_VALUE ? baseStyle.hyphens : hyphens;
            style.TextMotion mergedMotion = textMotion == null ? baseStyle.textMotion : textMotion;
            // Each merged field takes the given value, or the base value when the sentinel was
            // passed.
            return new ParagraphStyle(textAlign, textDirection, mergedLineHeight, mergedIndent, platformParagraphStyle, mergedLineHeightStyle, mergedLineBreak, mergedHyphens, mergedMotion);
        }
        return baseStyle;
    }
}
