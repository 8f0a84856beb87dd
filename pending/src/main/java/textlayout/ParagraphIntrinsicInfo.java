/*
 * Immutable value that pairs a FontHolder with the character span [startIndex, endIndex] that it
 * covers. Equality, hashing and text form are all field-based.
 */
package textlayout;

public final class ParagraphIntrinsicInfo {
    public final text.FontHolder intrinsics;
    public final int startIndex;
    public final int endIndex;

    public ParagraphIntrinsicInfo(text.FontHolder intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * Two instances are equal only when the holders are equal by their own equals and both indices
     * match exactly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) obj;
        return this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) && this.startIndex == paragraphIntrinsicInfo.startIndex && this.endIndex == paragraphIntrinsicInfo.endIndex;
    }

    @Override
    public final int hashCode() {
        // The intrinsics hash is multiplied by 31 and startIndex is folded in with multiplier 31.
        // endIndex's hash is then added without scaling.
        return Integer.hashCode(this.endIndex) + helpers.ObjectHelpers.hashInt(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphIntrinsicInfo(intrinsics=");
        sb.append(this.intrinsics);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        // The text form has the shape ParagraphIntrinsicInfo(intrinsics=..., startIndex=...,
        // endIndex=...).
        return helpers.ObjectHelpers.appendIntAndClose(sb, this.endIndex, ')');
    }
}
