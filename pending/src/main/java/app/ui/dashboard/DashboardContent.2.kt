            /**
             * Branches that take p1 to p3 plus the stored first and second values; each numbered
             * case returns A_2.a. Case 3 lays out a padded column holding a search bar and a
             * weighted result list. Case 6 sets a typeface span over a text range, and case 7
             * feeds drag deltas into the node's channel. The last lines clear a lock's field
             * through updater and call f(null) on it.
             */
            3 -> {
                val padding = p1 as f0_2
                var changed = p3 as Int
                // When bits 6 of changed are empty, composer.f(padding) decides: true adds 4,
                // false adds 2, so changed 0 with f true becomes 4.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((p2 as t_2).f(padding)) 4 else 2)
                }
                val composer = p2 as t_2
                // (changed and 0x13) equals 18 only when bits 2 and 16 are set and bit 1 is not,
                // for example changed 18, and the second argument is then false. When N returns
                // false, Q is called instead of the body.
                if (composer.N(changed and 1, (changed and 0x13) != 18)) {
                    val topPadding = padding.c()
                    val columnModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.b(1f),
                            0f, topPadding, 0f, 0f, 13), Palette.main, I_2.a)
                    val measurePolicy = s_2.a(k_2.c, o0.c_2.q, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = o0.a_2.c(composer, columnModifier)
                    val factory = i.b
                    composer.Z()
                    // After Z, the node is built from factory through k when composer.S is set,
                    // otherwise j0 is called; p(true) closes it after its children.
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.j0()
                    }
                    c0.b_2.v(composer, i.f, measurePolicy)
                    c0.b_2.v(composer, i.e, localMap)
                    val setKeyHash = i.g
                    // The key hash goes through l2.c_2.l only when composer.S is set or the value
                    // from K differs from it.
                    if (composer.S || composer.K() != keyHash) {
                        l2.c_2.l(keyHash, composer, keyHash, setKeyHash)
                    }
                    c0.b_2.v(composer, i.d, materialized)
                    val queryState = second as b0_2
                    val query = queryState.value as String
                    var onQueryChange = composer.K()
                    // Only when K returns n_2.a is v0_2(queryState, 4) built and kept with g0, so
                    // later passes reuse the stored callback.
                    if (onQueryChange == n_2.a) {
                        onQueryChange = v0_2(queryState, 4)
                        composer.g0(onQueryChange)
                    }
                    SearchViews.SearchBar(query, onQueryChange as c5.l_2, composer, 48)
                    if (!(1.0f > 0.0)) {
                        C.a_2.a("invalid weight; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    SearchViews.ResultList(first as List<*>, element, composer, 0)
                    composer.p(true)
                } else {
                    composer.Q()
                }
                return A_2.a
            }
            6 -> {
                val spanStyle = p1 as G_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val weightOrNull = spanStyle.c
                // Missing fields fall back: weight to c1.l_2.g, style to 0 and synthesis to 65535.
                val fontWeight = if (weightOrNull == null) c1.l_2.g else weightOrNull
                val styleOrNull = spanStyle.d
                val fontStyle = if (styleOrNull != null) styleOrNull.a else 0
                val synthesisOrNull = spanStyle.e
                val fontSynthesis = if (synthesisOrNull != null) synthesisOrNull.a else 65535
                val intrinsics = (second as O2.c_2).f as g1.c_2
                val result = (intrinsics.i_2 as c1.f_2).b(fontFamily, fontWeight, fontStyle, fontSynthesis)
                val typeface: Typeface
                if (result !is c1.t_2) {
                    // Keep non-immutable results linked so later changes are tracked
                    val previous = intrinsics.n
                    val holder = C1.h_2(result, previous)
                    intrinsics.n = holder
                    typeface = holder.h as Typeface
                } else {
                    typeface = result.e as Typeface
                }
                // The span is set over start to end with flags 33,
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside
                // it.
                val span = b1.b_2(1, typeface)
                (first as Spannable).setSpan(span, start, end, 33)
                return A_2.a
            }
            7 -> {
                val down = p1 as H0.t_2
                val slopChange = p2 as H0.t_2
                val overSlop = p3 as u0.b_2
                val node = first as J_2
                node.B = 0L
                if (node.v_3.invoke(down) as Boolean) {
                    // A guards the one-time setup: the channel is made when y is null, and x.I_2
                    // is started through B_2.z once while A stays true.
                    if (!node.A) {
                        if (node.y == null) {
                            node.y = E3.a_2.f(Int.MAX_VALUE, 6, null)
                        }
                        node.A = true
                        B_2.z(node.x0(), null, x.I_2(node, null), 3)
                    }
                    a.a_2.H(second as I0.d_2, down, 0L)
                    // The delta comes from slopChange.c and overSlop.a_3. trySend does not suspend
                    // and its result is unchecked, and nothing is sent while y is null.
                    val delta = u0.b_2.d(slopChange.c, overSlop.a_3)
                    val channel = node.y
                    if (channel != null) {
                        channel.trySend_JP2dKIU(x.s_2(delta))
                    }
                }
                return A_2.a
            }
                val updater = z5.c_2.g
                val lock = first as z5.c_2
                updater.set(lock, null)
                lock.f(null)
import J.v0_2
import Y0.G_2
import app.timing.B_2
import search.SearchViews
import wallet.CoinAction
import x.J_2
