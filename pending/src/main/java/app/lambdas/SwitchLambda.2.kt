/*
 * Dispatches on a branch number and works on two captured values, first and second. The branches
 * cover a wide mix of tasks: building serial descriptors and a name-to-index map, updating state
 * holders, replacing a navigation stack, and sending a text-classification intent. Others compute
 * a selection handle's packed position, walk a packed hash set, search a composition's slot table
 * for a value, and hand off to HTTP, websocket and instance-factory helpers. Most side-effect
 * branches return unit. The empty map and the location variable are read only by the branches that
 * need them. Every cast assumes the stored values match the branch number.
 */
import A1.J0_2

import F.b0_2

import J.H0_2
import J.P_2

import L0.V

import N0.K_2

import P5.d0_2

import U.h0_2
import U.o0_2

import Y0.L_2
import Y0.N_2
import c0.D0_2
import c0.F0_2
import c0.G0_2
import c0.G_2
import c0.I0_2
import c0.j0_2
import q.I_2

import v.J_2

import v0.M_2
    /**
     * This constructor fixes the branch number to 14, so the scope and block are later used by the
     * task-launching branch.
     */
    constructor(scope: p5.z_2, block: c5.l_2): this(14, scope, block as T4.j_2)
        /**
         * The shared empty map is the fallback result when the duplicate-name check finds no
         * alternative names.
         */
        val emptyMap = O4.u_2.e
        /**
         * Branch 23 sets this to the group, and optionally the slot, where the captured value was
         * found. It stays null when no match exists.
         */
        var location: n0.g_2? = null
            0 -> {
                val value = (first as G_2).getValue() as E.i
                val owner = second as E.C_2
                val ownerValue = owner.d.f.getValue() as i5.g_2
                // The owner's current value and this value are combined by A3.a_2, and the result
                // is returned together with both of them.
                val combined = A3.a_2(ownerValue, value)
                return E.j_2(owner, value, combined)
            }
            1 -> {
                val owner = first as l0.h_2
                val options = second as l0.g_2
                return b0_2(owner, emptyMap, options)
            }
            2 -> return "Only found " + (first as kotlin.jvm.internal.w_2).e + " digits in a row, but need to parse " + (second as G5.j_2).b()
            3 -> {
                val newValue = first as d1.w_2
                val state = second as c0.b0_2
                val currentSelection = (state.getValue() as d1.w_2).b
                // The state is written only when the selection or the composition differs from the
                // current value. An equal value returns early, so the state sees no write.
                if (N_2.b(newValue.b, currentSelection)) {
                    val currentComposition = (state.getValue() as d1.w_2).c
                    if (newValue.c == currentComposition) {
                        return unit
                    }
                }
                state.setValue(newValue)
                return unit
            }
            4 -> {
                val navigator = first as C2.e_2
                val item = second as C2.a_2
                // The stack's items are cleared and the single new item is added, so the stack
                // then holds exactly that item. The Replace event is published afterwards.
                val stack = navigator.a.e
                val items = stack.f as m0.o
                items.clear()
                items.add(item)
                val event = y2.b_2.Replace
                (stack.g as j0_2).setValue(event)
                return unit
            }
            6 -> {
                val descriptorKind = N5.c_2.f
                val typeParameters = arrayOf<N5.g_2>()
                val source = second as L5.g_2
                val builderAction = L5.f_2(source, 0)
                return a.a_2.K(first as String, descriptorKind, typeParameters, builderAction)
            }
            7 -> {
                val result = (second as c5.a_2).invoke()
                (first as kotlin.jvm.internal.y_2).e = result
                return unit
            }
            8 -> {
                val coordinates = (second as c5.a_2).invoke() as L0.v_2
                val packed = F0.c_2.P((first as Q.f_2).V(coordinates))
                return k1.j_2(packed)
            }
            9 -> {
                (first as M.d_2).d.invoke(second as M.g_2)
                return unit
            }
            10 -> {
                val classification = second as TextClassification
                val text = classification.text
                // The request code is the text's hash, or 0 when the classification has no text.
                // Different texts therefore usually get distinct pending intents.
                val requestCode = text?.hashCode() ?: 0
                val intent: Intent? = classification.intent
                val activity = PendingIntent.getActivity(first as Context, requestCode, intent, 201326592)
                // On API 34 and above, the intent is sent with basic options passed through
                // J0_2.c, and a CanceledException is only logged. Below 34 the plain send has no
                // catch around it.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        val options = ActivityOptions.makeBasic()
                        val build: ActivityOptions = J0_2.c(options)
                        activity.send(build.toBundle())
                    } catch (exception: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: $activity error: $exception"
                        )
                    }
                }
                else {
                    activity.send()
                }
                return unit
            }
            12 -> {
                val enumSource = first as P5.y_2
                val values = enumSource.a
                val length = values.size
                val serialName = second as String
                val descriptor: d0_2 = P5.x_2(serialName, length)
                // Every enum value's name is added to the descriptor in order, each with false as
                // the second argument. The element count given up front is the number of values.
                for (entry in values) {
                    descriptor.k(entry.name, false)
                }
                return descriptor
            }
            13 -> {
                val indexByName = LinkedHashMap<String, Int>()
                val format = second as Q5.d_2
                val descriptor = first as N5.g_2
                // R5.u_2.p is run on the descriptor and format first, before any element is read.
                R5.u_2.p(descriptor, format)
                val count = descriptor.d()
                for (index in 0 until count) {
                    val annotations: Iterable<Any> = descriptor.h(index)
                    val markers = ArrayList<Any>()
                    for (annotation in annotations) {
                        if (annotation is Q5.t_2) {
                            markers.add(annotation)
                        }
                    }
                    // Only Q5.t_2 annotations on an element are collected. O4.l_2.w0 then picks
                    // one of them, and an element with none adds no names.
                    val marker = O4.l_2.w0(markers) as Q5.t_2?
                    if (marker != null) {
                        val alternatives: Array<String>? = marker.names()
                        if (alternatives != null) {
                            for (name in alternatives) {
                                val kindLabel = if (descriptor.c() == N5.k_2.e)
                                    "enum value"
                                else
                                    "property"
                                // A name already mapped to another element throws L5.n_2. The
                                // message names both elements; the earlier element's index comes
                                // from indexByName through O4.z_2.a0.
                                if (indexByName.containsKey(name)) {
                                    val message =
                                        "The suggested name '" +
                                                name +
                                                "' for " +
                                                kindLabel +
                                                " " +
                                                descriptor.e(index) +
                                                " is already one of the names for " +
                                                kindLabel +
                                                " " +
                                                descriptor.e((O4.z_2.a0(name, indexByName) as Number).toInt()) +
                                                " in " +
                                                descriptor
                                    throw L5.n_2(message)
                                }
                                indexByName[name] = index
                            }
                        }
                    }
                }
                // An empty map is replaced by the shared empty map, so callers receive the same
                // instance whenever no alternative names exist.
                return if (!indexByName.isEmpty()) indexByName else emptyMap
            }
            14 -> {
                val start = app.timing.A_2.DEFAULT
                val block = second as T4.j_2
                // The captured block is wrapped in an o0_2 task and handed to app.timing.B_2.z
                // together with the captured scope.
                val task = o0_2(block as c5.l_2, null)
                app.timing.B_2.z(first as p5.z_2, null, task, 1)
                return unit
            }
            15 -> {
                val packedSize = ((second as c0.b0_2).getValue() as k1.l_2).a
                val manager = first as h0_2
                val position = manager.i()
                // Packed offset meaning "unspecified" unless a handle position is computed below
                var result: Long = 9205357640488583168L
                if (position != null) {
                    val text = manager.l()
                    if (text != null && text.f.length != 0) {
                        val handle = manager.q.getValue() as P_2?
                        val branch: Int
                        if (handle == null) {
                            branch = -1
                        }
                        else {
                            // A handle maps through the switch table to a branch number. Branches
                            // 1 and 2 take the selection's start, branch 3 takes its end, and any
                            // other number throws B5.b_2.
                            branch = U.j0_2.`$SwitchMap$J$P_2`[handle.ordinal]
                        }
                        if (branch != -1) {
                            // Start of the range for the first two handles, end for the third
                            val offsetValue = if (branch != 1 && branch != 2) {
                                if (branch != 3) throw B5.b_2()
                                val range = manager.m().b
                                range and 0xffffffffL
                            }
                            else {
                                val range = manager.m().b
                                range shr 32
                            }
                            val offset = offsetValue.toInt()
                            val state = manager.d
                            if (state != null) {
                                val layoutResult: H0_2? = state.d()
                                if (layoutResult != null) {
                                    val currentState = manager.d
                                    if (currentState != null) {
                                        val annotated = currentState.a.a
                                        if (annotated != null) {
                                            // The offset goes through manager.b.q and is then
                                            // clamped to the range 0 to the text length. This
                                            // keeps the line lookup inside the text.
                                            val clampedOffset = F0.c_2.u(manager.b.q(offset), 0, annotated.f.length)
                                            val x =
                                                java.lang.Float.intBitsToFloat((layoutResult.d(position.a_3) shr 32).toInt())
                                            val layout: L_2 = layoutResult.a
                                            val paragraphs = layout.b
                                            val line = paragraphs.d(clampedOffset)
                                            val lineLeft = layout.d(line)
                                            val lineRight = layout.e(line)
                                            // x is the float in the high 32 bits of the layout
                                            // position. It is clamped between the smaller and
                                            // larger of the line's two horizontal bounds.
                                            val clampedX = F0.c_2.t(x, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                            // The handle position is kept when
                                            // k1.l_2.a(packedSize, 0L) holds, or when x is within
                                            // half the width of its clamped value. The width is
                                            // the high 32 bits of packedSize, halved with integer
                                            // division. For example, a width of 41 gives 20, so x
                                            // = 150 on a line spanning 0 to 100 differs by 50 and
                                            // the result stays unspecified.
                                            if (k1.l_2.a(
                                                    packedSize,
                                                    0L
                                                ) || !(Math.abs(x - clampedX) > ((packedSize shr 32).toInt()) / 2)
                                            ) {
                                                val top = paragraphs.f(line)
                                                // The vertical value is the line's middle. For
                                                // example, a top of 10 and a bottom of 30 give (30 -
                                                // 10) / 2 + 10 = 20. clampedX fills the high 32 bits
                                                // and this value fills the low 32 bits.
                                                val centerY = (paragraphs.b(line) - top) / 2 + top
                                                val xBits = java.lang.Float.floatToRawIntBits(clampedX)
                                                val high = xBits.toLong() shl 32
                                                val yBits = java.lang.Float.floatToRawIntBits(centerY)
                                                result = high or
                                                        (yBits.toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return u0.b_2(result)
            }
            16 -> {
                (first as c5.l_2).invoke(second as V2.b_2)
                return unit
            }
            18 -> {
                val set = first as I_2
                val elements = set.b
                val metadata = set.a
                val lastIndex = metadata.size - 2
                // Walk the metadata words and hand every occupied slot's element on
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        if ((word.inv() shl 7) and word and -9187201950435737472L.inv().inv() != -9187201950435737472L) {
                            // The last metadata word covers only 7 slots, while every earlier word
                            // covers 8. With metadata of size 3, lastIndex is 1. Index 0 gives (0
                            // - 1).inv() = 0 and 8 slots, and index 1 gives 0.inv() = -1, which
                            // shifts to 1 and yields 7 slots.
                            val count = 8 - (((index - lastIndex).inv()) ushr 31)
                            for (slot in 0 until count) {
                                // Each slot's metadata is one byte, read from the low end of the
                                // word. A byte below 128 counts as occupied, and that slot's
                                // element sits at the word index times 8 plus the slot number.
                                if ((word and 255L) < 128L) {
                                    val element = elements[(index shl 3) + slot]
                                    (second as c0.z_2).A(element)
                                }
                                word = word shr 8
                            }
                            // A word with fewer than 8 slots can only be the last word, so the
                            // walk stops after it.
                            if (count != 8) break
                        }
                        if (index == lastIndex) break
                        index++
                    }
                }
                return unit
            }
            19 -> return OkHttpEngineKt.a(first as R4.h_2, second as OutgoingContent)
            20 -> return Url.h(first as List<*>, second as Url)
            21 -> return WebSocketExtensionsConfig.b(first as WebSocketExtensionFactory<*, *>, second as c5.l_2)
            22 -> return (first as l5.m_2).a(second as String)
            23 -> {
                val composer = (first as n0.b_2).e
                val enabled = composer.C
                var result: Collection<*> = O4.t_2.e
                // The search runs only when composer.C holds. Otherwise the branch returns
                // O4.t_2.e unchanged.
                if (enabled) {
                    val table: G0_2 = composer.c
                    val reader: F0_2 = table.d()
                    var group = 0
                    // Find the first group or slot holding the captured value
                    try {
                        var nextGroup: Int
                        scan@ while (group < table.f) {
                            groupCheck@ do {
                                // A group matches if its own value is the captured object, or a
                                // D0_2 whose a is that object. The group's slots are checked only
                                // when the group value does not match.
                                if (reader.l(group)) {
                                    val value = reader.n(group)
                                    if (value !== second) {
                                        val wrapped = value as? D0_2
                                        if ((wrapped?.a) !== second) break@groupCheck
                                    }
                                    location = n0.g_2(group, null)
                                    break@scan
                                }
                            } while (false)
                            val groups = reader.b
                            val slotStart = I0_2.c(groups, group)
                            nextGroup = group + 1
                            // A group's slots end where the next group's slots begin, read from
                            // the fifth int of that group's five-int record. The last group ends
                            // at reader.e instead. For example, a start of 10 and a next start of
                            // 14 give 4 slots.
                            val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - slotStart
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value !== second) {
                                    val wrapped = value as? D0_2
                                    if ((wrapped?.a) !== second) {
                                        ++slot
                                        continue
                                    }
                                }
                                val slotIndex = Integer.valueOf(slot)
                                location = n0.g_2(group, slotIndex)
                                break@scan
                            }
                            group = nextGroup
                        }
                    }
                    finally {
                        // The reader is closed in finally, so it is closed even if the scan
                        // throws. The second read of the found position uses its own reader,
                        // closed the same way.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        if (composer.C) {
                            val secondReader = table.d()
                            try {
                                result = Y3.b_2.P(secondReader, foundGroup, foundSlot)
                            }
                            finally {
                                secondReader.c()
                            }
                        }
                        // Whatever was collected at the found position, or the empty default if
                        // composer.C is false by then, is combined with composer.D() through
                        // O4.l_2.r0.
                        result = O4.l_2.r0(result, composer.D())
                    }
                }
                return result
            }
            24 -> {
                (first as r5.i).trySend_JP2dKIU(second)
                return unit
            }
            25 -> {
                val node = first as v.t_2
                val shape: M_2 = node.v
                val scope = second as K_2
                // The node's A is recomputed from its shape, using scope.e.d(), the scope's layout
                // direction and the scope itself. It must therefore run again whenever any of
                // these change.
                node.A = shape.a(scope.e.d(), scope.layoutDirection, scope)
                return unit
            }
            26 -> {
                val local: c0.D_2 = V.a
                val value = N0.f_2.i(second as J_2, local)
                (first as kotlin.jvm.internal.y_2).e = value
                return unit
            }
            27 -> return ScopedInstanceFactory.a(first as ScopedInstanceFactory<*>, second as ResolutionContext)
            else -> return SingleInstanceFactory.a(first as SingleInstanceFactory<*>, second as ResolutionContext)
import io.ktor.client.engine.okhttp.OkHttpEngineKt
