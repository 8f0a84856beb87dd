/*
 * ComposeLambda is one two-argument function whose behaviour is chosen by kind, with first and
 * second as captured values. Kind 2 reads its arguments as a Composer and change flags, and shows
 * either a login or a dashboard screen depending on whether the user's name is empty. Kind 5 reads
 * its arguments as a position and text, replaces that entry in a list held in state, and passes
 * the parsed number to the view model. Every other kind returns Unit and does nothing.
 */
package app.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import com.belbelio.lafortunacubana.model.User
import app.login.LoginScreen
import app.ui.dashboard.DashboardScreen
import app.ui.lottery.ScreenContentLambda
import session.SessionManager
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel

class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is dropped, so ComposeLambda(0, 5, a, b) builds the same object as
     * ComposeLambda(5, a, b).
     */
    constructor(ignored: Int, kind: Int, first: Any?, second: Any?) : this(kind, first, second)

    override fun invoke(p1: Any?, p2: Any?): Any? {

        when (kind) {

            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed decide between running the body and skipping it with
                // skipToGroupEnd().
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val user = first as User
                    // Each branch is wrapped in its own startReplaceGroup(key) and endReplaceGroup()
                    // pair so the two layouts keep separate group keys.
                    if (user.name.length == 0) {
                        composer.startReplaceGroup(-8650968)
                        z2.h_2.c(LoginScreen(), null, null, null, ScreenContentLambda(0), composer, 24576, 14)
                        composer.endReplaceGroup()
                    } else {
                        // Only this branch writes the user into the session's _user state, and it
                        // does so before the dashboard call on each run; the login branch leaves
                        // the session untouched.
                        composer.startReplaceGroup(-268061834)
                        (second as SessionManager)._user.value = user
                        z2.h_2.c(DashboardScreen, null, null, null, ScreenContentLambda(1), composer, 24582, 14)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val viewModel = first as BetViewModel
                val index = p1 as Int
                val value = p2 as String
                val numbers = second as MutableState<Any?>
                // A copy is built so that the state receives a new list object. An index outside
                // the list throws before the state changes.
                val updatedNumbers = (numbers.value as List<*>).toMutableList()
                updatedNumbers[index] = value
                numbers.value = updatedNumbers
                // Text that is not an integer, such as "" or "7a", only updates the list; the
                // exception is swallowed. For index 0 and "7", the result is setNumber(7, 1), so
                // positions are passed one-based.
                try { viewModel.setNumber(value.toInt(), index + 1) } catch (_: Exception) {}
                return Unit
            }

            else -> {
                // Unknown kinds, including 0, have no effect.
                return Unit
            }
        }
    }
}
