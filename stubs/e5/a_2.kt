// Compose UI's text units and a material icon under their obfuscated name (e5.a_2): t(n) is n.sp
// as lowered code passes it (packed), r() the search icon.
@file:Suppress("ClassName")

package e5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

private const val SP = 0x1_0000_0000L
private const val EM = 0x2_0000_0000L

/** A text unit as lowered code passes it: the unit's type above the float's bits. */
fun TextUnit.packed(): Long = when (type) {
    TextUnitType.Sp -> SP or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    TextUnitType.Em -> EM or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    else -> 0L
}

fun unpackTextUnit(packed: Long): TextUnit {
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    return when (packed and 0xFF_0000_0000L) {
        SP -> value.sp
        EM -> value.em
        else -> TextUnit.Unspecified
    }
}

object a_2 {
    @JvmStatic fun t(size: Int): Long = size.sp.packed()
    @JvmStatic fun r(): ImageVector = Icons.Filled.Search
}
