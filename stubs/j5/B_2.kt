// A material icon under its obfuscated name (j5.B_2.H): the error icon.
@file:Suppress("ClassName")

package j5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.ui.graphics.vector.ImageVector

object B_2 {
    @JvmStatic fun H(): ImageVector = Icons.Filled.Error
}
