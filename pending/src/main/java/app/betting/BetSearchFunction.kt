package app.betting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds one of two behaviours chosen by mode. Mode 0 renders ResultsList and returns Unit. Mode 1
 * searches p1 from index p2.
 */
class BetSearchFunction : (Any?, Any?) -> Any? {
    val mode: Int
    val numbers: List<String>

    // The first argument is ignored; this constructor always selects mode 0.
    constructor(mode: Int, numbers: List<String>) {
        this.mode = 0
        this.numbers = numbers
    }

    constructor(numbers: List<String>) {
        this.mode = 1
        this.numbers = numbers
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (mode) {
        0 -> {
            ResultsList(numbers, p1 as Composer, updateChangedFlags(1))
            Unit
        }
        else -> {
            // Finds the first of the numbers at or after the index and returns its position and length
            val source = p1 as CharSequence
            // A negative start index is clamped to 0, so the search never starts before the text.
            val startIndex = (p2 as Int).coerceAtLeast(0)
            // Returns null when no number occurs. When two numbers match at the same position, the
            // one earlier in the list wins.
            source.findAnyOf(numbers, startIndex, ignoreCase = false)
                ?.let { Pair(it.first, it.second.length) }
        }
    }
}
