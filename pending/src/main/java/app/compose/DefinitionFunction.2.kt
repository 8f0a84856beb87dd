/*
 * Maps an integer case to one of a set of private helpers, casting p1 and p2 to each helper's
 * parameter types. There are three kinds of helper. Some save scroll or registry state as plain
 * values, some build small layout and serializer objects, and some are composable content blocks
 * that either draw or skip their group.
 */
import app.compose.runtime.ComposeFlags
import app.ui.ScreenContent
import androidx.compose.foundation.gestures.Orientation
import app.grid.GridScrollState
import app.grid.GridSpan
import app.grid.GridSpanScope
import app.lists.ListScrollState
import app.serialization.EmptyModule
import app.serialization.TypeArgumentProvider
import app.serialization.TypeResolver
import app.state.SaveableRegistry
import app.state.StateSaveScope
import app.text.ScrollerPosition
import app.ui.CoinIcons
import app.ui.Icon
import app.ui.Painters
import app.util.Helpers
        0 -> startAlignedOffset(p1 as Int, p2 as LayoutDirection)
        1 -> saveListState(p1 as StateSaveScope, p2 as ListScrollState)
        2 -> singleSpan(p1 as GridSpanScope, p2 as Int)
        3 -> saveGridState(p1 as StateSaveScope, p2 as GridScrollState)
        4 -> saveRegistry(p1 as StateSaveScope, p2 as SaveableRegistry)
        5 -> renderContent(p1 as Composer, p2 as Int)
        21 -> saveScrollerPosition(p1 as StateSaveScope, p2 as ScrollerPosition)
        22 -> backIconContent(p1 as Composer, p2 as Int)
        23 -> serializerFor(p1 as KClass<*>, p2 as List<*>)
        24 -> nullableSerializerFor(p1 as KClass<*>, p2 as List<*>)
        25 -> amountLabel(p1 as Composer, p2 as Int)
        26 -> coinsImage(p1 as Composer, p2 as Int)
        27 -> noteRequiredLabel(p1 as Composer, p2 as Int)

    /**
     * Gives 0 for left-to-right and the full size for any other direction. bias is 1 + (-1) = 0
     * for Ltr and 1 + 1 = 2 otherwise, so size 100 yields 0 or round(2 * 50) = 100.
     */
    private fun startAlignedOffset(size: Int, layoutDirection: LayoutDirection): Any? {
        val bias = 1.0f + (if (layoutDirection != LayoutDirection.Ltr) -1.0f * -1 else -1.0f)
        return Math.round(bias * (size / 2.0f))
    }

    /**
     * Saves the position as a two-element list, index first and offset second. The scope is not
     * read.
     */
    private fun saveListState(scope: StateSaveScope, state: ListScrollState): Any? =
        listOf(state.scrollPosition.index.intValue(), state.scrollPosition.offset.intValue())

    /**
     * Every item spans one cell, whatever its index.
     */
    private fun singleSpan(scope: GridSpanScope, index: Int): Any? = GridSpan(1)

    private fun saveGridState(scope: StateSaveScope, state: GridScrollState): Any? =
        listOf(state.scrollPosition.index.intValue(), state.scrollPosition.offset.intValue())

    /**
     * An empty result is saved as null rather than as an empty value.
     */
    private fun saveRegistry(scope: StateSaveScope, registry: SaveableRegistry): Any? {
        val values = registry.saveValues()
        return if (values.isEmpty()) null else values
    }

    private fun renderContent(composer: Composer, changed: Int): Any? {
        // The incoming changed flags are ignored; ScreenContent.render always receives
        // updateChangedFlags(1).
        ScreenContent.render(composer, ComposeFlags.updateChangedFlags(1))
        return Unit
    }





    /**
     * Stores the current offset and then whether the orientation is vertical, in that order.
     */
    private fun saveScrollerPosition(scope: StateSaveScope, position: ScrollerPosition): Any? =
        listOf(position.offset.current(), position.orientation.value == Orientation.Vertical)

    private fun backIconContent(composer: Composer, changed: Int): Any? {
        // When shouldExecute reports no work, skipToGroupEnd keeps the composer in step without
        // drawing. With (changed and 3) == 2, the second argument is false.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            Icon.draw(Helpers.backIcon(), "Volver", null, Colors.content, composer, 3120, 4)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun serializerFor(clazz: KClass<*>, types: List<*>): Any? {
        // The !! throws a NullPointerException when serializersFor returns null for these type
        // arguments.
        val serializers = TypeResolver.serializersFor(EmptyModule.instance, types, true)!!
        return TypeResolver.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(0, types))
    }

    private fun nullableSerializerFor(clazz: KClass<*>, types: List<*>): Any? {
        val serializers = TypeResolver.serializersFor(EmptyModule.instance, types, true)!!
        // Differs from serializerFor only in passing 1 to TypeArgumentProvider and in wrapping the
        // result as nullable. A missing serializer gives null instead of a wrapped value.
        val serializer = TypeResolver.parametrizedSerializer(clazz, serializers, TypeArgumentProvider(1, types))
        return if (serializer != null) Helpers.nullable(serializer) else null
    }

    private fun amountLabel(composer: Composer, changed: Int): Any? {
        // Same draw-or-skip pattern as backIconContent; it draws the "Monto" label in the content
        // color at half alpha.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            MaterialText.draw("Monto", null, Colors.withAlpha(0.5f, Colors.content), 0L, null, null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun coinsImage(composer: Composer, changed: Int): Any? {
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            // Draws the painter loaded from CoinIcons.coin with the description "Coins", using the
            // same draw-or-skip pattern.
            Helpers.image(Painters.load(CoinIcons.coin.value, composer), "Coins",
                androidx.compose.foundation.layout.c_2.i(Modifier, 40), null, null, 0.0f, composer, 432, 120)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    private fun noteRequiredLabel(composer: Composer, changed: Int): Any? {
        // The note reminder is drawn as a muted hint at half alpha, using the same draw-or-skip
        // pattern.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            MaterialText.draw("Debes poner una nota en cada apuesta", null, Colors.withAlpha(0.5f, Colors.content), 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
import com.belbelio.lafortunacubana.presentation.profile.ProfileViewModel
import com.belbelio.lafortunacubana.presentation.wallet.WalletViewModel
