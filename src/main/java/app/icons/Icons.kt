package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import app.coinicons.CoinIcon

object BackIcon {
    fun vector(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}

object CloseIcon {
    fun vector(): ImageVector = Icons.Filled.Close
}

/** The error view's icon. */
fun errorIcon(): ImageVector = Icons.Filled.Warning

/** The predictions dialog's icon. */
val PredictionIcon: ImageVector get() = Icons.Filled.Star

/** The Google sign-in button's mark. */
val GoogleLogo: ImageVector get() = Icons.Filled.AccountCircle

/** The coin balance's icon. */
fun coinIcon(): ImageVector = CoinIcon.vector()

/** The recharge and pay buttons' icon. */
fun zeroIcon(): ImageVector = Icons.Filled.Add
