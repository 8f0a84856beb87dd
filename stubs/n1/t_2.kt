// Compose UI's DialogProperties under its obfuscated name (n1.t_2); the argument is the lowered
// default mask.
@file:Suppress("ClassName")

package n1

import androidx.compose.ui.window.DialogProperties

class t_2(default: Int) {
    val properties = DialogProperties()
}
