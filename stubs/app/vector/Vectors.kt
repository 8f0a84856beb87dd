// Compose UI's ImageVector builder and path nodes under readable renamed names (app.vector).
package app.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias MoveNode = PathNode.MoveTo
typealias LineNode = PathNode.LineTo

/** PathBuilder, with lineBy for a relative line. */
class PathSteps(capacity: Int) {
    private val builder = PathBuilder()
    val nodes: List<PathNode> get() = builder.nodes

    fun moveTo(x: Float, y: Float) { builder.moveTo(x, y) }
    fun lineBy(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }
    fun close() { builder.close() }
}

/** ImageVector.Builder(name, width, height, viewport width and height in dp, tint). */
class VectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    /**
     * The tint colour, tint blend mode and autoMirror arguments are dropped, so every vector gets
     * ImageVector.Builder's defaults (unspecified tint, SrcIn, no mirroring), unlike the real
     * builder, which uses the values passed.
     */
    val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun addPath(
            vector: VectorBuilder, nodes: List<*>, fill: Brush?, fillAlpha: Float, stroke: Brush?, strokeAlpha: Float,
            strokeWidth: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float,
        ) {
            vector.builder.addPath(
                nodes.map { it as PathNode }, fill = fill, fillAlpha = fillAlpha, stroke = stroke,
                strokeAlpha = strokeAlpha, strokeLineWidth = strokeWidth,
                strokeLineCap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap],
                strokeLineJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[strokeJoin],
                strokeLineMiter = strokeMiter,
            )
        }
    }
}
