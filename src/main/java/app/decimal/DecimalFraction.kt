package app.decimal

/**
 * @param mantissa determines the digits using integer arithmetic, meaning that it includes all digits to
 * retain the field width and the precision.
 * @param scale determines where to insert decimal point.
 */
class DecimalFraction(val mantissa: Int, val scale: Int) :
    Comparable<DecimalFraction> {
    /**
     * scale also indexes powersOfTen in toString, so it must stay within 0..9 there.
     */
    init {
        if (scale < 0) throw IllegalArgumentException("Digits must be non-negative, but was ${scale}")
    }

    /**
     * The gap between newDigits and scale must lie in 0..9. For example 1234 at scale 2 (12.34)
     * gives 123400 at 4 and 123 at 1, truncating toward zero.
     */
    fun valueWithScaleDigits(newDigits: Int): Int = if (newDigits == scale) mantissa else {
        // newDigits != scale if we got down here
        if (newDigits > scale) {
            mantissa * DecimalUtils.powersOfTen[newDigits - scale]
        } else {
            mantissa / DecimalUtils.powersOfTen[scale - newDigits]
        }
    }

    override fun compareTo(other: DecimalFraction): Int {
        // Scaling both sides up to the larger scale loses no digits, so 1.5 (15, 1) and 1.50 (150,
        // 2) both become 150 and compare equal.
        val minCommonDigits = maxOf(scale, other.scale)
        return valueWithScaleDigits(minCommonDigits).compareTo(
            other.valueWithScaleDigits(minCommonDigits)
        )
    }

    override fun equals(other: Any?): Boolean {
        return if (other is DecimalFraction) {
            val minCommonDigits = maxOf(scale, other.scale)
            valueWithScaleDigits(minCommonDigits).compareTo(
                other.valueWithScaleDigits(minCommonDigits)
            ) == 0
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Any hash-based collection that uses this as a key throws here.
        throw UnsupportedOperationException("DecimalFraction is not supposed to be used as a hash key")
    }

    override fun toString(): String {
        val factor = DecimalUtils.powersOfTen[scale]
        val intPart = mantissa / factor
        val fracPart = mantissa % factor + factor // add fraction and 1 in a single number
        // For 1234 at scale 2, fracPart is 134, which gives "12.34". For 5 it is 105, which gives
        // "0.05". With scale 0 the fraction is empty.
        return "$intPart.${fracPart.toString().removePrefix("1")}"
    }
}
