// Material3's Text under a readable renamed name (app.ui.MaterialText), in its lowered form: the
// arguments come with the composer and the changed and default flags; a set default bit means the
// argument was left out. Hands on to androidx.compose.material3.Text.
package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object MaterialText {
    @Suppress("UNCHECKED_CAST")
    fun draw(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(index: Int) = default and (1 shl index) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = modifier?.takeIf { given(1) } ?: Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontStyle = fontStyle?.takeIf { given(4) },
                fontWeight = fontWeight?.takeIf { given(5) },
                textDecoration = textDecoration?.takeIf { given(7) },
                style = style?.takeIf { given(13) } ?: LocalTextStyle.current,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
