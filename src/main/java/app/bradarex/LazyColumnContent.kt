/*
 * The function adds the first two results to a lazy list, each with a date header and its items,
 * and then adds one more fixed item.
 */
package app.bradarex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.betting.DateHeader
import app.betting.ResultsList
import app.ui.lottery.ScreenContentLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.belbelio.lafortunacubana.model.Result

fun LazyListScope.latestResults(results: List<Result>) {
    // There are at most two rows: five results give rows for indexes 0 and 1, one result gives a
    // single row, and an empty list gives none.
    items(results.take(2).size) { index ->
        if (results.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The date string must have at least ten characters; only the first ten are shown.
                val date = results[index].date.substring(0, 10)
                DateHeader("Fecha: $date", results[index].periodo.name, Color(0L))
                Spacer(Modifier.height(4.dp))
                ResultsList(results[index].items)
            }
        }
    }
    item(content = ScreenContentLambda(7) as @Composable LazyItemScope.() -> Unit)
}
