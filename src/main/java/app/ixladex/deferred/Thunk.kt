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

/**
 * Deferred computation: [kind] selects what is done with [payload] when invoked.
 */
class Thunk(val kind: Int, val payload: Any?) : () -> Any? {
    /**
     * Each kind casts payload to one fixed type, and a mismatched payload throws
     * ClassCastException. Any kind above 28 returns payload unchanged.
     */
    override fun invoke(): Any? {
        return when (kind) {
            15 -> {
                LotteryData.entries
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
                    // A missing handler is rethrown as IllegalArgumentException, keeping the
                    // original as cause.
                    throw IllegalArgumentException(
                        "Can't open https://t.me/+exampleInvite.",
                        e
                    )
                }
            }

            18 -> {
                (payload as LoginViewModel).singInGoogle()
                Unit
            }

            21 -> (payload as DownloadUiState).progress

            else -> this.payload
        }
    }
}
