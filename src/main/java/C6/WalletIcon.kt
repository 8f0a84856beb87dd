package C6

import androidx.compose.ui.graphics.vector.ImageVector

/** The wallet tab's icon, built on first use. */
object WalletIcon {
    @JvmField var icon: ImageVector? = null
}
