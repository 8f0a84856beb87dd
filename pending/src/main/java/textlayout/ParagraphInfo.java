/*
 * Immutable value that places one paragraph inside a larger text: its character span [startIndex,
 * endIndex], its line span, and its vertical extent from top to bottom. The mapping methods turn
 * the paragraph's local coordinates into those of the whole text. translateTop and translateBottom
 * shift rectangles along the second axis only. mapLineIndex clamps an index and makes it local.
 * mapIndex shifts a packed range by startIndex. equals, hashCode and toString cover all seven
 * fields.
 */
package textlayout;

public final class ParagraphInfo {
    public final Paragraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(Paragraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * Shifts the rectangle by +top on the second axis and by zero on the first.
     */
    public final geometry.Rect translateTop(geometry.Rect offset) {
        // Offset (0, top) packed as the raw bits of two floats in one long
        return offset.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    /**
     * Clamps index into [startIndex, endIndex], then subtracts startIndex, so the result is always
     * between 0 and endIndex - startIndex. With startIndex 10 and endIndex 20, index 25 gives 10
     * and index 5 gives 0.
     */
    public final int mapLineIndex(int index) {
        return mathutil.Ranges.coerceIn(index, this.startIndex, this.endIndex) - this.startIndex;
    }

    /**
     * The packed range keeps its start in the high 32 bits and its end in the low 32 bits, and
     * both are offset by startIndex. With startIndex 10, the range (2, 5) becomes (12, 15).
     */
    public final long mapIndex(long packedRange, boolean replaceNull) {
        // When replaceNull is set, ZERO is passed through unshifted instead of becoming
        // (startIndex, startIndex).
        if (replaceNull && TextRange.isEqual(packedRange, TextRange.ZERO)) {
            return TextRange.ZERO;
        }
        int start = this.startIndex;
        return TextRanges.of(((int) (packedRange >> 32)) + start, ((int) (packedRange & 4294967295L)) + start);
    }

    /**
     * Shifts the rectangle by -bottom on the second axis, the opposite direction to translateTop.
     */
    public final geometry.Rect translateBottom(geometry.Rect offset) {
        // Offset (0, -bottom) packed as the raw bits of two floats in one long
        return offset.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-this.bottom) & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphInfo)) {
            return false;
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) other;
        if (!this.paragraph.equals(paragraphInfo.paragraph)) {
            return false;
        }
        if (this.startIndex != paragraphInfo.startIndex || this.endIndex != paragraphInfo.endIndex || this.startLineIndex != paragraphInfo.startLineIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        return Float.compare(this.top, paragraphInfo.top) == 0 && Float.compare(this.bottom, paragraphInfo.bottom) == 0 && this.endLineIndex == paragraphInfo.endLineIndex;
    }

    @Override
    public final int hashCode() {
        // Starts from the paragraph hash times 31 and folds in startIndex, endIndex,
        // startLineIndex, endLineIndex and top in that order, each with multiplier 31.
        int result = helpers.ObjectHelpers.hashFloat(this.top, helpers.ObjectHelpers.hashInt(this.endLineIndex, helpers.ObjectHelpers.hashInt(this.startLineIndex, helpers.ObjectHelpers.hashInt(this.endIndex, helpers.ObjectHelpers.hashInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
        // bottom is added last without a further multiplier.
        return Float.hashCode(this.bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        sb.append(this.endIndex);
        sb.append(", startLineIndex=");
        sb.append(this.startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return helpers.ObjectHelpers.appendFloatAndClose(sb, this.bottom, ')');
    }
}
