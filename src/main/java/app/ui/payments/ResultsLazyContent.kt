/*
 * Supplies LazyColumn content as a class implementing (LazyListScope) -> Unit: an optional bold
 * header item, then one full-width clickable row per result, labelled with toString(). Its fields
 * are fixed at construction, so a caller that remembers an instance must key it on all three
 * inputs.
 */
package app.ui.payments

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ResultsLazyContent(
    private val showHeader: Boolean,
    private val results: List<Any>,
    private val onResultClick: (Any) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        if (showHeader) {
            scope.item {
                Text(
                    text = "Afiliado(os):",
                    modifier = Modifier.fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // Rows use default positional keys, and a click hands back the original object rather than
        // its text.
        scope.items(results) { result ->
            Text(
                text = result.toString(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onResultClick(result) }
                    .padding(8.dp),
            )
        }
    }
}
