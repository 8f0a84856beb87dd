package icons

import androidx.compose.ui.graphics.vector.ImageVector

/** The report button's download icon, built on first use. */
object DownloadIconCache {
    var cached: ImageVector? = null
}
