/*
 * Gives the coin balance the Material MonetizationOn icon, which app.icons.coinIcon forwards to.
 */
package app.coinicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MonetizationOn
import androidx.compose.ui.graphics.vector.ImageVector

object CoinIcon {
    fun vector(): ImageVector = Icons.Filled.MonetizationOn
}
