// Compose UI's colours and shapes under their obfuscated names (v0): lowered code passes colours
// as their packed Long values. r_2 holds the Color constants it reads, I_2 the factories.
@file:Suppress("ClassName")

package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

/** A packed colour value back as a Color; the unspecified value (16) stays unspecified. */
fun unpackColor(packed: Long): Color = Color(packed.toULong())

fun Color.packed(): Long = value.toLong()

object r_2 {
    @JvmField val b: Long = Color.Black.packed()
    @JvmField val c: Long = Color.Gray.packed()
    @JvmField val d: Long = Color.White.packed()
    @JvmField val j: Long = Color.Unspecified.packed()

    /** The colour with the given alpha. */
    @JvmStatic fun b(alpha: Float, color: Long): Long = unpackColor(color).copy(alpha = alpha).packed()
}

object I_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic fun c(argb: Int): Long = Color(argb).packed()
    @JvmStatic fun d(argb: Long): Long = Color(argb).packed()
    @JvmStatic fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).packed()
}

/** A solid brush of a packed colour. */
@Suppress("FunctionName")
fun O_2(color: Long): SolidColor = SolidColor(unpackColor(color))
