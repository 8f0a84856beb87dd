/*
 * Bet type holding a list of number strings, compared by value.
 */
package app.betting

data class Corrido(
    val numbers: List<String>
) : BetType()
