/*
 * These are Compose building blocks for the item screen. ItemList lays out a padded, evenly spaced
 * LazyColumn with one ItemCard per item, and each card wraps BradarexItemContent in a translucent
 * white container. SearchBar puts a query held by the caller inside a similar card.
 */
package app.bradarex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.BradarexItem
import app.dialog.InfoBanner
import androidx.compose.runtime.currentComposer

val BradarexRed = Color(0xFFC62828)

@Composable
fun ItemCard(item: BradarexItem) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.1f)),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        BradarexItemContent(item)
    }
}

@Composable
fun ItemList(items: List<BradarexItem>, modifier: Modifier) {
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Rows are addressed by position with no key, so when the list changes, for example by
        // filtering, rows are matched to items by index only.
        items(items.size) { index ->
            ItemCard(items[index])
        }
    }
}

@Composable
fun SearchBar(
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(4.dp),
        shape = MaterialTheme.shapes.large,
        colors = CardDefaults.cardColors(containerColor = Color.White.copy(alpha = 0.1f))
    ) {
        // The card holds no query state: the current text is passed down and each edit goes back
        // through onSearchQueryChange, so the caller owns the value.
        InfoBanner.showBanner(searchQuery, "Buscar...", Modifier, onSearchQueryChange, currentComposer, 0)
    }
}

/** The Bradarex colours. */
object BradarexColors {
    val badge = BradarexRed
}
