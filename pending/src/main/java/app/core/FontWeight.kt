/*
 * Wraps an integer font weight limited to 1 through 1000, and compares, hashes and equates weights
 * by that number alone. The companion builds the nine weights 100 to 900 in ascending order,
 * exposes six of them as named constants and passes the whole array to registerWeights.
 */
package app.core

import app.lists.registerWeights
import app.preconditions.Preconditions

class FontWeight(@JvmField val weight: Int) : Comparable<FontWeight> {
    init {
        // Accepts 1 through 1000 inclusive. A value such as 0 or 1001 goes to Preconditions.fail
        // with a message that includes the value.
        if (!(1 <= weight && weight < 1001)) {
            Preconditions.fail("Font weight can be in range [1, 1000]. Current value: $weight")
        }
    }

    companion object {
        @JvmField val SemiBold: FontWeight
        @JvmField val Normal: FontWeight
        @JvmField val Medium: FontWeight
        @JvmField val Bold: FontWeight
        @JvmField val ExtraBold: FontWeight
        @JvmField val Black: FontWeight

        init {
            // Array slots 0 to 8 hold weights 100 to 900 in order, and all nine slots are filled
            // before the array is registered.
            val weights = arrayOfNulls<FontWeight>(9)
            weights[0] = FontWeight(100)
            weights[1] = FontWeight(200)
            weights[2] = FontWeight(300)
            val normal = FontWeight(400)
            val medium = FontWeight(500)
            SemiBold = FontWeight(600)
            val bold = FontWeight(700)
            val extraBold = FontWeight(800)
            val black = FontWeight(900)
            Normal = normal
            Medium = medium
            Bold = bold
            ExtraBold = extraBold
            Black = black
            weights[3] = Normal
            weights[4] = Medium
            weights[5] = SemiBold
            weights[6] = Bold
            weights[7] = ExtraBold
            weights[8] = Black
            registerWeights(weights)
        }
    }

    /**
     * Ordering is numeric, so Normal (400) sorts before Bold (700).
     */
    override fun compareTo(other: FontWeight): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontWeight) {
            return false
        }
        return weight == other.weight
    }

    /**
     * The weight itself serves as the hash, which agrees with equals comparing only weight.
     */
    override fun hashCode(): Int = weight

    override fun toString() = "FontWeight(weight=${weight})"
}
