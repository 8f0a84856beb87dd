/*
 * Renders the body of a request detail card: a header with a close button, a progress or error
 * line driven by gameState, the request's fields as labeled rows, and action buttons chosen by
 * request.estado. The composable keeps no state of its own. Each button only invokes the callback
 * passed in, so the caller decides what approving, rejecting, completing or closing does.
 * gameState is only read to choose between a spinner, red error text or nothing.
 */
package app.bet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bet.DetailRow as LabeledValueRow
import app.ui.payments.Solicitud
import app.ui.payments.SolicitudStatus
import com.belbelio.lafortunacubana.utils.ApiState

// Card content showing a request and the actions allowed by its status
@Composable
fun ColumnScope.RequestDetailCardContent(
    gameState: ApiState<*>,
    request: Solicitud,
    onClose: () -> Unit,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onComplete: () -> Unit
) {
    // The inner Column adds 16dp padding and centres the spinner and error text, while the rows
    // and buttons fill the width themselves.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // SpaceBetween pushes the title to the start and the close icon to the end of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Detalle de Solicitud",
                color = Color(0xFF011D4D),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            IconButton(onClick = onClose) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }

        // Only Loading and Error draw anything here, and every other ApiState leaves this slot
        // empty, so the fields below appear right after the header.
        when (gameState) {
            ApiState.Loading -> CircularProgressIndicator()
            is ApiState.Error -> Text(gameState.message, color = Color.Red)
            else -> {}
        }

        Spacer(Modifier.height(16.dp))

        // Any tipo other than exactly "recarga", including different casing, is shown as
        // "Extracción".
        LabeledValueRow("Tipo:",   if (request.tipo == "recarga") "Recarga" else "Extracción")
        // The first "$" is a literal currency sign before the template, so a monto of 50 shows as
        // "$50".
        LabeledValueRow("Cantidad:", "$${request.monto}")
        LabeledValueRow("Jugador:",  request.usuario)
        LabeledValueRow("ID:",       request.id)
        // The status shows as the enum's toString result, which is its constant name such as
        // PENDIENTE unless the enum overrides toString.
        LabeledValueRow("Estado:",   request.estado.toString())
        LabeledValueRow("Fecha:",    request.fecha)

        Spacer(Modifier.height(16.dp))

        // PENDIENTE requests offer approve and reject, and ACEPTADA requests offer complete and
        // cancel. Every other status shows no actions.
        when (request.estado) {
            SolicitudStatus.PENDIENTE -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Both buttons take weight 1f, so they split the row into equal halves with
                    // 8dp between them.
                    Button(
                        onClick = onApprove,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2))
                    ) {
                        Text("Aprobar")
                    }
                    // Rejecting a pending request goes through onReject, the same callback the
                    // Cancelar button uses below.
                    Button(
                        onClick = onReject,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))
                    ) {
                        Text("Rechazar")
                    }
                }
            }
            SolicitudStatus.ACEPTADA -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // For an accepted request, the blue primary action becomes Completar and calls
                    // onComplete instead of onApprove.
                    Button(
                        onClick = onComplete,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2))
                    ) {
                        Text("Completar")
                    }
                    // Cancelar is labelled differently but invokes onReject, so the caller cannot
                    // tell a cancel on an accepted request from a reject on a pending one except
                    // by the request's status.
                    Button(
                        onClick = onReject,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))
                    ) {
                        Text("Cancelar")
                    }
                }
            }
            else -> {}
        }
    }
}
