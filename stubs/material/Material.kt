// Material3's Text, Icon, TextButton, progress bar and typography under readable renamed names
// (material), in lowered form: the arguments come with the composer and the changed and default
// flags.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import c0.asComposable
import v0.packed
import v0.unpackColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

typealias TypeScale = Typography

object LocalTypeScale {
    @Suppress("UNCHECKED_CAST")
    @JvmField val local = app.material.TypeScaleLocals.localTypeScale as ProvidableCompositionLocal<Typography>
}

object MaterialText {
    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, ...). */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: j1.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = Y.t3_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

typealias IconKt = app.material.IconViews

object ButtonDimens {
    val strokeWidth = ProgressIndicatorDefaults.CircularStrokeWidth
    val strokeCap = ProgressIndicatorDefaults.LinearStrokeCap
}

object SchemeColors {
    /** A colour of the theme's scheme by its compiled token index: 26 primary, 32 secondaryContainer. */
    @JvmStatic fun resolve(composer: Composer, token: Int): Long {
        // Any token but 26 gives secondaryContainer here, unlike Material3, which maps each token
        // to its own scheme colour.
        val color: @Composable () -> Color = {
            if (token == 26) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.secondaryContainer
        }
        @Suppress("UNCHECKED_CAST")
        return (color as (Composer, Int) -> Color)(composer, 0).packed()
    }
}

object TonalButton {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap). */
    @JvmStatic fun progressBar(
        progress: () -> Any?, modifier: Modifier, color: Long, trackColor: Long, strokeCap: StrokeCap,
        gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int,
    ) {
        // gapSize and drawStopIndicator are dropped, so Material3's defaults for them apply.
        val content: @Composable () -> Unit = {
            LinearProgressIndicator({ progress() as Float }, modifier, unpackColor(color), unpackColor(trackColor), strokeCap)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object ActionButtons {
    /** TextButton(onClick, modifier, enabled, content); default bit 4 leaves it enabled. */
    @JvmStatic fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        // shape, colors and elevation are dropped here, so Material3's defaults apply instead of
        // the values passed.
        val button: @Composable () -> Unit = {
            TextButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled,
                content = content.asComposable<@Composable RowScope.() -> Unit>())
        }
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit)(composer, 0)
    }
}
