@file:Suppress("ClassName")

package C6

import androidx.compose.ui.graphics.vector.ImageVector

/** The wallet tab's icon, built on first use. */
object j_2 {
    @JvmField var j: ImageVector? = null
}
