/*
 * Renders a card for one page of bets: a header row with a title and a count, one betGameItem per
 * bet, and an optional PaginationBar. The card holds no state of its own, so the list, the paging
 * flags, betsCount and both click callbacks all come from the caller, and the last five are passed
 * unchanged to PaginationBar.
 */
package app.profile.compose

import app.model.BetGame
import app.ui.payments.PaginationBar
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shows one page of bets. The page controls appear when the page holds at least two bets or
 * follows an earlier page.
 */
@Composable
fun PlayerBetsCard(
    playerbets: List<BetGame>,
    hasNext: Boolean,
    hasPrevious: Boolean,
    betsCount: Int,
    onOnPreviousClick: () -> Unit,
    onOnNextClick: () -> Unit
) {
    Card {
        // The 16dp spacing separates the header, the bet list and the pagination bar.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Últimas Apuestas",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The count is playerbets.size, so it counts only the bets on this page, not
                // betsCount; a page of 5 bets reads "5 apuestas".
                Text(
                    "${playerbets.size} apuestas",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Bets appear in list order; an empty list adds nothing, leaving only the header
                // and possibly the bar.
                playerbets.forEach { bet ->
                    betGameItem(bet)
                }
            }
            
            // A first page with zero or one bet shows no page controls.
            if (playerbets.size >= 2 || hasPrevious) {
                // On a later page that holds one bet, hasPrevious is true, so the bar still shows
                // and the user can page back.
                PaginationBar(
                    betsCount,
                    hasNext,
                    hasPrevious,
                    onOnPreviousClick,
                    onOnNextClick
                )
            }
        }
    }
}
