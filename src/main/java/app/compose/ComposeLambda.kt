/*
 * Acts as one two-argument composable body whose behaviour is chosen by kind, with target as the
 * single captured value that each branch casts to the type it needs. Compose calls invoke with the
 * Composer and the changed bitmask, and kinds 4, 15 and 18 each ask shouldExecute first. Kind 15
 * keeps its click handler in the composer's remembered slot. Kind 18 opens a layout node, sets its
 * properties, emits one child and closes the node.
 */
package app.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler


import Y.g1_2
import Y.r1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection


import com.belbelio.lafortunacubana.MainActivity
import com.belbelio.lafortunacubana.RootNavigator
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import B.o
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.ixladex.deferred.Thunk

/**
 * Each kind relies on unchecked casts, so a target or arguments of another type for the chosen
 * kind fail at runtime with an exception.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders its arguments and drops the middle Int, so ComposeLambda(t, 0, 4) gets the same
     * kind and target as ComposeLambda(4, t).
     */
    constructor(target: Any?, ignored: Int, kind: Int) : this(kind, target)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            4 -> {
                // Only the low two bits of changed are read: changed = 2 gives false as the first
                // argument, while changed = 3 gives true and passes 1.
                val changed = p2 as Int
                val composer = p1 as Composer
                // The first argument is true unless the low two bits of changed equal 2; when
                // shouldExecute returns false, skipToGroupEnd runs instead of emitting anything.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // The field is assigned before RootNavigator is called with 0 as its changed
                    // bits, so the new value is already stored when it runs.
                    F4.b_2.b = F4.c_2(target as MainActivity, 0)
                    (RootNavigator as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val containerColor = v0.I_2.d(4280458969L)
                    val contentColor = v0.r_2.d
                    val shape = CircleShape
                    // The same 8f feeds both g1_2.a and the padding below, so changing it changes
                    // both.
                    val padding = 8f
                    val elevation = g1_2.a(14, padding)
                    // Padding comes before size, so the 56 dp box sits inside 8 dp on each side,
                    // taking 72 dp in all.
                    val modifier = Modifier.padding(padding.dp).size(56.dp)
                    val clickTarget = target as UriHandler
                    val targetChanged = composer.changedInstance(clickTarget)
                    var onClick = composer.rememberedValue()
                    // Reuse the remembered click handler unless the target changed
                    if (targetChanged || onClick === Composer.Empty) {
                        // The new handler captures clickTarget and is stored with
                        // updateRememberedValue, so later passes reuse it until the target changes.
                        onClick = Thunk(15, clickTarget)
                        composer.updateRememberedValue(onClick)
                    }
                    r1_2.a(onClick as () -> Unit, modifier, shape, containerColor, contentColor, elevation, composer, 12610608)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val changed = p2 as Int
                val composer = p1 as Composer
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                        .background(Color.White, RectangleShape)
                    val measurePolicy = o.d(o0.c_2.i, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = o0.a_2.c(composer, modifier)
                    val factory = N0.i.b
                    // Emit the layout node, creating it when inserting
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // All node properties are set before the child below is emitted, so the child
                    // joins an already configured node.
                    c0.b_2.v(composer, N0.i.f, measurePolicy)
                    c0.b_2.v(composer, N0.i.e, localMap)
                    val setKeyHash = N0.i.g
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which skips the write when nothing changed.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, N0.i.d, materialized)
                    // The child takes 85% of the available width, e.g. 340 px of 400 px, with
                    // corners rounded by 25 * 0.8 = 20 dp.
                    e6.d_2.c(
                        o6.n_2.b(target as o6.f_2, composer), "Logo Bolita Cubana",
                        Modifier.fillMaxWidth(0.85f).clip(RoundedCornerShape((25 * 0.8).toFloat().dp)),
                        null, ContentScale.Crop, 0.0f, composer, 24624, 104
                    )
                    // Closes the node opened by startReusableNode above; the two calls must stay
                    // paired.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any other kind makes no composer calls and just returns Unit.
                Unit
            }
        }

}
