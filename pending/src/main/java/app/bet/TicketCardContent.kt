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
import app.bet.ui.NumberGrid
import app.ui.payments.LabeledValueRow
import app.ui.payments.Solicitud
import app.ui.payments.SolicitudStatus
import lottery.Game2

// Card content with one input per number of the bet
@Composable
fun ColumnScope.TicketCardContent(
    numbers: List<String>,
    betType: BetTypeInfo,
    selectedNumbers: List<String>,
    onNumberChange: (Int, String) -> Unit,
    onSelectSeries: () -> Unit,
    onClearSeries: () -> Unit
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            "Números a Apostar",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Entradas de números
            numbers.forEachIndexed { index, number ->
                val onValueChange = remember(onNumberChange, index) {
                    { value: String -> onNumberChange(index, value) }
                }
                NumberTextField(
                    value = number,
                    onValueChange = onValueChange,
                    label = betType.numbers.getOrNull(index) ?: "Número ${index + 1}",
                    isCentena = betType.name == "Centena",
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // Cuadrícula de selección de series
            if (betType.name == "Fijo") {
                // Series picking is offered only for the "Fijo" bet type, with the grid on the
                // left and the clear button on the right.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The wrapper is remembered per onSelectSeries, so the grid gets the same
                    // lambda until that callback changes.
                    val onGridClick = remember(onSelectSeries) { { onSelectSeries() } }
                    NumberGrid(onGridClick)
                    // The clear button appears only once a series has been chosen.
                    if (selectedNumbers.isNotEmpty()) {
                        TextButton(
                            onClick = onClearSeries,
                            shape = MaterialTheme.shapes.small,
                            colors = ButtonDefaults.textButtonColors(
                                containerColor = Color(0xFFD32F2F).copy(alpha = 0.8f),
                                contentColor = Color.White
                            ),
                            contentPadding = PaddingValues(6.dp)
                        ) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                }
                // For a selection of ["1", "2"] this shows "Serie seleccionada: 1,2".
                if (selectedNumbers.isNotEmpty()) {
                    Text(
                        "Serie seleccionada: ${selectedNumbers.joinToString(",")}",
                        modifier = Modifier.padding(bottom = 8.dp),
                        color = Color.White.copy(alpha = 0.8f),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

// Card content showing a request and the actions allowed by its status
@Composable
fun ColumnScope.RequestDetailCardContent(
    gameState: Game2,
    request: Solicitud,
    onClose: () -> Unit,
    onApprove: () -> Unit,
    onReject: () -> Unit,
    onComplete: () -> Unit
) {
    // Shows a header with a close button, the load or error state, the request fields, and then
    // the actions allowed by the request's status.
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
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

        // The spinner or error message appears above the details, which stay visible in both
        // cases. Other states add nothing.
        when (gameState) {
            is Game2.Loading -> CircularProgressIndicator()
            is Game2.Error -> Text(gameState.message, color = Color.Red)
            else -> {}
        }

        Spacer(Modifier.height(16.dp))

        // Any type other than "recarga" is labeled "Extracción".
        LabeledValueRow("Tipo:",   if (request.type == "recarga") "Recarga" else "Extracción")
        // The doubled dollar sign emits a literal "$" before the amount, e.g. "$50".
        LabeledValueRow("Cantidad:", "$${request.amount}")
        LabeledValueRow("Jugador:",  request.player)
        LabeledValueRow("ID:",       request.id)
        LabeledValueRow("Estado:",   request.status.toString())
        LabeledValueRow("Fecha:",    request.date)

        Spacer(Modifier.height(16.dp))

        // PENDING requests offer approve and reject, and ACTIVE requests offer complete and
        // cancel. Every other status shows no actions.
        when (request.status) {
            SolicitudStatus.PENDING -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Giving both buttons weight(1f) splits the row width equally.
                    Button(
                        onClick = onApprove,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2))
                    ) {
                        Text("Aprobar")
                    }
                    Button(
                        onClick = onReject,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFD32F2F))
                    ) {
                        Text("Rechazar")
                    }
                }
            }
            SolicitudStatus.ACTIVE -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Button(
                        onClick = onComplete,
                        modifier = Modifier.weight(1f),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF1976D2))
                    ) {
                        Text("Completar")
                    }
                    // Cancelling an active request calls the same onReject used to reject a
                    // pending one.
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
