/*
 * Renders the ticket input area of a bet card: a bold title, one text field per entry in numbers,
 * and, for the "Fijo" bet type only, a series picker row with an optional clear button and a
 * summary line. The caller keeps all the state. Edits flow back through onNumberChange with the
 * field's index, and the two series callbacks are passed straight through.
 */
import app.bet.ui.NumberGrid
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
                // Only the "Fijo" bet type gets the series row, and the name comparison is exact
                // and case-sensitive.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val onGridClick = remember(onSelectSeries) { { onSelectSeries() } }
                    NumberGrid(onGridClick)
                    // The clear button appears only after a series has been chosen.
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
                if (selectedNumbers.isNotEmpty()) {
                    // Selected numbers are joined with bare commas, so ["12", "34"] shows as
                    // "Serie seleccionada: 12,34".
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

