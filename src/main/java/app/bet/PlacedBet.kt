/*
 * Display record of one placed bet, with numbers and amount held as strings.
 */
package app.bet

data class PlacedBet(
    val id: Int, val type: String,
    val numbers: List<String>,
    val amount: String,
    val note: String,
    val timestamp: String = "Hoy, "
)
