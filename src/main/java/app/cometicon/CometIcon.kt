package app.cometicon

import androidx.compose.ui.graphics.vector.ImageVector

/** The comet icon of the predictions button, built on first use. */
object CometIcon {
    var cached: ImageVector? = null
}
