/*
 * Shows a stateless page row: the caller owns the page number, both flags and both callbacks.
 */
package app.ui.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import wallet.WalletBarContent

/** The page number between the previous and next arrows (WalletBarContent cases 2 and 3). */
@Composable
fun PaginationBar(page: Int, hasNext: Boolean, hasPrevious: Boolean, onPrevious: () -> Unit, onNext: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When hasPrevious is false the button is disabled and onPrevious cannot fire.
        IconButton(onClick = onPrevious, enabled = hasPrevious) { WalletBarContent(false, 2).invoke() }
        // The page is shown as given, with no offset; page = 1 shows "Página 1".
        Text("Página $page", color = Color.White)
        IconButton(onClick = onNext, enabled = hasNext) { WalletBarContent(false, 3).invoke() }
    }
}
