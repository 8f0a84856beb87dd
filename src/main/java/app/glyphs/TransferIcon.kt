package app.glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.graphics.vector.ImageVector

/** The transfer button's icon. */
fun transferIcon(): ImageVector = Icons.AutoMirrored.Filled.Send
