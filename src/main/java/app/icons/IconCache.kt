package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons built in code on first use and kept for the next ones. */
object IconCache {
    var checkIcon: ImageVector? = null
}
