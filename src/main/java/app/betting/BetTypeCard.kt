/*
 * Renders a card for one bet type, with a bold centered title above number balls built from the
 * options list. Parle bets lay the balls out in stacked rows of two, and every other bet type puts
 * all balls in a single row. The same enabled and selected flags go to each ball, so the balls on
 * one card never differ in state.
 */
package app.betting

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import Y.x3_2
import Y.h

@Composable
fun BetTypeCard(
    title: String,
    betType: BetType,
    options: List<String>,
    enabled: Boolean,
    selected: Boolean
) {
    Card {
        // The column fills the card width and centers its children horizontally, so the title and
        // every row of balls sit in the middle.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color(4291176488L),
                fontWeight = FontWeight.Bold,
                style = x3_2.a.current.h
            )
            // Only Parle switches the layout; every other BetType subtype takes the single-row
            // branch below.
            if (betType is Parle) {
                // Parle numbers are shown two per row
                for (i in 0 until options.size step 2) {
                    // Each pair gets its own Column inside the outer Column, so the pairs stack
                    // vertically; six options give three rows, pairing indices 0-1, 2-3 and 4-5.
                    Column {
                        Row(
                            modifier = Modifier.padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            NumberBall(
                                options[i],
                                enabled,
                                selected,
                                Modifier.padding(horizontal = 4.dp)
                            )
                            // The second ball of a pair reads the index after i, so it always
                            // shows the odd-indexed option.
                            NumberBall(
                                options[i + 1],
                                enabled,
                                selected,
                                Modifier.padding(horizontal = 4.dp)
                            )
                        }
                    }
                }
            } else {
                // This row has no vertical padding, unlike the Parle rows, and a Row does not
                // wrap, so all options share one line.
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    for (option in options) {
                        NumberBall(
                            option,
                            enabled,
                            selected,
                            Modifier.padding(horizontal = 4.dp)
                        )
                    }
                }
            }
        }
    }
}
