package app.symbols

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** The collect and withdraw buttons' icon. */
fun collectIcon(): ImageVector = Icons.Filled.Clear
