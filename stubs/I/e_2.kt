// Foundation's shapes under their obfuscated name (I.e_2): a is the circle, a(radius) rounded corners
// of radius dp.
@file:Suppress("ClassName")

package I

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a = CircleShape

    @JvmStatic fun a(radius: Float) = RoundedCornerShape(radius.dp)
}
