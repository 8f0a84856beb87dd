// A merged class of Compose UI modifiers under its obfuscated name (a.a_2): M is Modifier.clip.
@file:Suppress("ClassName")

package a

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

object a_2 {
    @JvmStatic fun M(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
