/*
 * Lists the latest draw results in a full-size lazy column, whose rows latestResults adds.
 */
package app.home.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.bradarex.latestResults
import com.belbelio.lafortunacubana.model.Result
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel

/** The latest draws (latestResults), below the header that the top padding leaves room for. */
@Composable
fun ResultsList(items: List<Result>, topPadding: Dp, viewModel: HomeViewModel) {
    // contentPadding pads inside the scroll area, giving a fixed 8 dp before the first row and
    // topPadding after the last.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(top = 8.dp, bottom = topPadding)) {
        latestResults(items)
    }
}
