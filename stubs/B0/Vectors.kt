// Compose UI's ImageVector and its builder under their obfuscated names (B0): f_2 is the builder,
// p_2 a move, w_2 a relative line, v_2 a relative horizontal line, x_2 a relative move, h_2 the path builder.
@file:Suppress("ClassName")

package B0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

typealias g_2 = ImageVector
typealias p_2 = PathNode.MoveTo
typealias w_2 = PathNode.RelativeLineTo
typealias v_2 = PathNode.RelativeHorizontalTo
typealias x_2 = PathNode.RelativeMoveTo

/** PathBuilder: j moves, k moves relatively, g and l draw relative horizontal and vertical lines, c a relative arc; a is the nodes. */
class h_2(capacity: Int) {
    private val builder = PathBuilder()
    val a: List<PathNode> get() = builder.nodes

    fun j(x: Float, y: Float) { builder.moveTo(x, y) }
    fun k(dx: Float, dy: Float) { builder.moveToRelative(dx, dy) }
    fun g(dx: Float) { builder.horizontalLineToRelative(dx) }
    fun l(dy: Float) { builder.verticalLineToRelative(dy) }
    fun c(a: Float, b: Float, isMoreThanHalf: Boolean, isPositiveArc: Boolean, dx: Float, dy: Float) {
        builder.arcToRelative(a, b, 0f, isMoreThanHalf, isPositiveArc, dx, dy)
    }
}

class f_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, default: Int,
) {
    private val builder = app.vector.VectorBuilder(name, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, default)

    fun e(): ImageVector = builder.build()

    companion object {
        @JvmStatic fun d(
            vector: f_2, nodes: List<*>, fill: Brush?, fillAlpha: Float, stroke: Brush?, strokeAlpha: Float,
            strokeWidth: Float, strokeCap: Int, strokeJoin: Int, strokeMiter: Float,
        ) = app.vector.VectorBuilder.addPath(
            vector.builder, nodes, fill, fillAlpha, stroke, strokeAlpha, strokeWidth, strokeCap, strokeJoin, strokeMiter,
        )
    }
}
