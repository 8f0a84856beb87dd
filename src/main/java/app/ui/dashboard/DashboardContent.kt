/*
 * Implements one three-argument function object whose variant field picks a Compose UI body, with
 * first and second holding the captured values that each body casts to its own type. Every body
 * takes the Composer from p2 and a changed bitmask from p3. It then either draws, when
 * shouldExecute allows, or calls skipToGroupEnd. The layout bodies open a reusable node and set
 * its measure policy, local map, key hash and modifier in that order. They then emit children and
 * close the node with endNode. Variants 2 and 4 first fold the change state of p1 into the mask
 * before deciding.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.dashboard

import cafe.adriel.voyager.navigator.Navigator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontWeight
import B.f0_2
import B.k0_2
import B.k_2
import B.s_2


import N0.i


import Y.N2_2
import Y.V2_2
import Y.t3_2
import Y.v1_2

import Y0.O_2

import android.graphics.Typeface
import android.text.Spannable

import androidx.compose.foundation.layout.LayoutWeightElement




import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.navigation.DashboardViewModel
import com.belbelio.lafortunacubana.utils.ApiState


import o0.m_2




import v0.I_2


import numbers.NumberPicker
import colors.Palette
import results.ResultViews
import B.c
import Y0.*
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import app.model.PlayerRole as CoinAction

/** Three-argument lambda whose behaviour is selected by [variant]. */
class DashboardLambda(
    @JvmField val variant: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * The meaning of p1..p3 and of first/second depends on variant. Every branch returns Unit,
     * except variant 2, which can throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Variants 0, 1, 2, 4 and 5 have bodies; 3 and any other value fall to else and return
        // Unit without touching the composer.
        when (variant) {
            0 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                // shouldExecute gets false only when changed masked with 0x11 equals 16: changed
                // 16 gives 16 and may skip, while 17 gives 17 and forces the body; the low bit is
                // passed on separately.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val viewModel = first as DashboardViewModel
                    val state = second as MutableState<Any?>
                    // The bottom bar built from viewModel and state goes in as one slot and
                    // tabItemLambda as another, which is how the tab items reach this scaffold.
                    V2_2.a(null, null, k0.d_2.e(489582669, dashboardBottomBar(viewModel, state), composer), null, null, 0, 0L, 0L,
                        null, tabItemLambda, composer, 805306752, 507)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = m_2.a
                    val fillWidth = Modifier.fillMaxWidth()
                    val spacing = 8f
                    // The column fills the width with 8 dp on every side; the same 8 dp is reused
                    // as the gap under the summary text.
                    val columnModifier = fillWidth.padding(spacing.dp)
                    val measurePolicy = s_2.a(k_2.c, o0.c_2.q, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o0.a_2.c(composer, columnModifier)
                    val factory = i.b
                    composer.startReusableNode()
                    // When inserting, a new node is made through factory. Otherwise the existing
                    // one is reused. Every startReusableNode() here is closed by endNode() at the end of the branch.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    c0.b_2.v(composer, i.f, measurePolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    // The key hash is written only when the node is new or the remembered value
                    // differs from the current hash, so an unchanged hash causes no write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, materialized)
                    val titleSize = e5.a_2.t(20)
                    val bold = FontWeight.Bold
                    val textColor = Palette.main
                    t3_2.b("Seleccionar N\u00fameros",
                        fillWidth.padding(bottom = 16.dp), textColor, titleSize,
                        null, bold, 0L, j1.k_2(3), 0L, 0, false, 0, 0, null, composer, 200118, 0, 130512)
                    // first must be the current selection list; for example [3, 17] yields
                    // "Seleccionados: 3,17", and an empty list yields "Seleccionados: " with
                    // nothing after it.
                    val selected = first as List<*>
                    val summary = "Seleccionados: " + selected.joinToString(",")
                    val summarySize = e5.a_2.t(14)
                    val summaryColor = v0.r_2.b(0.8f, textColor)
                    t3_2.b(summary, modifier.padding(bottom = spacing.dp),
                        summaryColor, summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3504, 0,
                        131056)
                    // The grid always offers the 100 values 0 to 99, marks those found in
                    // selected, and hands each pick to second, which must be a one-argument
                    // function.
                    NumberPicker.Grid((0..99).toList(), selected, second as (Any?) -> Any?, composer, 0)
                    B.d_2.c(composer, modifier.height(24.dp))
                    // Closes the column node after the 24 dp bottom spacer, matching the
                    // startReusableNode above.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val padding = p1 as f0_2
                var changed = p3 as Int
                // Bits 6 describe p1; when the caller left them at 0, composer.changed(padding)
                // fills them with 4 for a new value or 2 for the same one.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as Composer).changed(padding)) 4 else 2)
                }
                val composer = p2 as Composer
                // Example: caller mask 16 with unchanged padding becomes 18, which masks with 0x13
                // to 18, so the body may be skipped; a changed padding gives 20, which masks to 16
                // and runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = m_2.a
                    val columnModifier = e6.l_2.L(
                        Modifier.fillMaxWidth(1f).padding(top = padding.c().dp), e6.l_2.K(composer), true)
                    val horizontalCenter = o0.c_2.r
                    val measurePolicy = s_2.a(k_2.c, horizontalCenter, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o0.a_2.c(composer, columnModifier)
                    val factory = i.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    c0.b_2.v(composer, i.f, measurePolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, materialized)
                    val gap = 20f
                    B.d_2.c(composer, modifier.height(gap.dp))
                    // first must be a Navigator; the header sits between two 20 dp spacers.
                    ResultViews.Header(first as Navigator, composer, 8)
                    B.d_2.c(composer, modifier.height(gap.dp))
                    val prizeState = second as MutableState<Any?>
                    val value = prizeState.value as ApiState<*>
                    // Each state opens its own keyed group and closes it with endReplaceGroup(), so the
                    // group structure stays balanced. Error and Idle draw nothing, Loading shows
                    // N2_2, and Success shows the prize.
                    if (value is ApiState.Error) {
                        composer.startReplaceGroup(-493388656)
                        composer.endReplaceGroup()
                    } else if (value == ApiState.Loading) {
                        composer.startReplaceGroup(-493343737)
                        N2_2.a(null, 0L, 0f, 0L, 0, composer, 0, 31)
                        composer.endReplaceGroup()
                    } else if (value == ApiState.Idle) {
                        composer.startReplaceGroup(-493229936)
                        composer.endReplaceGroup()
                    } else {
                        // A state that is none of Error, Loading, Idle or Success closes an empty
                        // group under its own key and then throws NoWhenBranchMatchedException.
                        if (value !is ApiState.Success<*>) {
                            composer.startReplaceGroup(1231008631)
                            composer.endReplaceGroup()
                            throw NoWhenBranchMatchedException()
                        }
                        composer.startReplaceGroup(-493176306)
                        // The value is read from prizeState again, and its data must be a BetPrize
                        // or the cast throws ClassCastException.
                        val success = prizeState.value as ApiState.Success<*>
                        ResultViews.Prize(success.data as BetPrize, composer, 0)
                        composer.endReplaceGroup()
                    }
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val innerTextField = p1 as (Any?, Any?) -> Any?
                var changed = p3 as Int
                // Here bits 6 track whether the innerTextField instance changed, checked by
                // identity through changedInstance rather than by equality.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as Composer).changedInstance(innerTextField)) 4 else 2)
                }
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillWidth = Modifier.fillMaxWidth()
                    val verticalCenter = o0.c_2.o
                    // The row fills the width and centres its children vertically; factory and the
                    // setter fields are reused for the nested box below.
                    val rowPolicy = k0_2.a(k_2.g, verticalCenter, composer, 54)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o0.a_2.c(composer, fillWidth)
                    val factory = i.b
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = i.f
                    c0.b_2.v(composer, setMeasurePolicy, rowPolicy)
                    val setLocalMap = i.e
                    c0.b_2.v(composer, setLocalMap, localMap)
                    val setKeyHash = i.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = i.d
                    c0.b_2.v(composer, setModifier, materialized)
                    require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
                    // Weight 1 with fill true lets the box take all row width left after the icon.
                    val element = LayoutWeightElement(1.0f, true)
                    val boxPolicy = B.o.d(o0.c_2.e, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composer.currentCompositionLocalMap
                    val boxModifier = o0.a_2.c(composer, element)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    c0.b_2.v(composer, setMeasurePolicy, boxPolicy)
                    c0.b_2.v(composer, setLocalMap, boxLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        l2.c_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, setModifier, boxModifier)
                    // Placeholder is shown only while the field is empty
                    if ((first as String).length == 0) {
                        composer.startReplaceGroup(-1362357276)
                        val hintStyle = O_2.a(composer.consume(t3_2.a) as O_2, v0.r_2.c, e5.a_2.t(17), null, null, 0L, 0L,
                            null, 16777212)
                        // second is the hint text, drawn with hintStyle, which is built from the
                        // style the composer provides under t3_2.a.
                        t3_2.b(second as String, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                            composer, 0, 0, 65534)
                    } else {
                        // The non-empty path still opens a group under its own key, so the
                        // endReplaceGroup() below closes either branch.
                        composer.startReplaceGroup(-1365011093)
                    }
                    composer.endReplaceGroup()
                    // The inner field is emitted after the placeholder inside the same box, so it
                    // draws over it, and it receives only bits 0xe of the mask, the bits
                    // describing p1.
                    innerTextField.invoke(composer, changed and 0xe)
                    // This closes the weighted box. The endNode() after the icon closes the row.
                    composer.endNode()
                    // The icon, with content description "Search", is emitted into the row after
                    // the weighted box, so it sits at the row's end.
                    v1_2.a(e5.a_2.r(), "Search", null, v0.r_2.d, composer, 3120, 4)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val changed = p3 as Int
                val composer = p2 as Composer
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val add = CoinAction.add
                    val action = first as CoinAction?
                    val label: String
                    // Label choice: add gives "RECARGAR MONEDAS"; remove gives "EFECTUAR PAGO" for
                    // an admin profile and "RETIRAR MONEDAS" otherwise; collect and transfer have
                    // their own labels; null or any other action gives "SELECCIONAR ACCIÓN".
                    if (action == add) {
                        label = "RECARGAR MONEDAS"
                    } else {
                        val remove = CoinAction.remove
                        // second is cast to Profile only off the add path, so with add it is never
                        // read.
                        val profile = second as Profile
                        label = if (action == remove && !profile.isAdmin) "RETIRAR MONEDAS"
                        else if (action == remove && profile.isAdmin) "EFECTUAR PAGO"
                        else if (action == CoinAction.collect) "RECOGER DINERO"
                        else if (action == CoinAction.transfer) "TRANSFERIR MONEDAS" else "SELECCIONAR ACCI\u00d3N"
                    }
                    val bold = FontWeight.Bold
                    t3_2.b(label, null, 0L, e5.a_2.t(16), null, bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        199680, 0, 131030)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
