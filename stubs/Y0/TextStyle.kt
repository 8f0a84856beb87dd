// Compose UI's TextStyle under its obfuscated name (Y0.O_2), built and copied in the lowered form:
// colours and text units packed into Longs, then the default mask. Callers use `import Y0.*`.
@file:Suppress("ClassName", "FunctionName", "UNUSED_PARAMETER")

package Y0

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import e5.packed
import e5.unpackTextUnit
import v0.unpackColor

typealias O_2 = TextStyle

/** TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight). */
operator fun TextStyle.Companion.invoke(
    color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long, default: Int,
): TextStyle = TextStyle(
    color = unpackColor(color), fontSize = unpackTextUnit(fontSize), fontWeight = fontWeight,
    textAlign = j1.k_2(textAlign).align(),
)

/** style.copy(color, fontSize, fontWeight, fontStyle); the other arguments are left as they are. */
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
    letterSpacing: Long, lineHeight: Long, textAlign: TextAlign?, default: Int,
): TextStyle = style.copy(
    color = unpackColor(color), fontSize = unpackTextUnit(fontSize),
    fontWeight = fontWeight ?: style.fontWeight, fontStyle = fontStyle ?: style.fontStyle,
)

/** The style's paragraph part and its line height, packed. */
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()
val ParagraphStyle.c: Long get() = lineHeight.packed()
