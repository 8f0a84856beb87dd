/*
 * Renders a fixed string in a text style chosen by an integer kind, through an object that is
 * called like a composable. Each invoke switches on kind and emits one Text, wrapped in a Box for
 * kind 0 and for the fallback. asContent turns that call into a RowScope lambda.
 */
package app.dratavan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog.DialogComponents

// Slot content: 0 and else are card bodies, 1 is a text button label, 2 is a button label.
class ContentSlotLambda(private val text: String, private val kind: Int) {
    @Composable
    operator fun invoke() {
        // Any kind other than 0, 1 or 2 takes the else branch. For example, kind 7 gives the
        // 50dp-high box.
        when (kind) {
            0 ->
                Box(
                    modifier = Modifier.fillMaxWidth(1F)
                ) {
                    // The explicit 20sp size and Bold weight override those from titleLarge, and
                    // the style supplies everything else.
                    Text(
                        text = text,
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                }


            1 -> Text(text = text, color = DialogComponents.accentColor, fontWeight = FontWeight.SemiBold)

            2 -> Text(text = text, color = Color.White, fontWeight = FontWeight.Bold)

            else -> Box(modifier = Modifier.height(50.dp)) {
                // Unlike kind 0, no fontSize is set here, so the size comes from titleLarge.
                Text(
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
            }
        }
    }
}

/** The slot as a button's content, where dialogs take it. */
fun ContentSlotLambda.asContent(): @Composable RowScope.() -> Unit = { this@asContent() }
