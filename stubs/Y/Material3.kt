// Material3 under its obfuscated names (Y), in the lowered form that passes the composer and the
// changed and default flags last, with colours and text units packed into Longs. Each member hands
// on to androidx.compose.material3.
@file:Suppress("ClassName", "UNCHECKED_CAST", "UNUSED_PARAMETER")

package Y

import c0.asComposable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import e5.unpackTextUnit
import v0.unpackColor

/** Runs a composable body with the given composer, as lowered code calls composables. */
internal fun compose(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

internal fun <T> composeValue(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

internal fun given(default: Int, index: Int) = default and (1 shl index) == 0

/** The slot content of a left-out slot. */
internal val empty: @Composable () -> Unit = {}

/** Text and LocalTextStyle. */
object t3_2 {
    @JvmField val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: j1.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        // In this stub letterSpacing, overflow, softWrap and minLines are dropped, while
        // Material3's Text applies each of them.
        Text(
            text = text,
            modifier = modifier?.takeIf { given(default, 1) } ?: Modifier,
            color = if (given(default, 2)) unpackColor(color) else androidx.compose.ui.graphics.Color.Unspecified,
            fontSize = if (given(default, 3)) unpackTextUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
            fontStyle = fontStyle?.takeIf { given(default, 4) },
            fontWeight = fontWeight?.takeIf { given(default, 5) },
            textAlign = textAlign?.takeIf { given(default, 7) }?.align(),
            lineHeight = if (given(default, 8)) unpackTextUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
            maxLines = if (given(default, 11)) maxLines else Int.MAX_VALUE,
            style = style?.takeIf { given(default, 13) } ?: LocalTextStyle.current,
        )
    }
}

/** Icon(imageVector, contentDescription, modifier, tint); default bit 8 leaves out the tint. */
object v1_2 {
    @JvmStatic fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        Icon(
            imageVector, contentDescription, modifier ?: Modifier,
            if (default and 8 != 0) LocalContentColor.current else unpackColor(tint),
        )
    }
}

/** LocalTypography's styles by the letters the lowered code reads. */
object x3_2 {
    @JvmField val a = app.material.TypeScaleLocals.localTypeScale as ProvidableCompositionLocal<Typography>
}

typealias w3_2 = Typography

val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.n: TextStyle get() = labelMedium

/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content). */
object V2_2 {
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        // snackbarHost, floatingActionButtonPosition, containerColor, contentColor and the given
        // window insets are dropped in this stub, unlike Material3's Scaffold, which uses them.
        Scaffold(
            modifier = modifier ?: Modifier,
            topBar = (topBar ?: empty).asComposable<@Composable () -> Unit>(),
            bottomBar = (bottomBar ?: empty).asComposable<@Composable () -> Unit>(),
            floatingActionButton = (floatingActionButton ?: empty).asComposable<@Composable () -> Unit>(),
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
            content = content.asComposable<@Composable (PaddingValues) -> Unit>(),
        )
    }
}

/** Buttons and cards. */
object P2_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        // elevation and border are dropped in this stub, unlike Material3's Button, which applies
        // them.
        Button(
            onClick = onClick,
            modifier = modifier?.takeIf { given(default, 1) } ?: Modifier,
            enabled = if (given(default, 2)) enabled else true,
            shape = shape?.takeIf { given(default, 3) } ?: ButtonDefaults.shape,
            colors = colors?.takeIf { given(default, 4) } ?: ButtonDefaults.buttonColors(),
            content = content.asComposable<@Composable RowScope.() -> Unit>(),
        )
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    @JvmStatic fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        // shape, colors and elevation are dropped in this stub, so the TextButton keeps
        // Material3's defaults for them.
        TextButton(
            onClick = onClick,
            modifier = modifier?.takeIf { given(default, 1) } ?: Modifier,
            enabled = if (given(default, 2)) enabled else true,
            content = content.asComposable<@Composable RowScope.() -> Unit>(),
        )
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: Elevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        // border is dropped in this stub, unlike Material3's Card, which draws it.
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = CardDefaults.cardElevation(defaultElevation = (elevation?.value ?: 1f).dp),
            content = content.asComposable<@Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(),
        )
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic fun i(containerColor: Long, composer: Composer, changed: Int): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = unpackColor(containerColor)) }

    /** The card's elevation, read by c. */
    @JvmStatic fun j(default: Int, elevation: Float) = Elevation(elevation)
}

class Elevation(val value: Float)

/** ButtonDefaults.buttonColors(containerColor). */
object n_2 {
    /**
     * contentColor is not passed on in this stub, so the button content keeps Material3's default
     * colour instead of the given one.
     */
    @JvmStatic fun a(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors =
        composeValue(composer) { ButtonDefaults.buttonColors(containerColor = unpackColor(containerColor)) }
}

/** CircularProgressIndicator(modifier). */
object N2_2 {
    /**
     * color, strokeWidth, trackColor and strokeCap are dropped in this stub, whereas Material3's
     * indicator draws with them.
     */
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
                     composer: Composer, changed: Int, default: Int) = compose(composer) {
        CircularProgressIndicator(modifier ?: Modifier)
    }
}

/** FloatingActionButtonDefaults.elevation(defaultElevation). */
object g1_2 {
    @JvmStatic fun a(default: Int, elevation: Float) = Elevation(elevation)
}

/**
 * FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content),
 * as the app's only FAB specializes it: its content is the app's support icon (dratavan
 * ScreenContent case 6).
 */
object r1_2 {
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier, shape: Shape, containerColor: Long, contentColor: Long,
        elevation: Elevation, composer: Composer, changed: Int,
    ) = compose(composer) {
        androidx.compose.material3.FloatingActionButton(
            onClick = onClick, modifier = modifier, shape = shape,
            containerColor = unpackColor(containerColor), contentColor = unpackColor(contentColor),
            elevation = androidx.compose.material3.FloatingActionButtonDefaults.elevation(defaultElevation = elevation.value.dp),
        ) {
            // The content is fixed in this stub, whereas Material3's FloatingActionButton draws
            // whatever content its caller passes.
            app.dratavan.ScreenContent(6).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
