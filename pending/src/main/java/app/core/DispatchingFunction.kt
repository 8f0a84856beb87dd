/*
 * Routes one one-argument function object to a behaviour chosen by switchId. Each branch casts the
 * captured target and the argument p1 to the types it expects and returns that branch's result.
 * The branches cover font resolution, data store creation, forwarding of HTTP and socket
 * callbacks, type-projection text, pruning a state map, recording into a cache, parsing an XML
 * vector into a painter, drawing a painter node's border, a scrollable flag and scroll
 * consumption. Branches share no state of their own; anything kept between calls lives in the
 * targets, such as the DrawCache the border branch stores on its PainterNode.
 */
package app.core

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import app.actions.ActionWrapper
import app.bordercache.BitmapBorderDrawer
import app.bucket.Bucket
import app.cache.Cache
import app.compose.ActionDispatcher
import app.corners.CornerRadii
import app.coroutines.ChannelHolder
import app.coroutines.UnitObject
import app.datastore.KeyMigration
import app.datastore.MigrationKeys
import app.datastore.PreferencesMigrationFn
import app.dimensions.Units
import app.draw.DrawTarget
import app.drawscope.CanvasDrawScope
import app.drawscope.DrawScope
import app.drawscope.DrawStyle
import app.drawscope.DrawTransform
import app.drawscope.Fill
import app.drawscope.Stroke
import app.errors.NoBranchException
import app.filter.FilterHolder
import app.foundation.DrawCache
import app.foundation.FillPainter
import app.foundation.PainterNode
import app.foundation.RoundedBorderDrawer
import app.foundation.ScrollAdapter
import app.geometry.RoundRect
import app.geometry.SizeMath
import app.gestures.ScrollableContainerNode
import app.graphics.BitmapConfig
import app.graphics.Colors
import app.graphics.GenericOutline
import app.graphics.GraphicsPath
import app.graphics.Outline
import app.graphics.Paths
import app.graphics.RectOutline
import app.graphics.RoundedOutline
import app.graphics.TintFilter
import app.lists.createDataStore
import app.math.FloatRange
import app.model.DefaultProvider
import app.painter.VectorPainter
import app.parsing.XmlAttrs
import app.prefs.PrefsConfig
import app.rules.Rule
import app.selection.Selector
import app.sharedprefs.DataStoreConfig
import app.sharedprefs.DefaultKeys
import app.state.ScopeHolder
import app.timing.TimerSession
import app.transition.Binding
import app.transition.Converters
import app.transition.FallbackDraw
import app.transition.Holder
import app.types.TypeProjection
import app.unit.Density
import app.unit.FloatMath
import app.util.ModifierNode
import app.vector.VectorBuilder
import app.work.ResultHolder
import app.work.TouchExplorationHelper
import app.xml.XmlElementWrapper
import flow.StateKey
import flow.StateMap
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.engine.okhttp.OkHttpSSESession
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.network.sockets.SocketBase
import io.ktor.utils.io.ByteReadChannel
import javax.xml.parsers.ParserConfigurationException
import org.koin.core.module.Module
import app.runtime.DrawResult

/** Dispatches invoke() to one of several functions, chosen by switchId and applied to the captured target. */
class DispatchingFunction(@JvmField val switchId: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * A target or argument of the wrong type for its switchId fails with ClassCastException at the
     * cast. Any switchId outside 0 to 28 falls into the final scroll branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val request = (p1 as FontRequest)
                // Copies the request with its first field set to null, keeping weight, style,
                // synthesis and variation, and returns the value of the resolved result.
                return (target as FontResolver).resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.variation)).value
            }
            1 -> {
                val context = (p1 as Context)
                // The DataStoreConfig combines the context, the PrefsConfig name, the full default
                // key set, a KeyMigration over the shared migration keys and a
                // PreferencesMigrationFn built with 3.
                val name = (target as PrefsConfig).name
                val keys = MigrationKeys.keys
                val migration = KeyMigration(keys, null)
                val migrationFn = PreferencesMigrationFn(3, null)
                val allKeys = DefaultKeys.ALL_KEYS
                return createDataStore(DataStoreConfig(context, name, allKeys, migration, migrationFn))
            }
            // Branches 2 through 16 pass target and argument unchanged to static helpers and
            // return their results as is. Most of these helpers take a Throwable as the argument.
            2 -> return HttpClient.a((target as HttpClient), (p1 as Throwable))
            3 -> return HttpClientConfig.b((target as HttpClientPlugin<*, *>), (p1 as HttpClient))
            4 -> return io.ktor.client.a((target as HttpClientEngine), (p1 as Throwable))
            5 -> return OkHttpEngine.g((target as TouchExplorationHelper), (p1 as Throwable))
            6 -> return OkHttpSSESession.a0((target as OkHttpSSESession), (p1 as Throwable))
            7 -> return io.ktor.client.plugins.logging.c((target as ByteReadChannel), (p1 as HttpResponse))
            8 -> return io.ktor.client.plugins.logging.g((target as LogLevel), (p1 as ResponseObserverConfig))
            9 -> return DefaultClientSSESession.a((target as DefaultClientSSESession), (p1 as Throwable))
            10 -> return io.ktor.http.d((target as StringBuilder), (p1 as Byte))
            11 -> return io.ktor.http.b((target as ContentType), (p1 as String))
            12 -> return CIOHeaders.a((target as CIOHeaders), (p1 as Int))
            13 -> return MultipartEvent.MultipartPart.a((target as MultipartEvent.MultipartPart), (p1 as Throwable))
            14 -> return SocketBase.a((target as SocketBase), (p1 as Throwable))
            15 -> return io.ktor.util.cio.a((target as ChannelHolder), (p1 as Throwable))
            16 -> return io.ktor.websocket.a((target as TimerSession), (p1 as Throwable))
            // Ignores p1 and returns whatever the provider produces.
            17 -> return ((target as DefaultProvider).invoke())
            18 -> {
                val v = (p1 as TypeProjection)
                val variance = v.variance
                // A null variance is rendered as "*" without reading the type.
                if (variance == null) {
                    return "*"
                } else {
                    val type = v.type
                    // Uses the result of type.c(true) when it is non-null, and otherwise the
                    // type's toString().
                    val s = (if (type != null) type.c(true) else (null)) ?: (type.toString())
                    // Maps ordinals 0, 1 and 2 to no prefix, "in " and "out ". For example,
                    // ordinal 2 with type text List gives "out List". Any other ordinal throws
                    // NoBranchException.
                    return when (variance.ordinal) {
                        0 -> s
                        1 -> "in $s"
                        2 -> "out $s"
                        else -> throw NoBranchException()
                    }
                }
            }
            // With no predicate, every item passes. Otherwise the predicate's test result is
            // returned.
            19 -> return (target as FilterHolder).predicate?.test(p1) ?: (true)
            20 -> {
                val v = (p1 as StateMap)
                val match = (target as Rule)
                // Walks the entries from snapshot() while putting into and removing from v itself.
                // Only entries whose value is a Set are touched.
                val c = v.snapshot().entries
                var count = 0L
                for (entry in c) {
                    if (entry.value is Set<*>) {
                        val ek = (entry.key as StateKey)
                        val values = (entry.value as Set<*>)
                        val date = match.format(java.lang.System.currentTimeMillis())
                        // A set that contains the formatted current time is replaced by an
                        // unmodifiable set holding only that string, and it is counted. A set
                        // without it has its key removed. For example, {a, b, x} becomes {x} when
                        // format returns x.
                        if (date in values) {
                            v.put(ek, java.util.Collections.unmodifiableSet(java.util.HashSet<String>(java.util.Arrays.asList(date))))
                            count++
                        } else {
                            v.remove(ek)
                        }
                    }
                }
                // Rule.KEY holds how many sets matched. With no matches the key is removed rather
                // than set to 0, so two matching sets store 2 and none leaves no key.
                if (count == 0L) v.remove(Rule.KEY) else v.put(Rule.KEY, count)
                return null
            }
            // Passes the int argument to the selector and returns its choice.
            21 -> return ((target as Selector).select(((p1 as Int))))
            22 -> {
                val v = (target as Cache)
                // Every read and write of the entry happens under v.lock, so the other holders of
                // that lock see the creation and recording of a bucket as one step.
                synchronized(v.lock) {
                    // The entry and its key must be non-null here; otherwise !! throws
                    // NullPointerException.
                    val ib = v.entry!!
                    val bucketKey = ib.key!!
                    val opState = ib.state
                    var bucket = ib.bucket
                    // The bucket is created on first use, then stored both on the entry and in
                    // buckets under the same key, so later calls reuse it.
                    if (bucket == null) {
                        bucket = Bucket()
                        ib.bucket = bucket
                        ib.buckets.set(bucketKey, bucket)
                    }
                    // Records p1 together with the entry's state, key and bucket, all read under
                    // the lock.
                    ib.record((p1), opState, bucketKey, bucket)
                }
                return UnitObject.INSTANCE
            }
            23 -> {
                val b = (p1 as ByteArray)
                val factory = javax.xml.parsers.DocumentBuilderFactory.newInstance()
                factory.setNamespaceAware(true)
                try {
                    // The disallow-doctype-decl feature makes the parser reject documents that
                    // carry a DOCTYPE declaration. When the factory rejects the feature, parsing
                    // goes ahead without it.
                    factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true)
                } catch (e: ParserConfigurationException) {
                    // The platform parser does not support this feature
                }
                // The whole byte array is parsed in memory. Malformed XML surfaces as the parser's
                // exception, and nothing is built.
                val doc = factory.newDocumentBuilder().parse(org.xml.sax.InputSource(java.io.ByteArrayInputStream(b)))
                val root = XmlElementWrapper(doc.documentElement)
                val density = (target as Density)
                val ctx = (ResultHolder(1))
                // Width and height attributes are turned into pixels with the captured density. A
                // missing viewport width or height becomes 0, and autoMirrored is true only for
                // the exact text "true".
                val builder = VectorBuilder(
                    null,
                    Units.toPx(XmlAttrs.attr(root, "width"), density),
                    Units.toPx(XmlAttrs.attr(root, "height"), density),
                    XmlAttrs.attr(root, "viewportWidth")?.toFloat() ?: 0.0f,
                    XmlAttrs.attr(root, "viewportHeight")?.toFloat() ?: 0.0f,
                    0L, 0,
                    XmlAttrs.attr(root, "autoMirrored") == "true",
                    97,
                )
                // Child elements are added to the builder before build(), so the painter wraps the
                // complete vector.
                XmlAttrs.parseChildren(root, builder, ctx)
                return VectorPainter(builder.build())
            }
            24 -> return org.koin.android.ext.koin.c((target as Context), (p1 as Module))
            25 -> {
                val b = (p1 as Binding)
                // Reads the old state value before converting the binding's input with the default
                // converter, then hands both to the captured two-argument callback. Its return
                // value is dropped and Unit is returned.
                val oldValue = b.state.value
                val newValue = Converters.defaultConverter.fromVector.invoke(b.input)
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Any?, Any?, Any?>).invoke(oldValue, newValue)
                return UnitObject.INSTANCE
            }
            26 -> {
                // The argument is only cast as a type check. The result wraps the captured Holder
                // in an ActionWrapper with id 11.
                p1 as ScopeHolder
                return ActionWrapper(11, (target as Holder))
            }
            27 -> {
                // Draws a border for a PainterNode. The width is node.scale times scope.scale(),
                // and the outline from node.layoutProvider picks between path drawing,
                // rounded-rect drawing and rectangle drawing.
                val scope = (p1 as DrawTarget)
                val node = (target as PainterNode)
                val width = node.scale
                val result: DrawResult
                // A border is drawn only when the scaled width is non-negative and the layout's
                // smaller side is positive. Otherwise the result is FallbackDraw(16).
                if (scope.scale() * width >= 0.0f && SizeMath.minDimension(scope.layout.toSize()) > 0.0f) {
                    // A width near zero becomes a 1-pixel hairline. Otherwise the scaled width is
                    // rounded up; for example, scale 2 times width 1.25 gives ceil(2.5) = 3.
                    val strokePx = if (FloatMath.nearlyEquals(node.scale, 0.0f)) {
                        1.0f
                    } else {
                        Math.ceil((scope.scale() * node.scale).toDouble()).toFloat()
                    }
                    val minDimension = SizeMath.minDimension(scope.layout.toSize())
                    // The stroke is capped at half the smaller side, rounded up. On a 10 by 5
                    // layout, a stroke of 4 is capped to ceil(2.5) = 3.
                    val strokeWidth = Math.min(strokePx, Math.ceil((minDimension / 2.0f).toDouble()).toFloat())
                    // The stroke is centred on the edge, so the border rectangle starts half a
                    // stroke in from each side.
                    val halfStroke = strokeWidth / 2.0f
                    // Two floats packed into one long: high 32 bits x, low 32 bits y
                    val topLeft = (halfStroke.toRawBits().toLong() shl 32) or (halfStroke.toRawBits().toLong() and 0xFFFFFFFFL)
                    // borderSize is the layout size minus one full stroke per axis, packed like
                    // topLeft. A 100 by 40 layout with stroke 4 gives 96 by 36 at offset (2, 2).
                    val insetWidth = Float.fromBits((scope.layout.toSize() shr 32).toInt()) - strokeWidth
                    val insetHeight = Float.fromBits((scope.layout.toSize() and 0xFFFFFFFFL).toInt()) - strokeWidth
                    val borderSize = (insetWidth.toRawBits().toLong() shl 32) or (insetHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                    val doubleStroke = strokeWidth * 2.0f
                    // When two strokes are wider than the smaller side, the border covers the
                    // whole shape and is filled rather than stroked. For example, stroke 3 on a
                    // 5-pixel side gives 6 > 5.
                    val fillArea = doubleStroke > SizeMath.minDimension(scope.layout.toSize())
                    // The outline is computed on each draw from the current size, the layout
                    // direction and the scope as density.
                    val outline = node.layoutProvider.layout(scope.layout.toSize(), scope.layout.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val brush = node.colorFilter
                        // A filled border is just the outline path drawn with the brush, with no
                        // offscreen bitmap.
                        if (fillArea) {
                            result = scope.draw(ActionDispatcher(24, outline, brush))
                        } else {
                            val configValue: Int
                            val tint: TintFilter?
                            if (brush != null) {
                                val color = Colors.withAlpha(1.0f, brush.color)
                                tint = TintFilter(color, 5)
                                configValue = 1
                            } else {
                                configValue = 0
                                tint = null
                            }
                            val outlinePath = outline.path
                            val bounds = outlinePath.getBounds()
                            // The DrawCache and its path are created once per node and reused on
                            // later draws. reset() clears what the previous draw left in the path.
                            if (node.cache == null) {
                                node.cache = DrawCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            val left = bounds.left
                            val bottom = bounds.bottom
                            val right = bounds.right
                            val top = bounds.top
                            // A NaN in any bound is reported through Paths.fail with an
                            // invalid-rectangle message.
                            if (left.isNaN() || top.isNaN() || right.isNaN() || bottom.isNaN()) {
                                Paths.fail("Invalid rectangle, make sure no value is NaN")
                            }
                            if (borderPath.rect == null) {
                                borderPath.rect = RectF()
                            }
                            // The path is set to the outline's bounding rectangle and then
                            // combined with the outline path by op mode 0. The result is drawn
                            // later, scaled, over the stroked outline.
                            borderPath.rect!!.set(left, top, right, bottom)
                            borderPath.path.addRect(borderPath.rect!!, Path.Direction.CCW)
                            borderPath.op(borderPath, outlinePath, 0)
                            val bitmapRef = kotlin.jvm.internal.y_2<Any?>()
                            val boundsLeft = bounds.left
                            // The bitmap size is the bounds rounded up to whole pixels, packed
                            // with width in the high 32 bits and height in the low 32. Bounds of
                            // 10.2 by 7.0 give 11 by 7.
                            val pixelWidth = Math.ceil((bounds.right - boundsLeft).toDouble()).toFloat().toInt()
                            val boundsTop = bounds.top
                            val pixelSize = (Math.ceil((bounds.bottom - boundsTop).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL) or (pixelWidth.toLong() shl 32)
                            val drawCache = node.cache!!
                            var image = drawCache.image
                            var canvas = drawCache.canvas
                            val currentConfig = if (image != null) BitmapConfig(image.config()) else null
                            val configMatches: Boolean
                            // An existing bitmap whose config value is 0 always counts as
                            // matching. Any other existing config must equal configValue, and a
                            // missing bitmap never matches.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val sameConfig = if (image != null) BitmapConfig(image.config()) else null
                                configMatches = sameConfig != null && configValue == sameConfig.value
                            } else {
                                configMatches = true
                            }
                            // Reuse the cached bitmap only while it is large enough and has a matching config
                            if (image == null || canvas == null
                                || Float.fromBits((scope.layout.toSize() shr 32).toInt()) > image.bitmap.width.toFloat()
                                || Float.fromBits((scope.layout.toSize() and 0xFFFFFFFFL).toInt()) > image.bitmap.height.toFloat()
                                || !configMatches
                            ) {
                                // A replacement bitmap and its canvas are sized from pixelSize,
                                // the rounded outline bounds, and stored in the cache for the next
                                // draw.
                                image = Outline.createBitmap((pixelSize shr 32).toInt(), (pixelSize and 0xFFFFFFFFL).toInt(), configValue, 24)
                                drawCache.image = image
                                canvas = Outline.createCanvas(image)
                                drawCache.canvas = canvas
                            }
                            var drawScope = drawCache.drawScope
                            if (drawScope == null) {
                                drawScope = CanvasDrawScope()
                                drawCache.drawScope = drawScope
                            }
                            val drawSize = Units.toSize(pixelSize)
                            val layoutDirection = scope.layout.getLayoutDirection()
                            val params = drawScope.drawParams
                            // The cached draw scope's density, direction, canvas and size are
                            // saved and pointed at the offscreen canvas for this pass. They are
                            // restored afterwards so the scope keeps its earlier settings.
                            val previousDensity = params.density
                            val previousLayoutDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = canvas
                            params.size = drawSize
                            canvas.save()
                            // Before any border drawing, a black rectangle covering the whole
                            // drawSize is drawn on the offscreen canvas.
                            DrawScope.drawRect(drawScope, Colors.BLACK, 0L, drawSize, 0.0f, 58)
                            // Translating by minus the bounds origin moves the outline's top-left
                            // corner to the bitmap origin. The outer finally undoes this even if
                            // drawing throws.
                            val dx = -boundsLeft
                            val dy = -boundsTop
                            val context = drawScope.drawContext
                            val borderScope: DrawScope = drawScope
                            (context.transform as DrawTransform).translate(dx, dy)
                            try {
                                // The outline is stroked at twice the border width. Because a
                                // stroke is centred on the path, only half of that width lies on
                                // each side of the outline.
                                DrawScope.drawPath(borderScope, outline.path, brush, 0.0f, Stroke(doubleStroke, 0.0f, 0, 0, 30), 52)
                                val scaledWidth = Float.fromBits((borderScope.size() shr 32).toInt())
                                // The scale factors grow the drawing by one pixel per axis around
                                // the centre; a scope 100 wide gives 101 / 100 = 1.01.
                                val scaleX = (scaledWidth + 1.0f) / Float.fromBits((borderScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((borderScope.size() and 0xFFFFFFFFL).toInt()) + 1.0f) /
                                    Float.fromBits((borderScope.size() and 0xFFFFFFFFL).toInt())
                                val pivot = borderScope.center()
                                val savedSize = context.currentSize()
                                // The canvas state and the context size are saved before scaling
                                // and restored in finally, so the scale does not carry into later
                                // drawing.
                                context.canvas().save()
                                try {
                                    (context.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    DrawScope.drawPath(borderScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    context.canvas().restore()
                                    context.restoreSize(savedSize)
                                }
                            } finally {
                                (context.transform as DrawTransform).translate(-dx, -dy)
                            }
                            // This restore pairs with the save() made before the black rectangle,
                            // ending the offscreen pass.
                            canvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousLayoutDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            // The finished bitmap is prepared for drawing and handed through
                            // bitmapRef to BitmapBorderDrawer, together with the bounds, the pixel
                            // size and the tint.
                            image.bitmap.prepareToDraw()
                            bitmapRef.e = image
                            result = scope.draw(BitmapBorderDrawer(bounds, bitmapRef, pixelSize, tint))
                        }
                    } else if (outline is RoundedOutline) {
                        val brush = node.colorFilter
                        val roundRect = outline.roundRect
                        // Rounded rects that RoundRects.isSimple accepts skip path building. They
                        // are drawn directly with one stroke, the top-left radius, the half-stroke
                        // inset and the fill choice.
                        if (app.shapes.RoundRects.isSimple(roundRect)) {
                            val stroke = Stroke(strokeWidth, 0.0f, 0, 0, 30)
                            val cornerRadius = roundRect.topLeftRadius
                            result = scope.draw(RoundedBorderDrawer(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke))
                        } else {
                            // Any other rounded rect builds a path in the node's cache: the full
                            // rounded rect, minus an inner one when the border is not filled.
                            if (node.cache == null) {
                                node.cache = DrawCache()
                            }
                            val cache = node.cache!!
                            var borderPath = cache.path
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                cache.path = borderPath
                            }
                            borderPath.reset()
                            GraphicsPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = Paths.create()
                                // The inner rect spans strokeWidth to the size minus strokeWidth,
                                // with each corner radius passed through CornerRadii.shrink by the
                                // stroke. With stroke 4, a 50 by 30 rect gives an inner rect from
                                // (4, 4) to (46, 26).
                                val right = roundRect.width() - strokeWidth
                                val bottom = roundRect.height() - strokeWidth
                                val topLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.topLeftRadius)
                                val topRightRadius = CornerRadii.shrink(strokeWidth, roundRect.topRightRadius)
                                val bottomLeftRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomLeftRadius)
                                val bottomRightRadius = CornerRadii.shrink(strokeWidth, roundRect.bottomRightRadius)
                                GraphicsPath.addRoundRect(innerPath, RoundRect(strokeWidth, strokeWidth, right, bottom, topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius))
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.draw(ActionDispatcher(23, borderPath, brush))
                        }
                    } else {
                        // Only RectOutline remains here; any other outline type throws
                        // NoBranchException.
                        if (outline !is RectOutline) throw NoBranchException()
                        val brush = node.colorFilter
                        // A filled border covers the whole layout from offset 0. A stroked one
                        // uses the half-stroke inset topLeft and the reduced borderSize.
                        val offset = if (fillArea) 0L else topLeft
                        val size = if (fillArea) scope.layout.toSize() else borderSize
                        val style: DrawStyle = if (fillArea) Fill.INSTANCE else Stroke(strokeWidth, 0.0f, 0, 0, 30)
                        result = scope.draw(FillPainter(brush, offset, size, style))
                    }
                } else {
                    result = scope.draw(FallbackDraw(16))
                }
                return result
            }
            28 -> {
                val v = (p1 as ModifierNode)
                // While the flag e on the target is false, it takes the node's scrollable value.
                // Once it is true, it stays true, and the negation of the flag is returned.
                if (!(target as kotlin.jvm.internal.u_2).e) {
                    target.e = (v as ScrollableContainerNode).scrollable
                } else {
                    target.e = true
                }
                return !target.e
            }
            else -> {
                val dt = (p1 as Float)
                val n = (target as ScrollAdapter)
                // Adds the delta and the remainder left by the last call to the current state,
                // then clamps the sum to 0 through maxState.
                val unclamped = n.state.current() + dt + n.pending
                val next = FloatRange.clamp(unclamped, 0.0f, n.maxState.current().toFloat())
                val withinBounds = unclamped == next
                val state = n.state
                val consumed = next - state.current()
                // Only the rounded part is applied, and the rest is kept in pending. For example,
                // with current 10, pending 0.3, dt 2.4 and max 100, the state becomes 13, pending
                // becomes -0.3 and 2.4 is returned.
                val rounded = Math.round(consumed)
                state.update(state.current() + rounded)
                n.pending = consumed - rounded
                // When clamping changed the value, the distance actually consumed is returned
                // instead of dt. With current 98, dt 5 and max 100, the state becomes 100 and 2 is
                // returned.
                return if (!withinBounds) (consumed) else (dt)
            }
        }
    }
}
