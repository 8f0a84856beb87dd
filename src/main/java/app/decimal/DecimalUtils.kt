/*
 * Provides a powers-of-ten table plus helpers that count progression elements, test ASCII digits
 * and strip zeros after a leading sign.
 */
package app.decimal

object DecimalUtils {
    /**
     * Index n holds 10^n for n in 0..9.
     */
    val powersOfTen = intArrayOf(
        1,
        10,
        100,
        1000,
        10000,
        100000,
        1000000,
        10000000,
        100000000,
        1000000000
    )

    inline fun LongProgression.digitCount(): Int {
        if (isEmpty()) return 0

        // Overflowing subtraction saturates to Int.MAX_VALUE; e.g. 1..10 step 3 gives 9 / 3 = 3,
        // so the count is 4.
        val delta = try {
            Math.addExact(last, -first) / step
        } catch (e: ArithmeticException) {
            return Int.MAX_VALUE
        }

        val count = delta + 1
        return when {
            count > Int.MAX_VALUE.toLong() -> Int.MAX_VALUE
            count < Int.MIN_VALUE.toLong() -> Int.MIN_VALUE
            else -> count.toInt()
        }
    }

    inline fun Char.isDigit(): Boolean {
        return this in '0'..'9'
    }

    fun collapseZeros(desiredDigits: Int, input: String): String {
        val minLength = 1 + desiredDigits + 1 + 10
        return if (input.length >= minLength && input[0] in "+-") {
            val digits = input.indexOf('-', 1)
            if (digits >= 12) {
                // count the zeros that follow the sign
                var zeros = 0
                while (input[zeros + 1] == '0') {
                    zeros++
                }
                if (digits - zeros >= 12) {
                    input
                } else {
                    // Cuts only leading zeros so that ten characters sit between the sign and the
                    // dash; a dash at index 13 after three zeros removes indices 1 and 2.
                    input.removeRange(1, digits - 10)
                }
            } else {
                input
            }
        } else {
            input
        }
    }
}
