// Compose UI's ContentScale constants under their obfuscated name (L0.i).
@file:Suppress("ClassName")

package L0

import androidx.compose.ui.layout.ContentScale

object i {
    @JvmField val a: ContentScale = ContentScale.Crop
}
