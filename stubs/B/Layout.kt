// Foundation-layout under its obfuscated names (B): scopes, padding values, arrangements and the
// Spacer composable in lowered form.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package B

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

typealias v_2 = ColumnScope
typealias n0_2 = RowScope
typealias f0_2 = PaddingValues

/** The padding's top, in dp. */
fun PaddingValues.c(): Float = calculateTopPadding().value

/** Arrangements by the letters the lowered code reads; g(space) spaces the items evenly apart. */
object k_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val g: Arrangement.Horizontal = Arrangement.SpaceBetween

    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object d_2 {
    @JvmStatic fun c(composer: Composer, modifier: Modifier) {
        val spacer: @Composable () -> Unit = { Spacer(modifier) }
        (spacer as (Composer, Int) -> Unit)(composer, 0)
    }
}
