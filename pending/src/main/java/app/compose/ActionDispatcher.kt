/*
 * Packs many small behaviours into one (Any?) -> Any? callback, choosing one by the integer
 * reference and casting value, action and scope to the types that branch expects. The behaviours
 * include placing layout items, installing insets listeners, building grid constraints,
 * registering saveable keys and gesture children, formatting edit commands, recording shutdown,
 * drawing outlines and routing scroll deltas. Several branches change a captured object and then
 * return a DisposeCallback built from a branch code and that same pair of objects. Branches with
 * nothing to return give Unit, branch 16 gives null, and any reference outside 0 to 28 runs the
 * delta-flush branch.
 */
package app.compose

import android.view.View
import canvas.ContentCanvas
import collection.ObjectSet
import coroutines.Launchers
import coroutines.TaskScope
import dispatch.HandlerExecutor
import drawing.DrawUtils
import effects.DisposeCallback
import events.Event
import events.EventSource
import geometry.OffsetMath
import gesture.EmptyDisposer
import gesture.GestureHandler
import gesture.GestureNode
import gesture.InteractionEntry
import gesture.InteractionTracker
import gesture.ResetTask
import graphics.BrushFill
import graphics.OutlineHolder
import graphics.ShapeOutline
import grid.GridItemFactory
import grid.GridLineProvider
import grid.GridMeasurer
import grid.GridSpan
import holder.HolderEntry
import holder.SaveableHolder
import input.CodePointCommand
import input.CommitTextCommand
import input.DeleteAllCommand
import input.EditCommand
import input.FinishComposingTextCommand
import input.RegionCommand
import input.SelectionCommand
import input.SetComposingTextCommand
import input.SurroundingCommand
import input.TextValue
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.a
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import layout.PlaceableItem
import layout.Placer
import overlay.OverlayHandle
import pager.PagerHolder
import prefs.MutablePrefs
import runtime.LifecycleState
import runtime.ReadObserver
import runtime.RecomposeLoop
import saveable.SaveableParent
import saveable.SaveableRegistry
import scroll.Axis
import scroll.DeltaAccumulator
import scroll.ScrollConfig
import scroll.ScrollDelta
import scroll.ScrollDispatcher
import scroll.ScrollLogic
import scroll.ScrollRequest
import settings.SettingsStore
import units.LayoutBounds
import viewcompat.InsetsCompat
import viewcompat.ViewCompatUtil

/**
 * Shared callback whose behaviour is selected by [reference]; [action] and [scope]
 * hold the two values captured for that behaviour.
 */
class ActionDispatcher(val reference: Int, val action: Any?, val scope: Any?) : (Any?) -> Any? {

    /**
     * A branch whose reference does not match the captured types fails with ClassCastException at
     * the first cast, because the casts are unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (reference) {
            0 -> {
                val placer = value as Placer
                val node = action as OffsetNode
                val item = scope as PlaceableItem
                // RTL-aware nodes go through placeRelative, and others through place; both get x
                // and y converted to pixels by the placer itself.
                if (node.rtlAware) {
                    Placer.placeRelative(placer, item, placer.toPx(node.x), placer.toPx(node.y))
                } else {
                    Placer.place(placer, item, placer.toPx(node.x), placer.toPx(node.y))
                }
                return Unit
            }
            1 -> {
                val holder = action as InsetsHolder
                val view = scope as View
                // attachCount counts how many holders use this view, so the listener is installed
                // only on the first one and later callers just raise the count.
                if (holder.attachCount == 0) {
                    val listener = holder.insetsListener
                    InsetsCompat.setInsetsListener(view, listener)
                    // Insets are requested at once only when the view is already attached;
                    // otherwise the attach-state listener added next receives them.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatUtil.setAnimationCallback(view, listener)
                }
                // Runs on every call, including the first, so the count matches the number of
                // DisposeCallback objects handed out.
                holder.attachCount++
                return DisposeCallback(1, holder, view)
            }
            2 -> {
                val intValue = value as Int
                // Builds one (item index, constraints) pair per span of the line. For example,
                // spans 2 and 1 with firstIndex 4 give (4, childConstraints(0, 2)) and (5,
                // childConstraints(2, 1)).
                val line = (action as GridLineProvider).lineAt(intValue)
                val spans = line.spans
                val list = ArrayList<Pair<Int, LayoutBounds>>(spans.size)
                val size = spans.size
                var index = line.firstIndex
                var offset = 0
                for (i in 0 until size) {
                    // The packed span value is cut down to Int and then used both as the width and
                    // as the next offset step.
                    val span = (spans[i] as GridSpan).packedValue.toInt()
                    val bounds = (scope as GridMeasurer).childConstraints(offset, span)
                    list.add(Pair(index, LayoutBounds(bounds)))
                    index++
                    offset += span
                }
                return list
            }
            3 -> {
                val intValue = value as Int
                val measurer = action as GridMeasurer
                // Measures one item by itself, starting at offset 0 and covering the span the line
                // provider gives for that index.
                val span = measurer.lineProvider.spanOf(intValue)
                val bounds = measurer.childConstraints(0, span)
                val factory = scope as GridItemFactory
                return factory.createItem(intValue, 0, span, factory.measureScope, bounds)
            }
            4 -> {
                val holder = action as SaveableHolder
                val key = scope
                // The key stays in activeKeys until the DisposeCallback returned below is run.
                holder.activeKeys.add(key)
                return DisposeCallback(2, holder, key)
            }
            5 -> {
                // value is the restored map handed to the new holder together with the registry
                // and parent captured here.
                return SaveableHolder(action as SaveableRegistry, value as Map<*, *>, scope as SaveableParent)
            }
            6 -> {
                val newValue = value as TextValue
                // Uses equals, so the callback fires only when the incoming text value differs
                // from the one captured at creation.
                if (action as TextValue != newValue) {
                    (scope as (TextValue) -> Any?).invoke(newValue)
                }
                return Unit
            }
            7 -> {
                return DisposeCallback(3, action, scope)
            }
            8 -> {
                val encoding = scope as HeaderValueEncoding
                val param = value as HeaderValueParam
                return HttpAuthHeader.Parameterized.a(action as HttpAuthHeader.Parameterized, encoding, param)
            }
            9 -> {
                val match = value as MatchResult
                val first = action as Ref.IntRef
                // -1 means no match seen yet, so only the first match's start is kept, while the
                // end is rewritten on every match. Matches at 3..5 and then 9..10 leave first = 3
                // and the end at 11.
                if (first.element == -1) {
                    first.element = match.range.first
                }
                (scope as Ref.IntRef).element = match.range.last + 1
                // Gives back an empty string for every match.
                return ""
            }
            10 -> {
                val handle = value as OverlayHandle
                (action as () -> Any?).invoke()
                val shouldClose = scope as (() -> Boolean)?
                if (shouldClose?.invoke() ?: true) {
                    handle.close()
                }
                return Unit
            }
            11 -> {
                (action as ReadObserver).onRead(value)
                (scope as ObjectSet?)?.track(value)
                return Unit
            }
            12 -> {
                val loop = action as RecomposeLoop
                val cause = scope as Throwable?
                val error = value as Throwable?
                synchronized(loop.lock) {
                    if (cause != null && error != null) {
                        // Cancellation is expected on shutdown and is not recorded as suppressed.
                        val suppressed = if (error is CancellationException) null else error
                        if (suppressed != null) {
                            cause.addSuppressed(suppressed)
                        }
                    }
                    // Stored even when cause is null, so a shutdown without a cause clears any
                    // earlier one.
                    loop.closeCause = cause
                    loop.state.updateState(null, LifecycleState.ShutDown)
                }
                return Unit
            }
            13 -> {
                val command = value as EditCommand
                // Both prefixes are three characters long, so lines stay aligned and only the
                // command identical to the captured one (by reference) gets the arrow.
                val marker = if (action as EditCommand? === command) " > " else "   "
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.content.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.content.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is RegionCommand -> command.toString()
                    is SurroundingCommand -> command.toString()
                    is CodePointCommand -> command.toString()
                    is SelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        // simpleName is null for anonymous classes, which the fallback below
                        // covers.
                        val name = command::class.simpleName
                        "Unknown EditCommand: ".plus(name ?: "{anonymous EditCommand}")
                    }
                }
                return marker + description
            }
            14 -> {
                val builder = value as HttpRequestBuilder
                return m(action as Int?, scope as (Any?) -> Any?, builder)
            }
            15 -> {
                val buffer = value as ByteBuffer
                return a(action as Ref.IntRef, scope as ReadableByteChannel, buffer)
            }
            16 -> {
                val prefs = value as MutablePrefs
                val store = action as SettingsStore
                val text = scope as String
                // The key is written into the prefs first and the store gets the same text after;
                // this branch returns null where the others return Unit.
                prefs.set(SettingsStore.VALUE_KEY, text)
                store.writeValue(prefs, text)
                return null
            }
            17 -> {
                (action as HandlerExecutor).handler.removeCallbacks(scope as Runnable)
                return Unit
            }
            18 -> {
                val tracker = action as InteractionTracker
                val entry = scope as InteractionEntry
                // Adding the entry and setting active to true happen together; the returned
                // DisposeCallback holds the same tracker and entry.
                tracker.listeners.add(entry)
                tracker.active.value = true
                return DisposeCallback(6, tracker, entry)
            }
            19 -> {
                // Starts a ResetTask for the captured node in the task scope and hands back an
                // EmptyDisposer instead of a DisposeCallback.
                Launchers.launch(action as TaskScope, null, ResetTask(scope as GestureNode, null), 1)
                return EmptyDisposer()
            }
            20 -> {
                val node = action as GestureNode
                val child = scope as GestureNode
                // The child stays in the node's children until the returned DisposeCallback is
                // used.
                node.children.add(child)
                return DisposeCallback(7, node, child)
            }
            21 -> {
                return DisposeCallback(8, action, scope)
            }
            22 -> {
                val node = action as GestureNode
                val handler = scope as GestureHandler
                // Handlers are added to the node's handler collection and are paired with a
                // DisposeCallback that holds the same node and handler.
                node.handlers.add(handler)
                return DisposeCallback(9, node, handler)
            }
            23 -> {
                val canvas = value as ContentCanvas
                // Content is drawn first, so the shape is painted on top of it.
                canvas.drawContent()
                DrawUtils.drawShape(canvas, action as ShapeOutline, scope as BrushFill, 0.0f, null, 60)
                return Unit
            }
            24 -> {
                val canvas = value as ContentCanvas
                canvas.drawContent()
                // The outline is read from the holder each time this draws, unlike branch 23,
                // which uses the outline captured at creation.
                DrawUtils.drawShape(canvas, (action as OutlineHolder).outline, scope as BrushFill, 0.0f, null, 60)
                return Unit
            }
            25 -> {
                // value is ignored; the event emitted is the one captured at creation.
                val event = scope as Event
                (action as EventSource).emit(event)
                return Unit
            }
            26 -> {
                (action as HolderEntry).requests.remove(scope as ScrollRequest)
                return Unit
            }
            27 -> {
                val delta = (value as ScrollDelta).packed
                val logic = scope as ScrollLogic
                val scaled = OffsetMath.scale(1.0f, delta)
                val axis = logic.orientation
                // Pick the packed component matching the scroll axis.
                val component = Float.fromBits(
                    (if (axis == Axis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                val state = (action as PagerHolder).state
                val target = state.target
                val consumed = state.applyDelta(component)
                val owner = target.state
                // The amount the pager state consumed becomes the owner's pending delta and the
                // residual is reset to zero.
                owner.pendingDelta.set(consumed)
                owner.residual.set(0.0f)
                return Unit
            }
            28 -> {
                val delta = (value as ScrollDelta).packed
                // Horizontal configs call replace with 1 and all others with 2, setting one
                // component of the delta to zero before dispatch.
                val adjusted = if ((scope as ScrollConfig).orientation == Axis.Horizontal) {
                    OffsetMath.replace(delta, 0.0f, 1)
                } else {
                    OffsetMath.replace(delta, 0.0f, 2)
                }
                (action as ScrollDispatcher).dispatch(adjusted, 1)
                return Unit
            }
            else -> {
                val accumulator = action as DeltaAccumulator
                val pending = accumulator.pending
                // Pending is set to zero before the callback runs, so anything added while the
                // callback runs is kept for the next flush.
                accumulator.pending = 0.0f
                (scope as (Float) -> Any?).invoke(pending)
                return Unit
            }
        }
    }
}
