/*
 * Supplies item count, keys and content types, and composes one item per index, by handing most
 * calls to items and slotTable. state is read only while composing an item. Keys come from a
 * cached array in slotTable when possible and otherwise from items. Equality and hashing depend on
 * items alone.
 */
package app.lambdas

import c0.t0_2

class LazyItemProvider(
    val state: C_2, val items: i, val slotTable: A3.a_2
) : F.A_2 {
    override fun a(): Int = items.k().b

    // Uses the key cached for the nearby range, otherwise asks the interval content
    override fun b(index: Int): Any {
        val offset = index - slotTable.b
        var key: Any? = null
        // A negative offset, an offset past the array end or a null entry all leave key null, so
        // items.l(index) decides; with slotTable.b at 10, index 12 reads keys[2].
        if (offset >= 0) {
            val keys = slotTable.d as Array<*>
            if (offset < keys.size) {
                key = keys[offset]
            }
        }
        return key ?: items.l(index)
    }

    override fun c(index: Int): Any? = items.j(index)

    override fun d(key: Any): Int = slotTable.e(key)

    override fun e(index: Int, key: Any, composer: c0.o, changed: Int) {
        val composerImpl = composer as c0.t_2
        composerImpl.X(1493551140)
        // Each input gets a pair of flag values: index 4 or 2, key 32 or 16, this 256 or 128. With
        // changed 0 and all three calls false, dirty is 146, so the 0x93 test below is false.
        val dirty = (if (composerImpl.d(index)) 4 else 2) or changed or
            (if (composerImpl.h(key)) 32 else 16) or (if (composerImpl.f(this)) 256 else 128)
        if (composerImpl.N(dirty and 1, (dirty and 0x93) != 146)) {
            // The last argument moves key's flags from 16/32 down to 2/4 and index's from 2/4 up
            // to 16/32, which matches the key, index argument order.
            F.F_2.b(
                key,
                index,
                state.q,
                k0.d_2.e(726189336, D.m_2(this, index, 1), composerImpl),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            composerImpl.Q()
        }
        val restartScope: t0_2? = composerImpl.r()
        if (restartScope != null) {
            restartScope.d = D.l_2(this, index, key, changed, 1)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Providers with different state or slotTable still compare equal when their items are
        // equal.
        if (other !is LazyItemProvider) return false
        return items == other.items
    }

    override fun hashCode() = items.hashCode()
}
