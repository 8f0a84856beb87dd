/*
 * Gives the chat action the Material Chat icon, which mirrors in right-to-left layouts.
 */
package app.chaticons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.ui.graphics.vector.ImageVector

object ChatIcon {
    fun vector(): ImageVector = Icons.AutoMirrored.Filled.Chat
}
