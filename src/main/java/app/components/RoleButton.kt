package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import wallet.CardItemContent

/** A wallet operation's button: its icon and label in a card, the label in the operation's colour when selected. */
@Composable
fun roleButton(label: String, icon: ImageVector, selected: Boolean, onClick: () -> Any?, color: Color) {
    Box(Modifier.clickable { onClick() }) {
        CardItemContent(icon, label, color, if (selected) color else Color.Gray, selected)
    }
}
