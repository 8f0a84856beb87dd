/*
 * Provides the input body of a bet card as a composable function object that a caller can pass
 * wherever a ColumnScope content lambda is expected. The field text is not stored here: value is
 * read on each composition and every edit goes back through onChange, so the caller keeps the
 * state and recomposes with the new text. One instance renders one layout, chosen by kind: an
 * amount field, a multi-line note field or a search row with a clear button. All three branches
 * use the same text, container and cursor colors from r_2.
 */
package app.bet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import v0.r_2

// Card content: 0 = amount field, 1 = note field, anything else = search row.
class BetCardContent(
    @JvmField val value: String,
    @JvmField val onChange: (String) -> Unit,
    @JvmField val kind: Int
) : @Composable ColumnScope.() -> Unit {
    /**
     * Compose calls invoke with the receiver scope as p1; the branches never use it, so each
     * builds its own Column or Row.
     */
    @Composable
    override fun invoke(p1: ColumnScope) {
        // Only 0 and 1 are matched exactly, so 2, -1 or any other Int falls through to the search
        // row.
        when (kind) {
            0 ->Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Both titled layouts use the same titleMedium style and weight for their
                    // title, so they read the same inside a card.
                    Text("Monto de la Apuesta",color = r_2.d,
                        fontWeight = c1.l_2.i, style = MaterialTheme.typography.titleMedium)
                    // KeyboardType.Number only asks for a numeric soft keyboard and does not
                    // filter characters, so onChange can still receive text such as "12a";
                    // BetSummaryCard turns such an amount into 0 when it multiplies.
                    TextField(
                        value, onChange, Modifier.fillMaxWidth(),
                        label = { Text("Monto") },
                        trailingIcon = { Text("₡") },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = r_2.d,
                            unfocusedTextColor = r_2.d,
                            focusedContainerColor = r_2.i,
                            unfocusedContainerColor = r_2.i,
                            disabledContainerColor = r_2.i,
                            cursorColor = r_2.d,
                            focusedIndicatorColor = r_2.b(0.8f, r_2.d),
                            unfocusedIndicatorColor = r_2.b(0.4f, r_2.d)
                        )
                    )
                }
            // Same padding as the amount layout, but with 12dp between title and field instead of
            // 16dp.
            1 -> Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(
                        "Nota",
                        color = r_2.d,
                        fontWeight = c1.l_2.i,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // Without singleLine, Enter adds a newline; maxLines 4 caps the lines shown
                    // inside the fixed 100dp height.
                    TextField(
                        value, onChange, Modifier.fillMaxWidth().height(100.dp),
                        label = { Text("Nota opcional") },
                        maxLines = 4,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = r_2.d,
                            unfocusedTextColor = r_2.d,
                            focusedContainerColor = r_2.i,
                            unfocusedContainerColor = r_2.i,
                            disabledContainerColor = r_2.i,
                            cursorColor = r_2.d,
                            focusedIndicatorColor = r_2.b(0.8f, r_2.d),
                            unfocusedIndicatorColor = r_2.b(0.4f, r_2.d)
                        )
                    )
                }
            else -> Row(
                    Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unlike the clear icon, this icon has a content description, so accessibility
                    // services can announce it.
                    Icon(
                        Icons.Default.Search,
                        "Buscar",
                        Modifier.size(24.dp),
                        tint = r_2.b(0.7f, r_2.d)
                    )
                    // Keeps 8dp between the icon and the field.
                    Spacer(Modifier.width(8.dp))
                    // Row content runs in RowScope, which is what makes weight available: the
                    // field takes whatever width the icon, spacer and clear button leave. Both
                    // indicator colors equal the container color, so no underline stands out.
                    TextField(
                        value, onChange, Modifier.weight(1f),
                        label = { Text("Buscar") },
                        singleLine = true,
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = r_2.d,
                            unfocusedTextColor = r_2.d,
                            focusedContainerColor = r_2.i,
                            unfocusedContainerColor = r_2.i,
                            disabledContainerColor = r_2.i,
                            cursorColor = r_2.d,
                            focusedIndicatorColor = r_2.i,
                            unfocusedIndicatorColor = r_2.i
                        )
                    )
                    // Clear button, only while there is text
                    if (value.isNotEmpty()) {
                        // Clearing goes through the same onChange, so the caller resets its state;
                        // once value is empty, the next recomposition drops this button.
                        IconButton(onClick = { onChange("") }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                }
}
        // invoke is declared to return Unit, so this return changes nothing in the layout.
        return Unit
    }
}
