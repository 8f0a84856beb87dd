/*
 * Immutable bet-screen state: bet type, picked numbers, stake, note, signed-in user, the submit
 * request's status, and whether the result dialog shows.
 */
package app.bet

import app.model.BetType
import com.belbelio.lafortunacubana.model.User
import com.belbelio.lafortunacubana.utils.ApiState

data class BetState(
    val betType: BetType,
    val number1: Int, val number2: Int, val number3: Int,
    val numbers: List<Int>,
    val user: User,
    val coins: Int, val note: String,
    val game: ApiState<*>,
    val showDialog: Boolean
)
