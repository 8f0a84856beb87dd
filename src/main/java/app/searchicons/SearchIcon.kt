/*
 * Supplies the filled search icon.
 */
package app.searchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

object SearchIcon {
    fun vector(): ImageVector = Icons.Filled.Search
}
