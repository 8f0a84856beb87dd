/*
 * Runs one of several Compose lambda bodies chosen by an integer case, with the composer in p2 and
 * change flags in p3. The UI branches first call composer.N with bit 0 of the flags and a mask
 * test, and when it returns false they call composer.Q and emit nothing. The layout branches open
 * a node with Z, create it with i.b or reuse it with j0, write the measure policy, locals, key
 * hash and modifier, emit children, and then close it with p(true). Cases 19 and 20, and every
 * other index, forward to ktor HttpRequestRetryConfig checks.
 */
import B.k0_2
import B0.v_2
import B0.w_2
import B0.x_2
import C6.LogoutIcon
import Y.N2_2
import Y.v1_2
import v0.I_2
            2 -> {
                val paddingValues = p1 as B.f0_2
                val composer = p2 as t_2
                var changed = p3 as Int
                // Bits 1 and 2 (mask 6) are filled in only when both are clear;
                // composer.f(paddingValues) picks 4 when it returns true and 2 otherwise. For
                // example, changed 1 with f true becomes 5.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(paddingValues)) 4 else 2
                }
                // The mask test is false only when changed and 0x13 equals 18, that is, bits 1 and
                // 4 set and bit 0 clear. So changed 18 or 22 gives false, while 20 gives true.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    // Only the bottom value of paddingValues is read; the other three padding
                    // arguments are passed as 0.
                    val bottom = paddingValues.b()
                    val modifier = androidx.compose.foundation.layout.b_2.k(m_2.a, 0.0f, 0.0f, 0.0f, bottom, 7)
                    // The measure policy is built from k_2.c and o0.c_2.q; branch 17 uses B.o.d
                    // with o0.c_2.i instead.
                    val measurePolicy = s_2.a(k_2.c, o0.c_2.q, composer, 0)
                    // keyHash is compared with composer.K() below, so l2.c_2.l writes it only for
                    // a newly created node or when the stored value differs.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val nodeModifier = o0.a_2.c(composer, modifier)
                    val constructor = i.b
                    // The node opened here, via Z followed by k or j0, stays open through the
                    // setter calls below and is closed by composer.p(true). Every later call in
                    // this branch runs between the open and the close.
                    composer.Z()
                    // composer.S selects between building a fresh node from i.b and reusing the
                    // current one through j0.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    // The measure policy, local map and modifier are written through c0.b_2.v
                    // under the keys i.f, i.e and i.d. The key hash goes through i.g only under
                    // the condition below.
                    c0.b_2.v(composer, i.f, measurePolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    if (composer.S || composer.K() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, nodeModifier)
                    // a.a_2.E runs before p(true), so it falls inside the node opened above.
                    a.a_2.E(composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                // Each composable branch returns A_2.a whether or not it emitted anything.
                A_2.a
            }
            3 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                // Here the second argument is false only when changed and 0x11 equals 16, that is,
                // bit 4 set and bit 0 clear. For example, 16 gives false, while 0 or 17 gives
                // true. Branches 4–18 use the same test.
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // v1_2.a receives the image from e6.l_2.t, the label, and m_2.a sized through
                    // c_2.i with 18f. Branch 6 uses the same shape with 20f.
                    v1_2.a(e6.l_2.t(), "Cerrar sesión", androidx.compose.foundation.layout.c_2.i(m_2.a, 18f),
                        0L, composer, 432, 8)
                    // The c_2.l(8f) modifier passed to B.d_2.c sits between the image call and the
                    // text call.
                    B.d_2.c(composer, androidx.compose.foundation.layout.c_2.l(8f))
                    // The size from e5.a_2.t(12) and the style read from the w3_2 returned by
                    // composer.j(x3_2.a) are both passed to t3_2.b, along with weight c1.l_2.h.
                    val fontSize = e5.a_2.t(12)
                    val style = (composer.j(x3_2.a) as w3_2).l
                    // The label contains a newline, so the text spans two lines.
                    t3_2.b("Limpiar\nSerie", null, 0L, fontSize, null, c1.l_2.h, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 199686, 0, 65494)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            5 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                // This branch emits nothing. Its only call is composer.Q, made when the check
                // returns false.
                if (!composer.N(changed and 1, (changed and 0x11) != 16)) {
                    composer.Q()
                }
                A_2.a
            }
            6 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    v1_2.a(Y3.b_2.w(), "Reintentar", androidx.compose.foundation.layout.c_2.i(m_2.a, 20f), 0L,
                        composer, 432, 8)
                    B.d_2.c(composer, androidx.compose.foundation.layout.c_2.l(8f))
                    // Unlike branch 3, this text call passes weight c1.l_2.i, 0L for size and no
                    // style.
                    t3_2.b("REINTENTAR", null, 0L, 0L, null, c1.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        196614, 0, 131038)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            9 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // Branches 9, 10, 12, 13, 14 and 15 differ only in the string; each passes 6,
                    // 0 and 131070 as its trailing integers.
                    t3_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            10 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    t3_2.b("Seleccionar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            12 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    t3_2.b("Aceptar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            13 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    // Identical to branches 9 and 15.
                    t3_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            14 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    t3_2.b("Completar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            15 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    t3_2.b("Cancelar", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            17 -> {
                val composer = p2 as t_2
                val changed = p3 as Int
                if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                    val emptyModifier = m_2.a
                    // The outer modifier is c_2.a with b_2.g applied at 16f, while the child
                    // starts again from the plain m_2.a.
                    val modifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.a, 16f)
                    // Same outer node setup as branch 7, with N2_2.a as its only child instead of
                    // a nested column.
                    val boxPolicy = B.o.d(o0.c_2.i, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val boxModifier = o0.a_2.c(composer, modifier)
                    val constructor = i.b
                    composer.Z()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.j0()
                    }
                    c0.b_2.v(composer, i.f, boxPolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    if (composer.S || composer.K() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, boxModifier)
                    // N2_2.a gets m_2.a sized by c_2.i with 30f, the value from r_2.b(0.7f,
                    // r_2.d), 2f, and the trailing flags 438 and 24.
                    N2_2.a(androidx.compose.foundation.layout.c_2.i(emptyModifier, 30f), r_2.b(0.7f, r_2.d), 2f, 0L,
                        0, composer, 438, 24)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                A_2.a
            }
            19 -> {
                // Case 19 forwards the response-based check, taking an HttpRequest and an
                // HttpResponse; the fallback branch calls c with the same argument types.
                HttpRequestRetryConfig.f(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequest,
                    p3 as HttpResponse
                )
            }
            // Exception-based check: receives the request builder and the Throwable, with no
            // response.
            20 -> {
                HttpRequestRetryConfig.h(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequestBuilder,
                    p3 as Throwable
                )
            }
                // Every index outside 0–20, including negative ones, lands here, so an unknown
                // index runs this response check instead of being rejected.
                HttpRequestRetryConfig.c(
                    p1 as HttpRetryShouldRetryContext,
                    p2 as HttpRequest,
                    p3 as HttpResponse
                )
