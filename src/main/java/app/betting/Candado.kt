/*
 * Bet type holding a list of number strings, compared by value.
 */
package app.betting

data class Candado(
    val numbers: List<String>
) : BetType()
