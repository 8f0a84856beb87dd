/*
 * Returns one fixed Material icon, the filled Casino glyph, through a static accessor.
 */
package theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Casino
import androidx.compose.ui.graphics.vector.ImageVector

/** The Jugar tab's icon. */
object LocalColors {
    @JvmStatic fun current(): ImageVector = Icons.Filled.Casino
}
