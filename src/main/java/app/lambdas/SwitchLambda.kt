/*
 * Runs one of three callbacks picked by the integer kind, casting the two captured values to what
 * that branch needs. Kind 5 bets through a view model, kind 11 calls two functions, and kind 17
 * passes a role to a function; every path, unknown kinds included, returns Unit.
 */
package app.lambdas

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification


import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel

import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.websocket.WebSocketExtensionFactory
import io.ktor.websocket.WebSocketExtensionsConfig

import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import app.model.PlayerRole


/**
 * Bundles several small callbacks in one class; [kind] selects which one runs
 * with the two captured values.
 */
class SwitchLambda(val kind: Int, val firstCapture: Any?, val secondCapture: Any?): () -> Any? {

    override fun invoke(): Any? {
        val unit = Unit
        val second = secondCapture
        val first = firstCapture
        when (kind) {
            5 -> {
                val selection: State<Any?> = second as MutableState<Any?>
                val empty = (selection.value as List<*>).isEmpty()
                val model = first as BetViewModel
                // An empty selection falls back to betNumber(); otherwise the list, cast to
                // List<Int>, goes to betList().
                if (empty) {
                    model.betNumber()
                }
                else {
                    model.betList(selection.value as List<Int>)
                }
                return unit
            }
            // The first function always runs before the second.
            11 -> {
                (first as () -> Any?).invoke()
                (second as () -> Any?).invoke()
                return unit
            }
            17 -> {
                // Admin profiles get collect; any other profile gets remove.
                val action = if ((second as Profile).isAdmin) PlayerRole.collect else PlayerRole.remove
                (first as (Any?) -> Any?).invoke(action)
                return unit
            }
            else -> return unit
        }
    }
}
