/*
 * Runs one action, chosen by kind, on a payload cast to the type that action expects: opening a
 * fixed Telegram invite, starting Google sign-in on a LoginViewModel, reading download progress,
 * or opening a WhatsApp or Telegram chat prefilled with a request's details. Actions with side
 * effects return Unit, and any other kind returns the payload unchanged. A payload of the wrong
 * type makes the cast throw ClassCastException.
 */
package app.ixladex.deferred

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import com.belbelio.lafortunacubana.MainActivity
import com.belbelio.lafortunacubana.presentation.login.LoginViewModel
import java.io.File
import kotlin.coroutines.resume
import kotlin.jvm.internal.Intrinsics
import lottery.LotteryData
import view.ActivityLauncher
import view.activity
import app.profile.compose.DownloadUiState
import app.ui.payments.Solicitud
import platform.AppContextHolder

/**
 * Deferred computation: [kind] selects what is done with [payload] when invoked.
 */
class Thunk(val kind: Int, val payload: Any?) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            15 -> {
                LotteryData.entries
                // The payload must be an ActivityLauncher, whose activity starts the view intent.
                val activity = payload as ActivityLauncher
                try {
                    activity.activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://t.me/+exampleInvite")
                        )
                    )
                    Unit
                } catch (e: ActivityNotFoundException) {
                    // A missing handler for the view intent is rethrown as
                    // IllegalArgumentException carrying the original cause.
                    throw IllegalArgumentException(
                        "Can't open https://t.me/+exampleInvite.",
                        e
                    )
                }
            }

            18 -> {
                (payload as LoginViewModel).singInGoogle()
                // Starts sign-in through the view model and returns Unit rather than a result.
                Unit
            }

            // Returns the progress value itself, not Unit.
            21 -> (payload as DownloadUiState).progress

            22 -> {
                // The message embeds the request's type and amount, the phone or handle becomes
                // the link path, and the message is URL-encoded into the text query.
                val solicitud = payload as Solicitud
                val isPlatformBlank = solicitud.telefono.isBlank()
                val product = solicitud.tipo
                val myPlatform = solicitud.telefono
                val availableUnits = solicitud.monto
                // A non-blank phone picks the WhatsApp link. Otherwise the Telegram handle is
                // used, falling back to the phone when it is empty.
                if (!isPlatformBlank && myPlatform.isNotEmpty()) {
                    val message =
                        "Hola, le escribo por su solicitud de $product $availableUnits monedas en la aplicacion Monte Azul"
                    val url = "https://wa.me/$myPlatform?text=" + Uri.encode(message)
                    // Relies on AppContextHolder.context being set beforehand; a null context
                    // throws NullPointerException here.
                    AppContextHolder.context!!.startActivity(
                        Intent(
                            "android.intent.action.VIEW"
                        ).setData(
                            Uri.parse(
                                url
                            )
                        )
                            .addFlags(268435456)
                    )
                } else {
                    val telegram = solicitud.telegramUser
                    val target = if (telegram.length != 0) telegram else myPlatform
                    val message =
                        "Hola, le escribo por su solicitud de $product $availableUnits monedas en la aplicacion Monte Azul"
                    val url = "https://t.me/$target?text=" + Uri.encode(message)
                    AppContextHolder.context!!.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(
                                url
                            )
                        ).addFlags(
                            268435456
                        )
                    )
                }
                // Both branches end here, so the action returns Unit whichever link was opened.
                Unit
            }

            else -> this.payload
        }
    }
}
