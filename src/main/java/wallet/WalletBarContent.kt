/*
 * Draws parts of the wallet top bar, chosen by caseIndex: 0 is the whole Material 3 TopAppBar, 1
 * the two-line title, 2 a left arrow and any other value a right arrow. The bar case builds its
 * title by creating a WalletBarContent with index 1, so isManager reaches the text unchanged.
 * isManager picks between the Spanish labels and also picks the arrow tint. Both arrows are 24 by
 * 24 stroke-only vectors, built lazily once per process and reused on every recomposition.
 */
package wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import theme.TopBarColor

class WalletBarContent(
    private val isManager: Boolean,
    private val caseIndex: Int
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun invoke() {
        when (caseIndex) {
            // TopBarColor fills the container, and the title slot renders case 1 with the same
            // isManager.
            0 -> TopAppBar(
                title = { WalletBarContent(isManager, 1).invoke() },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = TopBarColor)
            )

            1 -> Column {
                // Managers get coin-management wording (recharge or withdraw), everyone else gets
                // wallet wording (buy or extract).
                val titleValue = if (isManager) "Gestión de Monedas" else "Billetera"
                val subtitleValue = if (isManager) "Recargar o retirar monedas"
                else "Comprar o extraer monedas"

                Text(
                    text = titleValue,
                    style = MaterialTheme.typography.headlineSmall,
                    color = Color.White
                )

                // The subtitle uses white at 90% alpha so it sits visually under the fully white
                // title.
                Text(
                    text = subtitleValue,
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.9f)
                )
            }

            2 -> {
                // Both arrow cases use the content description "Refrescar" and the same tint,
                // translucent white for managers and the fixed color 0xFF011D4D otherwise; Icon's
                // tint replaces the black stroke color of the vector.
                Icon(
                    imageVector = ArrowLeftIcon,
                    contentDescription = "Refrescar",
                    tint = if (isManager) Color.White.copy(alpha = 0.8f) else Color(0xFF011D4D)
                )
            }

            else -> {
                Icon(
                    imageVector = ArrowRightIcon,
                    contentDescription = "Refrescar",
                    tint = if (isManager) Color.White.copy(alpha = 0.8f) else Color(0xFF011D4D)
                )
            }
        }
    }
}

// Stroke-only arrow built from three round-capped lines, created once on first use
private val ArrowLeftIcon: ImageVector by lazy {
        // The viewport matches the 24 dp default size, so one path unit equals one dp when drawn
        // at default size.
        ImageVector.Builder(
            name = "ArrowLeft",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Color(0) is fully transparent, so the open lines get no fill and only the 2-unit
            // stroke with round caps and joins is visible.
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The shaft runs across the middle row, from x 5 to x 19 at y 12.
                moveTo(5f, 12f)
                lineTo(19f, 12f)
            }
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The lower head stroke runs from the tip at (5, 12) down-right to (11, 18).
                moveTo(5f, 12f)
                lineTo(11f, 18f)
            }
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The upper head stroke runs from the tip up-right to (11, 6), so both head legs
                // span 6 units in x and y and meet at 90 degrees.
                moveTo(5f, 12f)
                lineTo(11f, 6f)
            }
        }.build()
    }

// Mirror of ArrowLeftIcon pointing right, created once on first use
private val ArrowRightIcon: ImageVector by lazy {
        // Uses the same size, viewport and stroke settings as the left arrow, so both icons line
        // up when swapped.
        ImageVector.Builder(
            name = "ArrowRight",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The shaft is the same as the left arrow's; only the head moves.
                moveTo(5f, 12f)
                lineTo(19f, 12f)
            }
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // The head strokes now end at the tip (19, 12) and start from (13, 18) and (13,
                // 6), mirroring the left arrow's head across x = 12 (5 maps to 19, 11 maps to 13).
                moveTo(13f, 18f)
                lineTo(19f, 12f)
            }
            path(
                fill = SolidColor(Color(0)),
                fillAlpha = 1f,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 2f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                strokeLineMiter = 4f
            ) {
                // Together with the previous stroke this forms the right-pointing head, each leg
                // spanning 6 units in x and y.
                moveTo(13f, 6f)
                lineTo(19f, 12f)
            }
        }.build()
    }
