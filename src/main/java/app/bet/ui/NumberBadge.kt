/*
 * Draws one circular number badge for the grid. A selected badge has a solid primary fill and
 * light text. An unselected one has a faint primary fill, a softer border and primary-colored
 * text. NumberToggle passes the current composer in the scope slot with 0 flags, and invoke runs
 * draw under that composer.
 */
package app.bet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bet.Primary

/** Circular badge showing [number], filled with the primary color when [selected]. */
class NumberBadge(val selected: Boolean, val number: Int) : (Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { draw(scope, changed) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(scope as Composer, 0)
        return Unit
    }

    @Composable
    private fun draw(scope: Any?, changed: Any?): Any? {
        val c = scope as Composer
        val flags = changed as Int
        // The body runs unless the masked flags equal 2 and the composer allows skipping.
        // NumberToggle's 0 gives 0 and 3 = 0, so the badge is drawn on every call.
        if (c.shouldExecute((flags and 3) != 2, flags and 1)) {
            // Selected gives alpha 1.0 for both fill and border; unselected gives 0.1 for the fill
            // and 0.3 for the border, so unselected badges still show a visible outline.
            Box(
                modifier = Modifier
                    .background(
                        color = if (this.selected) Primary else Primary.copy(alpha = 0.1f),
                        shape = CircleShape
                    )
                    .border(
                        width = 1.dp,
                        color = Primary.copy(alpha = if (this.selected) 1.0f else 0.3f),
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = this@NumberBadge.number.toString(),
                    color = if (this@NumberBadge.selected) Color.LightGray else Primary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }
}
