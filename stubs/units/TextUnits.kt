// Compose UI's text units under a readable renamed name (units.TextUnits), packed as lowered code
// passes them.
package units

import androidx.compose.ui.unit.sp
import e5.packed

object TextUnits {
    @JvmStatic fun sp(value: Int): Long = value.sp.packed()
}
