/*
 * Bet type holding a single number string, compared by value.
 */
package app.betting

data class Fijo(
    val number: String
) : BetType()
