/*
 * Immutable platform option holding only the includeFontPadding flag. Instances compare equal when
 * their flags match.
 */
package textlayout;

public final class PlatformParagraphStyle {
    /**
     * Shared instance with font padding turned off, the same value the no-argument constructor
     * produces.
     */
    public static final PlatformParagraphStyle Default = new PlatformParagraphStyle(false);
    public final boolean includeFontPadding;

    public PlatformParagraphStyle() {
        this.includeFontPadding = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyle)) {
            return false;
        }
        PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj;
        return this.includeFontPadding == platformParagraphStyle.includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // The Integer.hashCode(0) term is a constant, so only the flag changes the result.
        return Integer.hashCode(0) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    @Override
    public final String toString() {
        // The emojiSupportMatch part is fixed text and is not backed by any field.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }
}
