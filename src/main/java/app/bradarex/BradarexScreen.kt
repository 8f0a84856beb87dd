/*
 * The screen lists every BradarexItem from LotteryData and narrows the list as the user types a
 * search query. It shows a top bar, the search bar and the filtered list.
 */
package app.bradarex

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import lottery.LotteryData
import app.model.BradarexItem
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import org.koin.compose.getKoin

data object BradarexScreen : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.current
        val model = getKoin().get<DashboardViewModel>()
        var searchQuery by remember { mutableStateOf("") }
        // The list is remembered without keys, so it is read once when the screen enters
        // composition and is never replaced afterwards.
        val charadas by remember { mutableStateOf<List<BradarexItem>>(LotteryData.entries as List<BradarexItem>) }

        // The filter is recomputed only when the query or the list changes. A blank query keeps
        // every item. Otherwise an item stays if its number as text or its description contains
        // the query, ignoring case, so "12" keeps numbers 12 and 112.
        val filteredItems = remember(searchQuery, charadas) {
            if (searchQuery.isBlank()) {
                charadas
            } else {
                charadas.filter {
                    it.number.toString().contains(searchQuery, ignoreCase = true) ||
                        it.description.contains(searchQuery, ignoreCase = true)
                }
            }
        }

        Scaffold(topBar = { BradarexTopBar() }) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                SearchBar(searchQuery = searchQuery, onSearchQueryChange = { searchQuery = it })
                ItemList(items = filteredItems, modifier = Modifier.fillMaxSize())
            }
        }
    }
}
