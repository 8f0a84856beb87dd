// Compose UI's ImageVector builder and path nodes under readable renamed names (vector): the same
// hand-ons as app.vector, and PathNode's absolute and relative steps.
@file:Suppress("ClassName")

package vector

import androidx.compose.ui.graphics.vector.PathNode

typealias VectorBuilder = app.vector.VectorBuilder
typealias PathMove = PathNode.MoveTo
typealias PathLine = PathNode.LineTo
typealias RelLine = PathNode.RelativeLineTo
typealias RelHorizontal = PathNode.RelativeHorizontalTo
typealias RelVertical = PathNode.RelativeVerticalTo
typealias RelArc = PathNode.RelativeArcTo
