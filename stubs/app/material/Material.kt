// Material3's Text, Icon, TopAppBar and typography under readable renamed names (app.material), in
// their lowered form: the arguments come with the composer and the changed and default flags.
@file:Suppress("UNCHECKED_CAST")

package app.material

import c0.asComposable
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.MaterialText

typealias TypeScale = Typography

val Typography.headingStyle: TextStyle get() = titleLarge
val Typography.subtitleStyle: TextStyle get() = bodySmall
val Typography.labelStyle: TextStyle get() = labelLarge
val Typography.titleStyle: TextStyle get() = titleMedium

object TextViews {
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = MaterialText.draw(
        text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default,
    )
}

object IconViews {
    /** Icon(imageVector, contentDescription, modifier, tint); default bit 8 leaves out the tint. */
    @JvmStatic fun icon(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        val content: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription, modifier ?: Modifier,
                if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

private val noIcon: @Composable () -> Unit = {}

object AppBars {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun topBar(
        title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
        windowInsets: Any?, colors: TopAppBarColors, composer: Composer, changed: Int, default: Int,
    ) {
        // actions, expandedHeight and windowInsets are dropped in this stub, unlike Material3's
        // TopAppBar, which lays them out.
        val content: @Composable () -> Unit = {
            TopAppBar(
                title = title.asComposable<@Composable () -> Unit>(),
                modifier = modifier ?: Modifier,
                navigationIcon = (navigationIcon ?: noIcon).asComposable<@Composable () -> Unit>(),
                colors = colors,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
object BarDefaults {
    @JvmField val defaultHeight: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** The bar's colours: the given container, with white title and icons. */
    @JvmStatic fun colors(containerColor: Long, composer: Composer): TopAppBarColors {
        val colors: @Composable () -> TopAppBarColors = {
            TopAppBarDefaults.topAppBarColors(
                containerColor = Color(containerColor.toULong()),
                titleContentColor = Color.White,
                navigationIconContentColor = Color.White,
                actionIconContentColor = Color.White,
            )
        }
        return (colors as (Composer, Int) -> TopAppBarColors)(composer, 0)
    }
}
