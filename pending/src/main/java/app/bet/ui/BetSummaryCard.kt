/*
 * Shows a read-only summary of a bet, with type, numbers, total, optional note and a confirm
 * button, as ColumnScope content. The values are passed in ready-made; only the number list and
 * the total are derived here, on each composition. The caller decides whether the button is
 * enabled, and a click runs onConfirm.
 */
package app.bet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bet.DetailRow
import app.bet.grayColor
import v0.r_2

class BetSummaryCard(
    @JvmField val type: String,
    @JvmField val numbers: List<String>,
    @JvmField val fallbackNumbers: List<String>,
    @JvmField val amount: String,
    @JvmField val note: String,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val highlighted: Boolean
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text("Resumen de Apuesta",color = r_2.d,
                        fontWeight = c1.l_2.i, style = MaterialTheme.typography.titleMedium)
                    DetailRow("Tipo", type)
                    // With numbers empty, fallbackNumbers ["12", " ", "7"] shows "12, 7". With
                    // ["05", "10"] and amount "500" the total is ₡1000. With no numbers the amount
                    // is shown as typed, even when fallback numbers exist.
                    DetailRow("Números", numbers.ifEmpty { fallbackNumbers.filter { it.isNotBlank() } }.joinToString(", "))
                    // With selected numbers the amount is per number; an unparsable amount counts as 0
                    DetailRow("Monto Total", "₡" + if (numbers.isEmpty()) amount else (amount.toIntOrNull() ?: 0) * numbers.size)
                    // A note that is empty or only whitespace leaves out the row entirely.
                    if (note.isNotBlank()) DetailRow("Nota", note)
                    Spacer(Modifier.height(8.dp))
                    // When enabled is false, the container color is r_2.b(0.5f, grayColor); the
                    // label comes from BetButtonContent, given highlighted and 0.
                    Button(
                        onClick = onConfirm,
                        modifier = Modifier.fillMaxWidth().height(50.dp),
                        enabled = enabled,
                        shape = MaterialTheme.shapes.medium,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = grayColor,
                            disabledContainerColor = r_2.b(0.5f, grayColor)
                        ),
                        content = BetButtonContent(highlighted, 0)
                    )
                }
        return Unit
    }
}
