/*
 * Plain data holder for one bet; number2 and number3 may be null.
 */
package app.model

data class BetGame(
    val id: String,
    val type: BetType,
    val note: String,
    val points: Int,
    val number1: Int,
    val number2: Int?,
    val number3: Int?,
    val status: GameStatus,
    val createAt: String
)
