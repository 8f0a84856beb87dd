/*
 * Dispatches one of many small callbacks by an integer case, casting the captured target and the
 * arguments p1 and p2 to the types each case needs. Some cases compute a value, such as an
 * alignment offset or a containment test between two rectangles. Others forward p1 as the composer
 * to a composable entry point and return Unit, or register p2 with a composition. The last case
 * hands a set of changed objects to a recomposer under its lock and then resumes the continuation
 * it returns. A wrong argument type for a case fails with a ClassCastException at the cast.
 */
import android.graphics.RectF
import c0.D0_2
import com.belbelio.lafortunacubana.data.dto.BetPrize
import com.belbelio.lafortunacubana.model.Profile
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
            0 -> {
                val size = p1 as IntSize
                // Only the vertical position is aligned, and x is fixed at 0. A zero-size item is
                // aligned within the height, so centering in height 40 gives IntOffset(0, 20).
                IntOffset(0, (target as Alignment.Vertical).align(0, size.height))
            }
            1 ->
                (target as Alignment).align(IntSize.Zero, p1 as IntSize, p2 as LayoutDirection)
            2 -> {
                val value = p2 as Boolean
                // Each entry writes a new flag for key p1. With value false the stored flag is
                // written back unchanged. A missing flag reads as false, so value true on a
                // missing flag writes true.
                for (entry in (target as E5.s_2).b as Set<C5.M_2>) {
                    // Stored flag is flipped when the incoming value is true
                    val updated = value != (entry.a.a.get(p1) == true)
                    entry.a.b(p1, updated)
                }
                Unit
            }
            3 -> {
                // Like the other composer cases up to 26, this passes p1 as the composer and
                // returns Unit. The integer given to c0.b_2.y differs by case (1, 7 or 9).
                F.F_2.c(target as k0.c_2, p1 as Composer, c0.b_2.y(7))
                Unit
            }
            5 -> {
                J.Y_2.g(target as U.h0_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            6 -> {
                // Reads a_3 from p2 and hands it to target.e; p1 is not used here.
                val offset = (p2 as u0.b_2).a_3
                (target as J.l0_2).e(offset)
                Unit
            }
            7 -> {
                (target as J2.e_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            8 -> {
                (target as L2.e_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            9 -> {
                M2.f_2.g(target as L2.x_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            10 -> {
                N2.j_2.a(target as BetPrize, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            11 -> {
                (target as N2.c_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            12 -> {
                (target as O2.a_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            13 -> {
                O2.d_2.a(target as I2.f_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            14 -> {
                (target as Q2.g_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            16 -> {
                R2.a_2.f(target as R2.k_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            17 -> {
                (target as S2.b_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            19 -> {
                (target as T2.d_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            20 -> {
                V2.s_2.a(target as I2.a_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            21 -> {
                V2.s_2.c(target as I2.d_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            22 -> {
                V2.s_2.j(target as ProfileViewModel, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            23 -> {
                V2.s_2.k(target as Profile, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            24 -> {
                V2.s_2.f(target as Map<*, *>, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            25 -> {
                (target as W2.n_2).m(p1 as Composer, c0.b_2.y(9))
                Unit
            }
            26 -> {
                X2.g_2.b(target as X2.j_2, p1 as Composer, c0.b_2.y(1))
                Unit
            }
            27 -> {
                // Both RectF arguments are converted with v0.I_2.F before they are compared.
                val first = v0.I_2.F(p1 as RectF)
                val second = v0.I_2.F(p2 as RectF)
                when ((target as A1.h_2).e) {
                    // A target whose e is 10 uses first.f(second); any other value uses the center
                    // test below.
                    10 -> first.f(second)
                    else -> {
                        // Center of the first rect must lie inside the second
                        val center = first.a()
                        // first.a() packs the center as two floats: the high 32 bits hold x and
                        // the low 32 bits hold y, each reinterpreted with Float.fromBits.
                        val centerX = Float.fromBits((center shr 32).toInt())
                        // The bounds are half-open: a_3 and b are inclusive while c and d are
                        // exclusive, so a center lying exactly on c fails the test.
                        val centerY = Float.fromBits((center and 0xffffffffL).toInt())
                        (centerX < second.c) and (centerX >= second.a_3) and (centerY >= second.b) and (centerY < second.d)
                    }
                }
            }
            28 -> {
                val composition = target as k0.i
                // The three type checks are independent ifs, so a p2 that matches more than one
                // type goes through each matching branch.
                if (p2 is c0.j_2) {
                    var tracked = composition.h
                    // composition.h is created the first time it is needed and stored back, so
                    // later calls reuse it.
                    if (tracked == null) {
                        tracked = q.I_2()
                        composition.h = tracked
                    }
                    tracked.j(p2)
                    composition.f.b(p2)
                }
                if (p2 is D0_2) {
                    composition.e(p2)
                }
                if (p2 is c0.t0_2) {
                    p2.d()
                }
                Unit
            }
                /**
                 * Adds the changed objects in p1 to the recomposer's pending set under the lock
                 * recomposer.b, but only while its state is at least Idle. The continuation
                 * returned by w() is resumed afterwards. Below Idle the changes are dropped and
                 * nothing is resumed.
                 */
                val recomposer = target as c0.A0_2
                val changes = p1 as Set<*>
                val continuation = synchronized(recomposer.b) {
                    if ((recomposer.t.value as c0.u0_2) >= c0.u0_2.Idle) {
                        val pending = recomposer.g
                        if (changes is e0.h_2) {
                            val scatterSet = changes.e
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // lastIndex is metadata.size - 2. With fewer than two metadata words
                            // it is negative, and no group is read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                // Walks the metadata words; a byte below 0x80 marks an occupied slot
                                while (true) {
                                    var slots = metadata[group]
                                    // Groups that fail this mask test are passed over without
                                    // scanning their slots one by one.
                                    if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        // count is 8 for every group before lastIndex and 7 for
                                        // lastIndex itself. For example, with group 1 and
                                        // lastIndex 1, (0).inv() is -1, and its top bit gives 1. A
                                        // count below 8 ends the walk after that group.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            if (slots and 0xffL < 128L) {
                                                // The slot index is group * 8 + index, so group 2
                                                // and index 3 give element 19.
                                                val element = elements[(group shl 3) + index]
                                                // Objects of type m0.u_2 are added only when e(1)
                                                // returns true; every other element is always added.
                                                if (element !is m0.u_2 || element.e(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            // Shifting by one byte brings the next slot's metadata
                                            // into the low byte.
                                            slots = slots shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // Any other kind of set is iterated directly, with the same m0.u_2
                            // filter as the fast path.
                            for (element in changes) {
                                if (element is m0.u_2 && !element.e(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        recomposer.w()
                    } else {
                        null
                    }
                }
                /**
                 * The resume happens outside the synchronized block; a null result means there is
                 * nothing to resume.
                 */
                if (continuation != null) {
                    (continuation as p5.k_2<Unit>).resumeWith(Result.success(Unit))
                }
