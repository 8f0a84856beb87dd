// The material Refresh icon under its obfuscated getter (Y3.b_2.w).
@file:Suppress("ClassName")

package Y3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

object b_2 {
    @JvmStatic fun w(): ImageVector = Icons.Filled.Refresh
}
