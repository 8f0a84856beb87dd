package app.ui.lottery

import cafe.adriel.voyager.navigator.Navigator
import androidx.compose.runtime.Composer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.text.font.FontWeight
import Y.t3_2
import v0.r_2
import B.k_2
import B.s_2
import N0.i
import Y.w3_2
import Y.x3_2
import o0.m_2
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.HttpRetryShouldRetryContext
import io.ktor.client.request.HttpRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import Y.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import B0.v_2
import B0.w_2
import B0.x_2
import C6.LogoutIcon
import Y.v1_2
import v0.I_2
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import B.k0_2

/**
 * Several composable content lambdas and Ktor retry predicates merged into one class;
 * [index] selects which one runs.
 */
class ScreenContentLambda(
    val index: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Each branch casts p1, p2 and p3 to the types it expects. A wrong type, or a null p3 in
     * branches 0–18, makes the cast throw before anything else runs. Branches 3–18 never read p1.
     * Branches 0–18 return Unit. Branches 19 and 20 and the fallback return whatever
     * HttpRequestRetryConfig returns.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (index) {
            0 -> {
                // Branch 0 reads all three arguments. p1 is the Navigator that is both checked for
                // changes and handed to F0.c_2.c, and p3 is the change bit set that the checks
                // below update.
                val navigator = p1 as Navigator
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1–2 of changed (mask 6) both clear means nothing is recorded for navigator
                // yet, so a value is computed here: 4 when the composer call returns true, else 2.
                // Bit 3 (value 8) picks which call is made. For example, changed = 0 asks changed
                // and changed = 8 asks changedInstance. Either way bits 1–2 become non-zero
                // afterwards.
                if ((changed and 6) == 0) {
                    // The result is OR-ed in, so bits already set in changed are kept. For
                    // example, changed = 0 with composer.changed returning true gives changed = 4,
                    // and with it returning false gives 2.
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(navigator) else composer.changedInstance(navigator)) 4 else 2
                }
                // The first argument is false only when changed and 0x13 equals 18 (0x12), that
                // is, bits 1 and 4 set and bit 0 clear. For example, changed = 18 gives false,
                // while 19 or 20 gives true.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The flags passed on keep bits 1 to 3 of changed and always set bit 3.
                    // Tracing changed = 0 with a true change check: changed becomes 4, 4 and 0x13
                    // is 0, so the call runs with 8 or 4 = 12.
                    F0.c_2.c(navigator, null, null, null, null, composer, 8 or (changed and 0xe))
                } else {
                    // When shouldExecute returns false, nothing in this branch is emitted and the
                    // composer skips the rest of the current group, so output from an earlier pass
                    // is kept.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Branch 1 repeats branch 0 step for step, with the same change check, the same
            // F0.c_2.c call and the same flag arithmetic.
            1 -> {
                val navigator = p1 as Navigator
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or
                        if (if ((changed and 8) == 0) composer.changed(navigator) else composer.changedInstance(navigator)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    F0.c_2.c(navigator, null, null, null, null, composer, 8 or (changed and 0xe))
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branches that ignore p1 test mask 0x11 against 16, so they skip only when bit 4
                // is set and bit 0 is clear. For example, changed = 16 skips, while 17 or 0 runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the fixed label "Aceptar" in bold with colour r_2.d. The other
                    // arguments are left at zero, null or false, and the three trailing integers
                    // are flags for t3_2.b.
                    t3_2.b("Aceptar", null, r_2.d, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196998, 0, 131034)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // m_2.a is kept so that it can serve later as the inner node's modifier, which
                    // carries no size or padding.
                    val emptyModifier = m_2.a
                    val modifier = Modifier.fillMaxWidth()
                        .padding(16.dp)
                    val boxPolicy = B.o.d(o0.c_2.i, false)
                    // The key hash, local map and resolved modifier are read before the node opens
                    // and are written into it once it exists.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = o0.a_2.c(composer, modifier)
                    val constructor = i.b
                    // A node must be open before the setters below run. On first composition
                    // createNode builds it from i.b, and on later passes useNode reuses the
                    // existing one.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = i.f
                    // Each c0.b_2.v call passes the composer, a setter taken from i and a value.
                    // The order is measure policy, local map, key hash and then modifier.
                    c0.b_2.v(composer, setMeasurePolicy, boxPolicy)
                    val setLocalMap = i.e
                    c0.b_2.v(composer, setLocalMap, localMap)
                    val setKeyHash = i.g
                    // The key hash setter runs only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = i.d
                    c0.b_2.v(composer, setModifier, boxModifier)
                    // A second node is opened inside the first before the first is closed. The two
                    // endNode() calls at the end close the inner node and then the outer one.
                    val columnPolicy = s_2.a(k_2.c, o0.c_2.r, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // The inner node resolves the plain m_2.a modifier, so the full width and 16
                    // dp padding apply only to the outer node.
                    val columnModifier = o0.a_2.c(composer, emptyModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    c0.b_2.v(composer, setMeasurePolicy, columnPolicy)
                    c0.b_2.v(composer, setLocalMap, columnLocalMap)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        l2.c_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, setModifier, columnModifier)
                    val typography = x3_2.a
                    // Typography is consumed from the composer once for each text, and both texts
                    // use its l style and the colour r_2.c.
                    val noteStyle = (composer.consume(typography) as w3_2).l
                    val textColor = r_2.c
                    t3_2.b("Los resultados se actualizan después de cada sorteo", null, textColor, 0L, null, null, 0L,
                        j1.k_2(3), 0L, 0, false, 0, 0, noteStyle, composer, 390, 0, 65018)
                    val copyrightStyle = (composer.consume(typography) as w3_2).l
                    t3_2.b("© 2026 Sorteo Ejemplo 1.3.0 - Todos los derechos reservados", null, textColor, 0L,
                        null, null, 0L, j1.k_2(3), 0L, 0, false, 0, 0, copyrightStyle, composer, 390, 0, 65018)
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The font size is e5.a_2.t(11), and the colour is r_2.b applied to 0.8f and
                    // r_2.d. The label contains a newline, so it is laid out on two lines.
                    val fontSize = e5.a_2.t(11)
                    val style = (composer.consume(x3_2.a) as w3_2).l
                    t3_2.b("Abrir\ncarpeta", null, r_2.b(0.8f, r_2.d), fontSize, null, FontWeight.Normal, 0L, null, 0L, 0,
                        false, 0, 0, style, composer, 200070, 0, 65490)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The cache is the static LogoutIcon.icon, so every instance with index 11
                    // shares it. Only a null value there triggers the build below.
                    var icon = LogoutIcon.icon
                    // Build the logout vector once and cache it
                    if (icon == null) {
                        val size = 24.0.toFloat()
                        // The builder receives the name "Logout", the same size value twice and
                        // 24.0f twice.
                        val builder = B0.f_2("Logout", size, size, 24.0f, 24.0f, 0L, 0, false, 224)
                        val doorFill = v0.O_2(I_2.c(0))
                        val doorStroke = v0.O_2(I_2.d(4278190080L))
                        val door = B0.h_2(0)
                        door.j(14.0f, 8.0f)
                        door.l(-2.0f)
                        door.c(2.0f, 2.0f, false, false, -2.0f, -2.0f)
                        door.g(-7.0f)
                        door.c(2.0f, 2.0f, false, false, -2.0f, 2.0f)
                        door.l(12.0f)
                        door.c(2.0f, 2.0f, false, false, 2.0f, 2.0f)
                        door.g(7.0f)
                        door.c(2.0f, 2.0f, false, false, 2.0f, -2.0f)
                        door.l(-2.0f)
                        // The door path and the arrow path are added with identical fill, stroke
                        // and numeric arguments, so the two shapes differ only in their path data.
                        B0.f_2.d(builder, door.a, doorFill, 1.0f, doorStroke, 1.0f, 2.0f, 1, 1, 4.0f)
                        val arrowFill = v0.O_2(I_2.c(0))
                        val arrowStroke = v0.O_2(I_2.d(4278190080L))
                        val arrow = arrayListOf(
                            B0.p_2(7.0f, 12.0f),
                            v_2(14.0f),
                            w_2(-3.0f, -3.0f),
                            x_2(0.0f, 6.0f),
                            w_2(3.0f, -3.0f)
                        )
                        B0.f_2.d(builder, arrow, arrowFill, 1.0f, arrowStroke, 1.0f, 2.0f, 1, 1, 4.0f)
                        // The icon is produced and cached only after both paths are added, so the
                        // cache never holds a half-built icon.
                        icon = builder.e()
                        LogoutIcon.icon = icon
                    }
                    // The icon goes to v1_2.a with the description "Cerrar sesión", an 18 dp size
                    // and 0L for the fourth argument.
                    v1_2.a(icon, "Cerrar sesión", Modifier.size(18.dp), 0L,
                        composer, 432, 8)
                    // An 8 dp width modifier is passed to B.d_2.c between the icon and the label,
                    // the same pattern that branch 16 uses.
                    B.d_2.c(composer, Modifier.width(8.dp))
                    // This label takes typography style n, unlike branches 7, 8 and 18, which use
                    // l.
                    val style = (composer.consume(x3_2.a) as w3_2).n
                    t3_2.b("Salir", null, 0L, 0L, null, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, style, composer,
                        196614, 0, 65502)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val refreshIcon = Icons.Filled.Refresh
                    val white = r_2.d
                    // The tint and the label colour are computed separately with the same
                    // arguments, r_2.b applied to 0.7f and r_2.d, so icon and text match.
                    val tint = r_2.b(0.7f, white)
                    v1_2.a(refreshIcon, "Reintentar", Modifier.size(20.dp), tint,
                        composer, 3504, 0)
                    B.d_2.c(composer, Modifier.width(8.dp))
                    val weight = FontWeight.Bold
                    t3_2.b("REINTENTAR", null, r_2.b(0.7f, white), 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196998, 0, 131034)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Branch 18 opens a single node, so it needs one endNode, while branch 7 nests two
                // nodes and ends both.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val emptyModifier = m_2.a
                    val modifier = Modifier.fillMaxWidth().padding(12.dp)
                    val verticalAlignment = o0.c_2.o
                    // The row policy comes from k_2.a and the vertical alignment o0.c_2.o, with
                    // flag 48.
                    val rowPolicy = k0_2.a(k_2.a, verticalAlignment, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = o0.a_2.c(composer, modifier)
                    val constructor = i.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    c0.b_2.v(composer, i.f, rowPolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, rowModifier)
                    // Unlike the logout icon, this icon is fetched from e6.d_2.L() on every pass
                    // and is not cached here.
                    val infoIcon = e6.d_2.L()
                    val white = r_2.d
                    val tint = r_2.b(0.8f, white)
                    v1_2.a(infoIcon, "Información",
                        emptyModifier.padding(end = 8.dp), tint,
                        composer, 3504, 0)
                    val style = (composer.consume(x3_2.a) as w3_2).l
                    t3_2.b("Te contactaremos por Telegram para confirmar la operación.", null, r_2.b(0.8f, white),
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 65530)
                    // The endNode calls must match the startReusableNode calls in the branch. Here
                    // there is one of each, which closes the row.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
            }
        }
    }
}
