/*
 * Lays out content in a Box that writes its latest layout coordinates into shared state, then
 * draws the receive state's content, whose callback sets those coordinates back to null.
 */
package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

@Composable
fun BoxLayoutContent(
    modifier: Modifier,
    layoutCoordinates: MutableState<LayoutCoordinates?>,
    content: @Composable () -> Unit,
    receiveState: ReceiveState,
) {
    // With propagateMinConstraints the Box passes its minimum constraints on to its children, so
    // each child is at least the Box's minimum size.
    Box(
        modifier = modifier.onGloballyPositioned { layoutCoordinates.value = it },
        propagateMinConstraints = true
    ) {
        content()
        receiveState.Content { layoutCoordinates.value = null }
    }
}
