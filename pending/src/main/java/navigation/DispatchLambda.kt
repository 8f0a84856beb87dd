/*
 * Packs many small callbacks into one Function1 class. The constructor fixes caseId and two
 * captured values, and invoke casts those captures and the argument to the types the chosen branch
 * needs, so a mismatched capture fails with ClassCastException only at call time. Branches 0, 2, 3
 * and 4 build and return an object from the captures, case 8 returns a Boolean, and several
 * branches return Unit after their side effects. Case 18 creates a further DispatchLambda with
 * case 17: 18 builds the outline once and 17 draws it. Any caseId outside 0 to 22 runs the last
 * branch.
 */
package navigation

import B.g0_2
import B.t0_2
import B0.L_2
import L0.W
import L0.X_2
import L0.d0_2
import L0.o
import L0.p_2
import L0.q0_2
import L0.r0_2
import L0.s0_2
import L0.v_2
import N0.J0_2
import N0.K_2
import N0.N_2
import N0.Q_2
import O0.C0_2
import O0.M_2
import O0.P_2
import O0.U_2
import O0.Y_2
import O0.Z_2
import O0.a0_2
import O0.l1_2
import O0.m1_2
import O0.n_2
import O0.t_2
import S.w_2
import S.x_2
import V0.y_2
import Y.C2_2
import Y.D2_2
import Y.W0_2
import Y.X1_2
import Y.d2_2
import Y.h0_2
import Y.i3_2
import Y.q3_2
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import c0.b0_2
import java.util.Locale
import java.util.concurrent.CancellationException
import v0.I_2

/**
 * Single-argument function whose body is selected by [caseId]; [firstCapture] and
 * [secondCapture] are the values the selected body works on.
 */
class DispatchLambda(
    val caseId: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
) : Function1<Any?, Any?> {
    /**
     * p1 is ignored by branches 0, 2 through 7, 19 and 21; elsewhere it is cast to the receiver or
     * argument type that branch expects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> {
                val navigator = firstCapture as z2.c_2
                val items = secondCapture as List<*>
                // Returns a new DisposeLambda with case 0 holding the navigator and the item list,
                // without touching p1.
                DisposeLambda(0, navigator, items)
            }
            1 -> {
                val modifier = p1 as N_2
                val restorableStateHolderNode = firstCapture as d0_2
                // All the work below is skipped when s.k.g() is zero or negative; the branch still
                // returns Unit.
                if (restorableStateHolderNode.s.k.g() > 0) {
                    modifier.e = true
                    val node: Q_2 = modifier.h
                    val parentCoordinates: v_2 = node.t0()
                    // f and g are refreshed from the parent coordinates only while k1.j_2.a
                    // reports f equal to this fixed constant, so later calls reuse the stored
                    // values.
                    if (k1.j_2.a(modifier.f, 9223372034707292159L)) {
                        modifier.f = F0.c_2.P(parentCoordinates.c(0L))
                        modifier.g = parentCoordinates.R()
                    }
                    node.y0().I.b()
                    val r = parentCoordinates.R()
                    val layoutState = secondCapture as p_2
                    // r holds two 32-bit ints: the high half goes to paddingP and the low half to
                    // anon, e.g. r = 0x0000000A00000014 yields 10 and 20.
                    val paddingP = (r shr 32).toInt()
                    val anon = (r and 0xffffffffL).toInt()
                    for (line: q0_2 in androidx.compose.ui.layout.b_2.b) {
                        // The !! throws NullPointerException if layoutState.j has no entry for a
                        // line of b_2.b.
                        val placeables = layoutState.j.g(line)!! as s0_2
                        val returnPlaceholderPlaceable = line as r0_2
                        androidx.compose.ui.layout.b_2.a(modifier, returnPlaceholderPlaceable.c, placeables.h, paddingP, anon)
                        // The middle pair of calls (f with j, g with k) runs only while b holds
                        // true; the first and last calls run for every line.
                        if (placeables.b.value as Boolean) {
                            val rr = placeables.j
                            androidx.compose.ui.layout.b_2.a(modifier, placeables.f, rr, paddingP, anon)
                            val ra = placeables.k
                            androidx.compose.ui.layout.b_2.a(modifier, placeables.g, ra, paddingP, anon)
                        }
                        androidx.compose.ui.layout.b_2.a(modifier, returnPlaceholderPlaceable.d, placeables.i, paddingP, anon)
                    }

                    // Each element of s.l is paired by index with the entry at the same index of
                    // s.m, so s.m must hold at least as many entries; the Rect's left, top, right
                    // and bottom go to four separate calls of modifier.a.
                    if (restorableStateHolderNode.s.l.h()) {
                        val bounds = restorableStateHolderNode.s.l
                        val boundsArray = bounds.a
                        val boundsSize = bounds.b
                        var index = 0
                        while (index < boundsSize) {
                            val boundsState = boundsArray[index] as b0_2
                            val lines = restorableStateHolderNode.s.m.get(index) as o
                            val value = boundsState.value as Rect
                            modifier.a(lines.b(), value.left)
                            modifier.a(lines.d(), value.top)
                            modifier.a(lines.c(), value.right)
                            modifier.a(lines.a(), value.bottom)
                            index++
                        }
                    }
                }
                Unit
            }
            2 -> {
                val context = firstCapture as Context
                val applicationContext = context.applicationContext
                val callback = secondCapture as P_2
                // The callback is registered on the application context rather than the captured
                // context; the returned DisposeLambda case 4 keeps both the context and the
                // callback.
                applicationContext.registerComponentCallbacks(callback)
                DisposeLambda(4, context, callback)
            }
            3 -> {
                val context = firstCapture as Context
                val applicationContext = context.applicationContext
                val callback = secondCapture as O0.Q_2
                // Same as case 2 with an O0.Q_2 callback, returning DisposeLambda case 5.
                applicationContext.registerComponentCallbacks(callback)
                DisposeLambda(5, context, callback)
            }
            4 -> {
                val holder = secondCapture as U_2
                val onChange = L_2(10, holder)
                val state = firstCapture as w_2
                // Returns a C0_2 built from the captured state and an L_2 case 10 wrapping the
                // holder.
                C0_2(state, onChange)
            }
            5 -> {
                val owner = firstCapture as C0_2
                // owner.e is set and every tracker is processed and cleared while owner.c is held.
                synchronized(owner.c) {
                    owner.e = true
                    val observers = owner.d
                    val references = observers.e
                    val count = observers.g
                    var index = 0
                    while (index < count) {
                        // An entry whose get() returns null is skipped.
                        val tracker = (references[index] as J0_2).get() as d1.m_2?
                        if (tracker != null) {
                            val state: x_2? = tracker.b
                            if (state != null) {
                                // Clearing b after the call means the same state is not passed to
                                // that tracker a second time.
                                tracker.a(state)
                                tracker.b = null
                            }
                        }
                        index++
                    }
                    // owner.d.g() runs only after every entry up to observers.g has been visited.
                    owner.d.g()
                }
                // The registry is reset after the lock on owner.c is released.
                val registry = (secondCapture as U_2).f
                registry.b.set(null)
                registry.a.g()
                Unit
            }
            6 -> {
                val owner = firstCapture as Y_2
                val callback = secondCapture as Z_2
                synchronized(owner.h) {
                    // The removal happens while owner.h is held.
                    owner.j.remove(callback)
                }
                Unit
            }
            7 -> {
                val holder = firstCapture as a0_2
                // holder.f must be a Choreographer or the cast throws.
                val choreographer = holder.f as Choreographer
                choreographer.removeFrameCallback(secondCapture as Z_2)
                Unit
            }
            8 -> {
                var current = p1 as View
                val nextFocusId = current.nextFocusForwardId
                // The matcher is built once from the starting view's nextFocusForwardId, so every
                // level of the climb looks for the same id.
                val matcher = t_2(nextFocusId, 1)
                var skipped: View? = null
                var found: View? = null
                // Search upwards until a match is found or the root view is reached.
                while (true) {
                    // skipped is the child the search just climbed out of, passed along with its
                    // parent on the next pass.
                    val candidate = M_2.i(current, matcher, skipped)
                    // The climb stops at the captured root even when nothing matched, and also
                    // when a parent is not a View.
                    if (candidate == null && current !== firstCapture as ViewGroup?) {
                        val parent: ViewParent? = current.parent
                        if (parent != null && parent is View) {
                            skipped = current
                            current = parent
                            continue
                        }
                    } else {
                        found = candidate
                    }
                    break
                }
                // True only when the view found is the very instance held as secondCapture; if
                // nothing was found, found is null and the result is true only when secondCapture
                // is null.
                found === secondCapture as View?
            }
            9 -> {
                val owners = p1 as n_2
                val wrapper = firstCapture as m1_2
                // Nothing happens once wrapper.g is true.
                if (!wrapper.g) {
                    val newLifecycle = owners.a.lifecycle
                    val content = secondCapture as k0.c_2
                    wrapper.i = content
                    // The first call stores the lifecycle and adds wrapper to it; later calls
                    // rebuild the content only while the lifecycle state is at least CREATED, and
                    // otherwise just keep the new content in wrapper.i.
                    if (wrapper.h == null) {
                        wrapper.h = newLifecycle
                        newLifecycle.a(wrapper)
                    } else if ((newLifecycle as androidx.lifecycle.v_2).c.compareTo(androidx.lifecycle.n_2.CREATED) >= 0) {
                        val restarter = l1_2(wrapper, content, 1)
                        val composable = k0.c_2(restarter, true, 1330788943)
                        wrapper.f.B(composable)
                    }
                }
                Unit
            }
            10 -> {
                val cause = p1 as Throwable?
                (firstCapture as B0.c_2).invoke(cause)
                val scope = secondCapture as t4.t_2
                (scope.g as r5.e_2).g(cause, false)

                // Fail every update that is still queued.
                while (true) {
                    // Loops until r5.m_2.b returns null, completing each pending update with the
                    // cause, or with a CancellationException when the cause is null.
                    val pending = r5.m_2.b((scope.g as r5.e_2).b()) ?: break
                    (pending as R1.P_2).b.Z(
                        cause ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    )
                }
                Unit
            }
            11 -> {
                val istring = firstCapture as String?
                val sstring = secondCapture as String?
                V0.x_2.b(p1 as V0.l_2, "$istring, $sstring")
                Unit
            }
            12 -> {
                // values needs at least five entries: two nullable Longs, then three Ints, the
                // first two of which form the range.
                val values = p1 as List<*>
                val size = values[0] as Long?
                val hash = values[1] as Long?
                val pageSizeFirst = values[2] as Int
                val pagePageSizeDefault = values[3] as Int
                val range = i5.g_2(pageSizeFirst, pagePageSizeDefault, 1)
                val size1 = values[4] as Int
                val context = firstCapture as h0_2
                val builtPageSizeDefault = secondCapture as Locale
                W0_2(size, hash, range, size1, context, builtPageSizeDefault)
            }
            13 -> {
                val layer = p1 as v0.J_2
                val extent = (firstCapture as i3_2).b.j.g()
                val height = u0.e_2.b(layer.r)
                // The scale step runs only when both values are numbers and height is not zero,
                // since it divides by height; e.g. extent 20 and height 40 give (20 + 40) / 40 =
                // 1.5.
                if (!extent.isNaN() && !height.isNaN() && height != 0.0f) {
                    // fraction is read on each call from secondCapture.d(), so it follows its
                    // current value.
                    val fraction = ((secondCapture as t.c_2).d() as Number).toFloat()
                    layer.f(d2_2.d(layer, fraction))
                    layer.g(d2_2.e(layer, fraction))
                    layer.l(I_2.h(0.5f, (extent + height) / height))
                }
                Unit
            }
            14 -> {
                val receiver = p1 as V0.l_2
                val key: y_2 = V0.v_2.s
                key.a(receiver, 1.0f)
                V0.x_2.b(receiver, firstCapture as String)
                val action = secondCapture as Function0<*>
                val onAction = X1_2(1, action)
                receiver.h(V0.k_2.b, V0.a_2(null, onAction))
                Unit
            }
            15 -> {
                val scope = p1 as K_2
                val size = ((firstCapture as I5.p_2).get() as u0.e_2).a_3
                val width = u0.e_2.d(size)
                // With zero or negative width the content is drawn without computing the band.
                if (width > 0.0f) {
                    val gap = scope.x(D2_2.a)
                    val start = scope.x((secondCapture as g0_2).d(scope.layoutDirection)) - gap
                    // e.g. gap 4, start 12 and width 100 give right = 8 + 100 + 12 = 120.
                    var right = gap * 2f + (width + start)
                    val layoutDirection: k1.m_2 = scope.layoutDirection
                    val switchMap = C2_2.`$SwitchMap$k1$m_2`
                    val directionCase = switchMap[layoutDirection.ordinal]
                    val drawScope = scope.e
                    // When the switch map gives 1, the band is mirrored from the far edge: with
                    // draw width 300, left = 300 - 120 = 180 and right = 300 - 12 = 288; otherwise
                    // left is start clamped to zero and right stays 120.
                    val left = when (directionCase) {
                        1 -> u0.e_2.d(drawScope.d()) - right
                        else -> if (start < 0.0f) 0.0f else start
                    }
                    when (switchMap[scope.layoutDirection.ordinal]) {
                        1 -> right = u0.e_2.d(drawScope.d()) - (if (!(start < 0.0f)) start else 0.0f)
                        else -> {}
                    }
                    val height = u0.e_2.b(size)
                    // The band's top and bottom are centred on zero, half the height each way.
                    val top = -height / 2f
                    val bottom = height / 2f
                    // Clip to the computed band while the content is drawn.
                    val drawContext = drawScope.f
                    // The saved value is restored in finally, so the change made in the try block
                    // does not outlast this draw even if scope.a() throws.
                    val previousSize = drawContext.s()
                    drawContext.l().l()
                    try {
                        ((drawContext.f as x0.c_2).e as C1.h_2).l().h(left, top, right, bottom, 0)
                        scope.a()
                    } finally {
                        l2.c_2.n(drawContext, previousSize)
                    }
                } else {
                    scope.a()
                }
                Unit
            }
            16 -> {
                // p1 is passed with the dialog into a new B.A_2, which replaces the value held by
                // firstCapture.
                val context_uri = p1 as t0_2
                val dialog = secondCapture as B.a_2
                val callback = B.A_2(dialog, context_uri)
                (firstCapture as Z.K_2).a.value = callback
                Unit
            }
            17 -> {
                val drawScope = p1 as x0.e_2
                // The color is read each time the draw runs, while the outline stays as captured.
                val color = (secondCapture as q3_2).a()
                I_2.m(drawScope, firstCapture as I_2, color)
                Unit
            }
            18 -> {
                val cacheScope = p1 as s0.c_2
                val drawingSize = cacheScope.e.d()
                val dir = cacheScope.e.layoutDirection
                // The outline is made once per cache build from the current size and direction;
                // the returned draw step reuses it through case 17.
                val outline = (firstCapture as v0.M_2).a(drawingSize, dir, cacheScope)
                val shape = secondCapture as q3_2
                val unit = DispatchLambda(17, outline, shape)
                cacheScope.a(B0.c_2(27, unit))
            }
            19 -> {
                val windowviewLayout = firstCapture as n1.w_2
                windowviewLayout.positionProvider = secondCapture as n1.z_2
                // Returns the result of n1.g_2() after the new provider is set and o() runs.
                windowviewLayout.o()
                n1.g_2()
            }
            20 -> {
                val placementScope = p1 as W
                // zIndex is read when placement runs, not when this lambda is made.
                val zIndex = (secondCapture as s.w_2).c.g()
                val placeable = firstCapture as X_2
                val offset = 0L
                W.a(placementScope, placeable)
                // offset is zero, so the packed value passed to k1.j_2.c is zero.
                placeable.k0(k1.j_2.c((offset and 0xffffffffL) or (offset shl 32), placeable.i), zIndex, null)
                Unit
            }
            21 -> {
                val lifecycleOwner = firstCapture as t2.e_2
                val hostOwner = lifecycleOwner.h.get() as androidx.lifecycle.t_2?
                val savedState = secondCapture as Bundle
                // Without a host owner nothing is registered and t2.c_2.g serves as the unregister
                // step; otherwise the observer is added and an ActionLambda case 24 holding the
                // lifecycle and observer is used.
                val unregister: Function0<*> = if (hostOwner != null) {
                    val observer = t2.d_2(lifecycleOwner, savedState)
                    val lifecycle = hostOwner.lifecycle
                    lifecycle.a(observer)
                    ActionLambda(24, lifecycle, observer)
                } else {
                    t2.c_2.g
                }
                // Each event in t2.e_2.l is passed to t2.e_2.d together with lifecycleOwner.e.
                for (event in t2.e_2.l) {
                    t2.e_2.d(lifecycleOwner.e, event)
                }
                // Returns the result of l0.f_2 given the unregister step, the owner and the saved
                // state.
                l0.f_2(unregister, lifecycleOwner, savedState)
            }
            22 -> {
                val placementScope = p1 as W
                val layerBlock = (secondCapture as v0.l_2).s
                val placeable = firstCapture as X_2
                // Same placement as the last branch, with the layer block taken from v0.l_2.s
                // instead of v0.N_2.E.
                W.l(placementScope, placeable, layerBlock)
                Unit
            }
            else -> {
                val placementScope = p1 as W
                val layerBlock = (secondCapture as v0.N_2).E
                val placeable = firstCapture as X_2
                W.l(placementScope, placeable, layerBlock)
                Unit
            }
        }
    }
}
