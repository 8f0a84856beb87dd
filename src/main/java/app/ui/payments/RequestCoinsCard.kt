/*
 * Returns, rather than draws, a ColumnScope content lambda that fills the space with a fixed
 * heading, a StatusFilterRow, a 300dp-high scrolling list and a PaginationBar, each fed straight
 * from the parameters. Nothing is held here apart from the remembered list content; scroll
 * position lives in the LazyListState passed as operationMode.
 */
package app.ui.payments

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal fun RequestCoinsCard(
    title: String,
    onAction: (String) -> Unit,
    operationMode: LazyListState,
    isEnabled: Boolean,
    items: List<Any>,
    onItemClick: (Any) -> Unit,
    maxCount: Int,
    isLoading: Boolean,
    isVisible: Boolean,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) {
            // The heading text is fixed; the title parameter goes only to StatusFilterRow.
            Text(
                text = "Solicitudes de Monedas",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
        StatusFilterRow(
            title = title,
            onAction = onAction,
        )
        // The fixed 300dp height leaves room below for PaginationBar; longer item lists scroll
        // within it.
        LazyColumn(
            modifier = Modifier.height(300.dp),
            state = operationMode,
            content = remember(isEnabled, items, onItemClick) {
                ResultsLazyContent(
                    showHeader = isEnabled,
                    results = items,
                    onResultClick = onItemClick,
                )
            },
        )
        // Arguments are positional, so their order must match PaginationBar's parameter order.
        PaginationBar(
            maxCount,
            isLoading,
            isVisible,
            onRetry,
            onDismiss,
        )
    }
}
