package C6

import androidx.compose.ui.graphics.vector.ImageVector

/** The logout action's icon, built on first use. */
object LogoutIcon {
    var icon: ImageVector? = null
}
