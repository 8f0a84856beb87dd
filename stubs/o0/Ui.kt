// Compose UI's Modifier and alignments under their obfuscated names (o0).
@file:Suppress("ClassName")

package o0

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias p_2 = Modifier

object m_2 {
    @JvmField val a: Modifier = Modifier
}

/** Alignment's constants, by the letters the lowered code reads. */
object c_2 {
    @JvmField val e: Alignment = Alignment.CenterStart
    @JvmField val i: Alignment = Alignment.Center
    @JvmField val o: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Horizontal = Alignment.Start
    @JvmField val r: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Modifier.then. */
fun Modifier.d(other: Modifier): Modifier = then(other)

