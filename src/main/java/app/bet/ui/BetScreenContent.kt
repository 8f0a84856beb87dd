/*
 * Draws button or card content chosen by mode, and while loading swaps it for a spinner with
 * status text. An instance is a plain function object: the caller builds it with loading and mode,
 * then calls invoke with a scope, the current Composer and the change flags. invoke wraps draw in
 * a composable lambda and runs it under that composer. draw decides whether to emit or skip, and
 * puts the loading branch and the idle branch each in its own replaceable group, so flipping
 * loading swaps one group for the other. The scope argument is never read.
 */
package app.bet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.GoogleLogo

/**
 * Content chosen by [mode]: the add-bet button (0), the Google sign-in card (1) or the
 * send-request button (any other value); shows a progress indicator while [loading].
 */
class BetScreenContent(val loading: Boolean, val mode: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casting the composable lambda to a (Composer, Int) function lets it run under the composer
     * the caller supplies. The lambda is called with 0, while draw still reads the original
     * changed value it captured. An argument that is not a Composer, or flags that are not an Int,
     * throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { draw(composer, changed) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }

    /**
     * Only mode 1 builds a layout of its own. Modes 0 and the other values emit bare children and
     * rely on the caller's scope to arrange them; inside ConfirmBetSection that scope is the
     * Button's row.
     */
    @Composable
    private fun draw(composer: Any?, changed: Any?) {
        when (mode) {
            0 -> { // add bet button content
                val c = composer as Composer
                val flags = changed as Int
                // The body runs unless the masked flags equal 16 and the composer allows skipping.
                // ConfirmBetSection passes changed = 0, and 0 and 0x11 is 0, not 16, so the
                // content is drawn on every call.
                if (c.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    when { loading -> {
                        // The two branches open groups with different keys, so when loading flips,
                        // the runtime treats the spinner and the label as separate content instead
                        // of reusing one's slots for the other.
                        c.startReplaceableGroup(-108110875)
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Color.White,
                            strokeWidth = 2.dp
                        )
                        Spacer(Modifier.width(8.dp))
                        Text(
                            "Creando apuesta...",
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                        c.endReplaceableGroup()
                    }
                    else -> {
                        c.startReplaceableGroup(-107590199)
                        val typography = MaterialTheme.typography
                        Text(
                            text = "AGREGAR APUESTA",
                            fontWeight = FontWeight.ExtraBold,
                            style = typography.titleMedium,
                        )
                        c.endReplaceableGroup()
                    }
                }
                } else {
                    // When skipping, the composer jumps past the content recorded last time and
                    // leaves it unchanged.
                    c.skipToGroupEnd()
                }
            }
            1 -> { // Google sign-in card content
                val c = composer as Composer
                val flags = changed as Int
                if (c.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Mode 1 centers its own row with 16 dp side padding, so it lays out correctly
                    // even in a container that does not place children horizontally.
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (loading) {
                            c.startReplaceableGroup(-583714743)
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(text = "Iniciando sesión...",
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            c.endReplaceableGroup()
                        } else {
                            c.startReplaceableGroup(-583200081)
                            // The logo sits centered on a 24 dp light-gray square, and its vector
                            // painter is remembered across recompositions.
                            Box(
                                modifier = Modifier
                                    .size(24.dp)
                                    .background(Color.LightGray),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = rememberVectorPainter(GoogleLogo),
                                    contentDescription = "Google Logo"
                                )
                            }
                            Spacer(modifier = Modifier.width(16.dp))
                            Text(text = "Continuar con Google",
                                color = Color(0xFF757575),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                            c.endReplaceableGroup()
                        }
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
            else -> { // send request button content
                // Uses the same skip test and group pattern as mode 0, with 16 sp text and the
                // send-request wording.
                val c = composer as Composer
                val flags = changed as Int
                if (c.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    when {
                        loading -> {
                            c.startReplaceableGroup(2137500774)
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = Color.White,
                                strokeWidth = 2.dp
                            )
                            Spacer(Modifier.width(8.dp))
                            Text(
                                "Enviando solicitud...",
                                color = Color.White,
                                fontWeight = FontWeight.Bold
                            )
                            c.endReplaceableGroup()
                        }
                        else -> {
                            c.startReplaceableGroup(2138080040)
                            Text(
                                text = "ENVIAR SOLICITUD",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.ExtraBold,
                            )
                            c.endReplaceableGroup()
                        }
                    }
                } else {
                    c.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
