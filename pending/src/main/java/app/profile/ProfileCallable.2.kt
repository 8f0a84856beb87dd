/*
 * Runs one of several unrelated bodies, picked by id, on the untyped first, second and third
 * values. Each body casts them to the types it needs. Ids 0, 1, 2, 6 and 7 pick a named body, and
 * any other id runs resumeVisibleRequests. The secondary constructor fixes id 6 and drops its
 * fourth argument, so an object built from a composer, changes and locals runs recordChanges.
 */
import D.F_2
import D.e_2
import D.k_2
import D.n_2
import N0.k0_2
import c0.F0_2
import c0.J0_2
import c0.Z0_2
import c0.a0_2
import c0.j0_2
import d0.K_2
import java.util.NoSuchElementException
import x.k1_2
    constructor(
        composer: c0.t_2,
        changes: d0.a_2,
        locals: F0_2,
        ignored: a0_2,
    ) : this(
        composer,
        changes,
        locals,
        6,
    )

            0 -> createEntry()
            1 -> bringIntoViewBounds()
            2 -> submitFields()
            6 -> recordChanges()
            7 -> collectGroups()
            else -> resumeVisibleRequests()
    private fun createEntry(): Any? {
        // first must hold a c0.G_2 whose value is a k_2, and third an e_2; any other type fails
        // the cast with ClassCastException.
        val value = (first as c0.G_2<*>).value as k_2
        val source = second as F_2
        val content = A3.a_2(source.e.f.value as i5.g_2, value)
        return n_2(source, value, third as e_2, content)
    }

    private fun bringIntoViewBounds(): Any? {
        val coordinates = second as k0_2
        val request = third as A2.b_2
        val root = first as G.h_2
        val bounds = G.h_2.J0(root, coordinates, request)
        // A null from J0 ends the call with null before node.z is checked.
        if (bounds == null) {
            return null
        }
        val node = root.s
        if (k1.l_2.a(node.z, 0L)) {
            A.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
        }
        // Flipping both sign bits negates the two packed float coordinates.
        return bounds.h(node.N0(bounds, node.z) xor -0x7FFFFFFF80000000L)
    }

    private fun submitFields(): Any? {
        val value = (second as Z0_2<*>).value as String
        val value1 = (third as Z0_2<*>).value as String
        (first as Function2<String, String, Any?>).invoke(value, value1)
        return Unit
    }


    private fun recordChanges(): Nothing {
        val changes = second as d0.a_2
        val locals = third as F0_2
        val composer = first as c0.t_2
        val writer = composer.M
        val previousChanges = writer.b
        // Each value is saved before it changes and put back in a finally block, innermost first:
        // writer.e, then composer.G, o_2 and v, then writer.b. The throw below therefore leaves
        // writer and composer as they were.
        try {
            writer.b = changes
            val previousLocals = composer.G
            val previousO = composer.o_2
            val previousV = composer.v
            composer.o_2 = null
            composer.v = null
            try {
                composer.G = locals
                val previousE = writer.e
                try {
                    writer.e = false
                    // Always throws; the saved state is restored on the way out.
                    throw NullPointerException()
                } finally {
                    writer.e = previousE
                }
            } finally {
                composer.G = previousLocals
                composer.o_2 = previousO
                composer.v = previousV
            }
        } finally {
            writer.b = previousChanges
        }
    }

    private fun collectGroups(): Any? {
        val writer = second as J0_2
        val anchor = first as c0.a_2?
        if (anchor != null) {
            // writer.a gets the anchor's position from writer.c less writer.t, so c of 12 and t of
            // 10 give 2. Without an anchor the call is skipped.
            writer.a(writer.c(anchor) - writer.t)
        }
        var key: Int? = null
        val groups = Y3.b_2.i(writer, null, writer.t, null)
        val lastGroup = O4.l_2.o0(groups) as n0.a_2?
        if (lastGroup != null) {
            key = lastGroup.a
        }
        var tail = (third as K_2).c(key)
        // With a key and a non-empty tail, the tail is rebuilt as a new n0.a_2 holding only the
        // key, followed by rest. The head is cast to n0.a_2 first, so a head of another type
        // fails.
        if (key != null && !tail.isEmpty()) {
            O4.l_2.h0(tail) as n0.a_2
            val rest = O4.l_2.f0(tail)
            tail = O4.l_2.r0(E3.a_2.G(n0.a_2(null, key)), rest)
        }
        return O4.l_2.r0(groups, tail)
    }

    private fun resumeVisibleRequests(): Any? {
        val node = first as x.j_2
        val requests = node.v
        // Requests are taken from the end of the vector. Each one whose bounds are null or pass L0
        // against node.z is removed with k and resumed with Unit. The first one whose bounds fail
        // L0 stops the loop and stays queued.
        while (true) {
            val vector = requests.a
            var size = vector.g
            if (size == 0) {
                break
            }
            if (size == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            size--
            val bounds = (vector.e[size] as x.g_2).a.invoke() as u0.c_2?
            // Stop at the first request whose bounds are not yet visible.
            if (bounds != null && !node.L0(bounds, node.z)) {
                break
            }
            val current = requests.a
            (current.k(current.g - 1) as x.g_2).b.resumeWith(Unit)
        }
        // x_3 is cleared only when K0 gives bounds that pass L0; null bounds leave it set.
        if (node.x_3) {
            val bounds = node.K0()
            if (bounds != null && node.L0(bounds, node.z)) {
                node.x_3 = false
            }
        }
        // J0's result for the node and third is stored in second's e field once the queue is
        // drained.
        val delta = x.j_2.J0(node, third as x.d_2)
        (second as k1_2).e = delta
        return Unit
    }
