/*
 * Dispatches on a branch number, using two captured values (first, second) and two call arguments
 * (p1, p2). Most branches pass both captured values to one composable entry point, with the
 * composer from p1 and a fixed number built by c0.b_2.y. Three branches do more work. One splits a
 * grid's width into column sizes and positions. One fills a text context menu, placing
 * text-classifier actions around the default items. One sorts a slot value by its runtime type
 * before acting on it. Each cast assumes the branch number matches the stored types; a mismatch
 * throws ClassCastException.
 */
import L0.l0_2
import U.U_2
import U.h0_2
import Y.u3_2
import Y.v3_2
import Y0.N_2
import c0.D0_2
import c0.J0_2
import c0.a1_2
import c0.b0_2
import c0.t0_2
import com.belbelio.lafortunacubana.presentation.bet.BetViewModel
import com.belbelio.lafortunacubana.presentation.predictions.PredictionsViewModel
            0 -> {
                val density = p1 as k1.c_2
                val constraints = p2 as k1.a_2
                // A width of Int.MAX_VALUE, meaning the parent set no bound, is the case handed
                // the message about LazyVerticalGrid needing a bounded width.
                if (k1.a_2.h(constraints.a) == Int.MAX_VALUE) A.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                val gridWidth = k1.a_2.h(constraints.a)
                val arrangement = second as B.g_2
                val spacing = density.L(arrangement.a())
                val columnCount = (first as a_2).a
                // The width left after spacing is split evenly; the remainder goes to the first columns
                val available = gridWidth - (columnCount - 1) * spacing
                // Worked example: a width of 101 with 3 columns and spacing 5 leaves 101 - 2*5 =
                // 91. That gives 91/3 = 30 with remainder 1, so the widths are [31, 30, 30].
                val baseWidth = available / columnCount
                val remainder = available % columnCount
                val columnWidths = ArrayList<Int>(columnCount)
                for (column in 0 until columnCount) {
                    columnWidths.add((if (column < remainder) 1 else 0) + baseWidth)
                }
                val sizes = columnWidths.toIntArray()
                val positions = IntArray(sizes.size)
                // positions starts as a zeroed array of the same length as sizes. It is handed to
                // arrangement.c together with the density, the full width, the sizes and Ltr
                // direction, and the pair of arrays is then returned.
                arrangement.c(density, gridWidth, sizes, k1.m_2.Ltr, positions)
                return u_2(sizes, positions)
            }

            1 -> {
                val measureScope = p1 as l0_2
                val constraints = p2 as k1.a_2
                // The captured value and the measure scope are wrapped together, and that wrapper
                // is passed with the packed constraints to the captured C_2.
                val scope = F.D_2(first as F.x_2, measureScope)
                return (second as F.C_2).a(scope, constraints.a)
            }

            3 -> {
                val composer = p1 as c0.t_2
                val changed = p2 as Int
                // The low bits of changed are passed to composer.N. When it returns false, the
                // content is skipped and composer.Q is called instead.
                if (composer.N(changed and 1, (changed and 3) != 2)) {
                    val defaultValue = v3_2.a
                    val colors: u3_2 = v3_2.a(L2.r_2.a, composer)
                    Y.i.a(
                        k0.d_2.e(-1998308239, L2.i(first as L2.t_2), composer),
                        null,
                        k0.d_2.e(1480611827, L2.q_2(second as z2.c_2, 0, 0.toByte()), composer),
                        null,
                        0.0F,
                        null,
                        colors,
                        composer,
                        390,
                        186
                    )
                } else {
                    composer.Q()
                }
                return Unit
            }

            4 -> {
                val composer = p1 as c0.o
                L2.r_2.c(first as String, second as BetViewModel, composer, c0.b_2.y(1))
                return Unit
            }

            6 -> {
                val composer = p1 as c0.o
                M2.f_2.h(first as List<*>, second as Function0<*>, composer, c0.b_2.y(49))
                return Unit
            }

            7 -> {
                val composer = p1 as c0.o
                O.p_2.a(first as M.g_2, second as M.c_2, composer, c0.b_2.y(1))
                return Unit
            }

            8 -> {
                val composer = p1 as c0.o
                val changedFlags = c0.b_2.y(49)
                val drawable = second as Drawable
                (first as O.v_2).a(drawable, composer, changedFlags)
                return Unit
            }

            9 -> {
                val composer = p1 as c0.o
                O2.d_2.b(first as List<*>, second as o0.p_2, composer, c0.b_2.y(1))
                return Unit
            }

            10 -> {
                val composer = p1 as c0.o
                T2.a_2.a(first as z2.c_2, second as PredictionsViewModel, composer, c0.b_2.y(9))
                return Unit
            }

            11 -> {
                val composer = p1 as c0.o
                e5.a_2.c(first as o0.p_2, second as k0.c_2, composer, c0.b_2.y(49))
                return Unit
            }

            // Builds the text context menu, adding the text classifier's actions when one is cached
            12 -> {
                val scope = p1 as L.a_2
                val context = p2 as Context
                val manager = first as h0_2
                val enabled = manager.l.value as Boolean
                val text: String? = manager.l()?.f
                val selection: N_2? = manager.v
                // The selection is packed as two 32-bit halves: the high half holds the start and
                // the low half holds the end. Each half is mapped through offsetMapping.q before
                // being repacked. For example, 0x0000000300000007 gives raw offsets 3 and 7.
                val range: N_2? = if (selection != null) {
                    val offsetMapping = manager.b
                    val packedRange = selection.a
                    N_2(
                        Y0.F_2.b(
                            offsetMapping.q((packedRange shr 32).toInt()),
                            offsetMapping.q((packedRange and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val classificationState = manager.i
                val defaultItems = J.h_2(manager, second as p5.z_2, context, 7)
                val textClassifierLocal: a1_2 = U.v_2.a
                // A classification is considered only on API 28 and above, and only when text, a
                // mapped range and a classification state are all present. Otherwise just the
                // default items are added.
                if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classificationState != null) {
                    var classification: TextClassification? = null
                    val lock = classificationState.e
                    if (lock.e()) {
                        val cached = classificationState.g.value as U_2?
                        classification = if (cached != null) {
                            // A cached result is reused only if both its range and its text match
                            // the current ones. Any mismatch leaves classification null, which
                            // falls back to the default items alone.
                            if (N_2.b(range.a, cached.b) && text == cached.a) cached.c else null
                        } else {
                            null
                        }
                        lock.f(null)
                    }
                    if (classification == null) {
                        defaultItems.invoke(scope)
                    } else {
                        val empty = classification.actions.isEmpty()
                        val host = classificationState.h
                        // When the classification has actions, the item for index 0 goes before
                        // the default items. With no actions, an item for index -1 is added only
                        // if the classification has an icon or label and also an intent or click
                        // listener.
                        if (!empty) {
                            scope.a.a(M.h_2(host, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            scope.a.a(M.h_2(host, classification, -1))
                        }
                        defaultItems.invoke(scope)
                        val actions: List<RemoteAction> = classification.actions
                        // O.t_2.A is called for every action. Only actions after the first are
                        // added here, after the default items, because index 0 was already placed
                        // ahead of them.
                        for (actionIndex in 0 until actions.size) {
                            O.t_2.A(actions[actionIndex])
                            if (actionIndex > 0) {
                                scope.a.a(M.h_2(host, classification, actionIndex))
                            }
                        }
                    }
                    // Both paths end by calling K.b_2.a with the packed mapped range whenever text
                    // and range exist. The classifier path reaches this call only in that case.
                    K.b_2.a(scope, context, enabled, text, range.a)
                } else {
                    defaultItems.invoke(scope)
                    if (text != null && range != null) {
                        K.b_2.a(scope, context, enabled, text, range.a)
                    }
                }
                return Unit
            }

            13 -> {
                val composer = p1 as c0.o
                V2.g_2.c(first as Function0<*>, second as Function2<*, *, *>, composer, c0.b_2.y(55))
                return Unit
            }

            14 -> {
                val composer = p1 as c0.o
                V2.g_2.d(first as Function0<*>, second as V2.c_2, composer, c0.b_2.y(1))
                return Unit
            }

            15 -> {
                val slot = p1 as Int
                val group = first as k0.i
                // The type of p2 decides the handling. A c0.j_2 goes to group.f.b, and a D0_2
                // whose a is not a c0.q_2 is passed to c0.u_2.f and then group.e. A t0_2 is passed
                // to c0.u_2.f and then its own d. Any other value is ignored.
                if (p2 is c0.j_2) {
                    group.f.b(p2)
                } else {
                    val table = second as J0_2
                    if (p2 is D0_2) {
                        if (p2.a !is c0.q_2) {
                            c0.u_2.f(table, slot, p2)
                            group.e(p2)
                        }
                    } else if (p2 is t0_2) {
                        c0.u_2.f(table, slot, p2)
                        p2.d()
                    }
                }
                return Unit
            }

            16 -> {
                val composer = p1 as c0.o
                F0.c_2.a(first as o0.p_2, second as Function1<*, *>, composer, c0.b_2.y(1))
                return Unit
            }

                val composer = p1 as c0.o
                (first as w.f_2).a(second as w.c_2, composer, c0.b_2.y(1))
