/*
 * Bet type whose numbers BetTypeCard shows two per row.
 */
package app.betting

data class Parle(
    val numbers: List<String>
) : BetType()
