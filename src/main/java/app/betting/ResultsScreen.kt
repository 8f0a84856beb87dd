/*
 * Builds the Compose UI for lottery draw results. ResultsList turns each ResultItem into a
 * bet-type value and stacks one ResultItemCard per value. Each card picks a title, number list and
 * description, and hands them to BetTypeCard. NumberBall draws a single number as a coloured
 * circle whose style depends on the two flags the card derives. DateHeader labels a draw with its
 * date and period and shows a moon or sun icon; both vectors are built lazily and kept in
 * file-level caches. ErrorMessage shows a full-screen retry prompt, and ResultsGrid splits results
 * into rows of two.
 */
package app.betting

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bet.grayColor
import app.bet.navyColor
import app.icons.errorIcon
import com.belbelio.lafortunacubana.model.ResultItem
import com.belbelio.lafortunacubana.presentation.home.HomeViewModel

/**
 * Holds the moon vector after the first moonIcon call, so recompositions reuse one ImageVector
 * instead of rebuilding it; it is null until then.
 */
private var cachedMoonIcon: ImageVector? = null

/**
 * Plays the same caching role for sunIcon, and is null until that function first runs.
 */
private var cachedSunIcon: ImageVector? = null

// Outlined moon icon, built on first use and cached
private fun moonIcon(): ImageVector {
    // Once the cache is filled, this returns early and the builder below is skipped on later
    // calls.
    cachedMoonIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Moon",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        // A fully transparent fill with a 2-unit rounded stroke gives an outline; the Icon tint at
        // the call site recolours that black stroke.
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f
        ) {
            moveTo(12f, 3f)
            curveToRelative(0.132f, 0f, 0.263f, 0f, 0.393f, 0f)
            // The 7.5-radius arc cuts the inner curve of the crescent. The 9-radius large arc then
            // sweeps back round the outer rim to near the start, and close() joins the two ends.
            arcToRelative(7.5f, 7.5f, 0f, false, false, 7.92f, 12.446f)
            arcToRelative(9f, 9f, 0f, true, true, -8.313f, -12.454f)
            close()
        }
    }.build()
    cachedMoonIcon = icon
    return icon
}

// Outlined sun icon (circle plus rays), built on first use and cached
private fun sunIcon(): ImageVector {
    cachedSunIcon?.let { return it }
    val icon = ImageVector.Builder(
        name = "Sun",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f
    ).apply {
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f
        ) {
            // The circle is drawn as two half arcs because an arc whose start and end coincide
            // draws nothing. From (8,12) the first arc reaches (16,12) and the second returns to
            // (8,12), giving a radius-4 circle centred at (12,12).
            moveTo(12f, 12f)
            moveToRelative(-4f, 0f)
            arcToRelative(4f, 4f, 0f, true, true, 8f, 0f)
            arcToRelative(4f, 4f, 0f, true, true, -8f, 0f)
        }
        path(
            fill = SolidColor(Color(0x00000000)),
            fillAlpha = 1.0f,
            stroke = SolidColor(Color(0xFF000000)),
            strokeAlpha = 1.0f,
            strokeLineWidth = 2.0f,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            strokeLineMiter = 4.0f
        ) {
            // Each ray is a move then a short line, and each relative move is measured from the
            // end of the previous ray. The straight rays run (3,12)-(4,12), (12,3)-(12,4),
            // (20,12)-(21,12) and (12,20)-(12,21). The diagonals start at (5.6,5.6), (18.4,5.6),
            // (17.7,17.7) and (6.3,17.7), each spanning 0.7 units on both axes.
            moveTo(3f, 12f)
            horizontalLineToRelative(1f)
            moveToRelative(8f, -9f)
            verticalLineToRelative(1f)
            moveToRelative(8f, 8f)
            horizontalLineToRelative(1f)
            moveToRelative(-9f, 8f)
            verticalLineToRelative(1f)
            moveToRelative(-6.4f, -15.4f)
            lineToRelative(0.7f, 0.7f)
            moveToRelative(12.1f, -0.7f)
            lineToRelative(-0.7f, 0.7f)
            moveToRelative(0f, 11.4f)
            lineToRelative(0.7f, 0.7f)
            moveToRelative(-12.1f, -0.7f)
            lineToRelative(-0.7f, 0.7f)
        }
    }.build()
    cachedSunIcon = icon
    return icon
}

@Composable
fun ResultsList(result: List<ResultItem>) {
    // Fijo and Centena read only numbers[0], so their ResultItem must carry at least one number or
    // this throws IndexOutOfBoundsException. The other types keep the whole list.
    val betResults = result.map {
        // This when is used as a value, so it must cover every bet type; a new bet type value
        // will not compile until a branch is added here.
        when (it.type) {
            app.model.BetType.Fijo -> Fijo(it.numbers[0])
            app.model.BetType.Corrido -> Corrido(it.numbers)
            app.model.BetType.Parle -> Parle(it.numbers)
            app.model.BetType.Candado -> Candado(it.numbers)
            app.model.BetType.Centena -> Centena(it.numbers[0])
        }
    }

    // The outer column adds 16dp side padding, while the inner column spaces the cards 16dp apart.
    Column(
        modifier = Modifier.Companion.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Companion.Start
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Cards are composed eagerly, one per result, in input order; an empty list composes
            // no cards.
            for (item in betResults) {
                ResultItemCard(item)
            }
        }
    }
}

@Composable
fun DateHeader(
    date: String,
    period: String,
    color: Color
) {
    // The header background is always the red accent; the color argument is not applied
    val headerColor = Color(0xFFC62828).copy(alpha = 0.8f)

    // Clipping before the background makes the red fill follow the 20dp rounded corners. Padding
    // comes last, so it insets the text and icon inside that fill.
    Row(
        modifier = Modifier.Companion
            .clip(RoundedCornerShape(20.dp))
            .background(headerColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.Companion.CenterVertically
    ) {

        // Date and period are joined by a single space, and the period also serves as the icon's
        // content description.
        Text(text = "$date $period", color = Color.White, fontSize = 14.sp)

        Icon(
            imageVector = if (period == "Noche")
                moonIcon()
            else
                sunIcon(),
            contentDescription = period,
            modifier = Modifier.Companion.size(20.dp),
            tint = Color.White,
        )
    }
}

@Composable
fun ErrorMessage(onRetry: () -> Unit) {
    // The prompt keeps no state of its own; tapping the button only invokes onRetry, so any reload
    // is up to the caller.
    Box(
        modifier = Modifier.Companion
            .fillMaxSize()
            .background(navyColor),
        contentAlignment = Alignment.Companion.Center
    ) {
        Column(
            modifier = Modifier.Companion.padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Companion.CenterHorizontally
        ) {
            // The 80dp icon is tinted red whatever colours the vector itself defines.
            Icon(
                imageVector = errorIcon(),
                contentDescription = "Error",
                modifier = Modifier.Companion.size(80.dp),
                tint = Color(0xFFF44336)
            )

            Column(
                horizontalAlignment = Alignment.Companion.CenterHorizontally
            ) {
                Text(
                    text = "Error al cargar",
                    color = Color.Companion.White,
                    fontWeight = FontWeight.Companion.Bold,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall
                )

                Text(
                    text = "No se pudieron cargar los resultados. Verifica tu conexión e intenta nuevamente.",
                    color = Color.Companion.White.copy(alpha = 0.8f),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The button spans the column width minus the 32dp padding, with grayColor as its
            // container colour.
            Button(
                onClick = onRetry,
                modifier = Modifier.Companion.fillMaxWidth().height(50.dp),
                colors = ButtonDefaults.buttonColors(grayColor)
            ) {
                Text(text = "Reintentar")
            }
        }
    }
}

@Composable
fun ResultsGrid(results: List<ResultItem>, second: Float, context: HomeViewModel) {
    LazyColumn(
        modifier = Modifier.Companion.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // chunked(2) pairs results in order, so five results give three rows, the last holding one
        // item. Each chunk becomes one lazily composed list item.
        items(results.chunked(2)) { rowResults ->
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
            }
        }
    }
}

@Composable
fun NumberBall(
    number: String,
    isFirstCard: Boolean,
    isMainNumber: Boolean,
    modifier: Modifier = Modifier.Companion
) {
    // isMainNumber is checked first, so a Centena (which sets both flags) gets the orange
    // gradient rather than the red one.
    val gradient = when {
        isMainNumber -> Brush.Companion.linearGradient(
            colors = listOf(
                Color(0xFFFF9800),
                Color(0xFFFFB74D),
            )
        )
        isFirstCard -> Brush.Companion.linearGradient(
            colors = listOf(
                Color(0xFFC62828),
                Color(0xFFE53935),
            )
        )
        else -> Brush.Companion.linearGradient(
            colors = listOf(
                Color(0xFFF5F5F5),
                Color(0xFFEEEEEE),
            )
        )
    }

    // White text and a yellow border mark Fijo and Centena balls. Any other ball gets red text on
    // the light grey gradient, with a grey border.
    val textColor = if (!isFirstCard && !isMainNumber) {
        Color(0xFFC62828)
    } else {
        Color.Companion.White
    }

    // For example, a Centena ball is 80dp with 18sp text, while Fijo and plain balls are
    // 60dp with 16sp text.
    val size = if (isMainNumber) 80.dp else 60.dp
    val fontSize = if (isMainNumber) 18.sp else 16.sp
    val borderColor = if (!isFirstCard && !isMainNumber) {
        Color(0xFFE0E0E0)
    } else {
        Color.Companion.Yellow
    }

    // The caller's modifier is applied first, then size, clip and background, so the gradient is
    // cut to a circle. The 2dp border is drawn on the same circle over its edge.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(gradient)
            .border(2.dp, borderColor, CircleShape),
        contentAlignment = Alignment.Companion.Center
    ) {
        Text(
            text = number,
            color = textColor,
            fontSize = fontSize,
            fontWeight = FontWeight.Companion.Bold
        )
    }
}

@Composable
fun ResultItemCard(result: BetType) {
    // Centena sets both flags, Fijo only isFirstCard, and every other bet neither.
    val isFirstCard = result is Fijo || result is Centena
    val isMainNumber = result is Centena

    // Because this when is used as a value, it must name every subtype of BetType. Fijo and
    // Centena hold one number, which is wrapped in a one-item list so the numbers value is always
    // a list.
    val  (title, numbers, description) = when(result) {
        is Fijo -> Triple("Fijo", listOf(result.number), "Número principal del sorteo")
        is Corrido -> Triple("Corrido", result.numbers, "Se forma corriendo el dígito de las decenas y unidades")
        is Parle -> Triple("Parle", result.numbers, "Combinación del fijo y el corrido")
        is Candado -> Triple("Candado", result.numbers, "Combinación de tres números consecutivos")
        is Centena -> Triple("Centena", listOf(result.number), "Número de tres dígitos formado por el fijo y el primer dígito del corrido")
    }

    // The card fills the width with a minimum height of 150dp, and taller content makes it grow.
    // The white container sits on a 4dp shadow.
    Card(
        modifier = Modifier.Companion.fillMaxWidth().heightIn(min = 150.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.Companion.White
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // BetTypeCard receives the derived title, numbers and flags along with the original result
        // value.
        BetTypeCard(
            title,
            result,
            numbers,
            isFirstCard,
            isMainNumber,
        )
    }
}
