/*
 * Bet type holding a single number string, compared by value.
 */
package app.betting

data class Centena(
    val number: String
) : BetType()
