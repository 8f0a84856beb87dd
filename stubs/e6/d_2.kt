// Foundation composables under their obfuscated name (e6.d_2), in their lowered form: each takes
// the composer and the changed and default flags last. Hands on to androidx.compose.foundation,
// and L to the material Info icon.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package e6

import c0.asComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog

object d_2 {
    /** Dialog(onDismissRequest, properties, content). */
    @JvmStatic fun b(onDismissRequest: () -> Unit, properties: n1.t_2, content: Any, composer: Composer, changed: Int, default: Int) {
        val dialog: @Composable () -> Unit = {
            Dialog(onDismissRequest, properties.properties, content.asComposable<@Composable () -> Unit>())
        }
        (dialog as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha). */
    @JvmStatic fun c(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center,
                contentScale ?: ContentScale.Fit, if (default and 32 != 0) 1f else alpha,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** LazyColumn(modifier, content); the nulls and false are the defaulted arguments. */
    @JvmStatic fun f(
        modifier: Modifier?, state: Any?, contentPadding: Any?, reverseLayout: Any?, verticalArrangement: Any?,
        horizontalAlignment: Any?, userScrollEnabled: Boolean, flingBehavior: Any?, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val list: @Composable () -> Unit = { LazyColumn(modifier ?: Modifier) { content(this) } }
        (list as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic fun L(): ImageVector = Icons.Filled.Info
}
