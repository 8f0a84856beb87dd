package app.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A screen that reloads when pulled down. The content brings its own scaffold with the bar, so
 * topBar, header and footer are drawn by it rather than here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    onRefresh: () -> Unit,
    modifier: Modifier,
    header: (@Composable () -> Unit)?,
    footer: (@Composable () -> Unit)?,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    PullToRefreshBox(isRefreshing = false, onRefresh = onRefresh, modifier = modifier) {
        content()
    }
}
