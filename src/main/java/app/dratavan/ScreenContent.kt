/*
 * Renders one of many small Compose screen fragments, chosen by the index fixed at construction,
 * as a two-argument function that receives a Composer and an Int of change flags. Every branch
 * casts its arguments the same way and asks the composer through shouldExecute whether to run. It
 * then either emits its content or calls skipToGroupEnd, and returns the shared unit instance.
 * Fragments include top bars whose slots come from lambdas held in other objects, placeholder
 * texts and icons tinted from ColorValues.contentColor, and column or row nodes built by hand
 * through the composer's node calls. The one piece of mutable state shared across instances is
 * CometIcon.cached, which case 8 fills on first use and reads on every later composition.
 */
package app.dratavan

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.chaticons.ChatIcon
import app.coinicons.CoinIcon
import app.cometicon.CometIcon
import app.compose.ColumnLayout
import app.compose.RowLayout
import app.coroutines.UnitObject
import app.graphics.ColorFactory
import app.graphics.ColorValues
import app.graphics.SolidFill
import app.icons.BackIcon
import app.icons.CloseIcon
import app.layout.HashApply
import app.material.AppBars
import app.material.BarDefaults
import app.material.IconViews
import app.material.TextViews
import app.material.*
import app.material.TypeScaleLocals
import app.node.NodeProps
import app.palette.ScreenColors
import app.panels.PanelLambdas
import app.profile.ProfileColors
import app.profile.ProfileLambdas
import app.runtime.*
import app.runtime.NodeUpdater
import app.searchicons.SearchIcon
import app.theme.ThemeColors
import app.ui.Alignments
import app.ui.BaseModifier
import app.ui.ModifierMaterializer
import app.vector.LineNode
import app.vector.MoveNode
import app.vector.PathSteps
import app.vector.VectorBuilder
import java.util.ArrayList

/**
 * Shared two-argument lambda body; [caseIndex] selects which screen fragment it renders
 * (or, for 9 and 10, which context fold step it performs).
 */
class ScreenContent(@JvmField val caseIndex: Int) : (Any?, Any?) -> Any? {
    /**
     * The types of o1 and o2 depend on caseIndex. Rendering cases take a Composer and Int
     * flags, 9 takes a String and a ContextElement, and 10 takes a ContextSet and a
     * ContextElement. Mismatched arguments fail with ClassCastException at the first cast. Every
     * rendering case returns UnitObject.instance.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Base modifier for the branches that pass one. Cases 6, 8 and 26 chain size or padding
        // onto it, the layout branches materialize it, and most icons pass null instead.
        val modifier = BaseModifier.none
        // Every branch, the else branch included, ends by returning this value. No path through
        // invoke that gets past its casts returns anything else.
        val unit = UnitObject.instance
        // Indices 0 to 8 and 11 to 28 have their own branches. The indices 9 and 10, negatives and
        // anything above 28 all reach the else branch, which draws the same search icon at 0.9
        // alpha as case 21.
        when (caseIndex) {
            0 -> {
                // A value other than a Composer throws ClassCastException here before anything is
                // emitted. The next line likewise needs a boxed Int in o2.
                val composer = o1 as Composer
                val changed = o2 as Int
                // Only the two low bits of changed are read. parametersChanged is false exactly when
                // they equal binary 10, and flags is bit 0. Examples: 2 gives parametersChanged
                // false, flags 0; 3 gives parametersChanged true, flags 1; 6 gives
                // parametersChanged false, flags 0.
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                // When shouldExecute returns false, nothing is emitted and skipToGroupEnd is called
                // instead. Each rendering branch therefore either emits its content or skips.
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The title slot takes HeaderLambdas.title and the colors are derived from
                    // ThemeColors.barColor. Case 2 makes the same call with only those two sources
                    // swapped, so a change to the bar shape belongs in both.
                    AppBars.topBar(
                        HeaderLambdas.title, null, null, null, 0.0f, null,
                        BarDefaults.colors(
                            ThemeColors.barColor, composer
                        ), composer, 6, 190
                    )
                } else {
                    // Skipping keeps whatever this group emitted in the previous composition, so
                    // the bar stays as it was rather than disappearing.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    val alignment = Alignments.centerHorizontal
                    // The column stacks its children from the top and centers them horizontally.
                    // The policy is computed before the node opens because it is one of the values
                    // applied to the node below.
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        alignment,
                        composer, 48
                    )

                    // Long.hashCode folds the 64-bit key to an Int by XORing its high and low
                    // halves. For example, a key of 0x1_00000002 gives 1 xor 2 = 3, and that Int
                    // is what gets compared with the remembered value further down.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)

                    // The locals map is read in the parent's scope, before startReusableNode, so
                    // the node records the composition locals in force where the column is placed.
                    val localMap = composer.currentCompositionLocalMap

                    // Materialization also runs before the node opens, so the modifier is resolved
                    // against this composer in the parent group.
                    val materialized = ModifierMaterializer.materialize(composer, modifier)

                    val factory = NodeProps.factory

                    // Opens the node group that the two texts below become children of. It must be
                    // matched by the endNode call after them, and nothing between the two may
                    // return early.
                    composer.startReusableNode()

                    // The first composition creates the node through the factory, and later ones
                    // reuse the existing node. The setters below run on both paths, so a reused
                    // node receives the current policy, locals and modifier.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // The four values are applied in the same order in every layout branch here:
                    // measure policy, locals, key hash, then modifier.
                    NodeUpdater.set(
                        composer, NodeProps.setPolicy, measurePolicy
                    )

                    NodeUpdater.set(
                        composer, NodeProps.setLocals, localMap
                    )

                    val setKeyHash = NodeProps.setKeyHash
                    // The key hash is pushed only when the node is new or the remembered value
                    // differs from hashCode. If the remembered value is 3 and hashCode is 3,
                    // recomposition does nothing here.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, composer, hashCode, setKeyHash)
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setModifier, materialized
                    )

                    val typeScaleLocal = TypeScaleLocals.localTypeScale

                    // Reads the TypeScale provided through composition locals. The cast throws if
                    // a different type is provided under that local.
                    val headingStyle = (composer.consume(typeScaleLocal) as TypeScale).headingStyle

                    val contentColor = ColorValues.contentColor

                    // Children are emitted in call order, so the heading sits above the subtitle
                    // inside the column.
                    TextViews.text(
                        "Bradarex Cubana", null, contentColor, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        headingStyle, composer, 390, 0, 65530
                    )

                    // The local is consumed a second time rather than keeping the earlier
                    // TypeScale. Each text therefore reads its style directly from the same local.
                    val subtitleStyle = (composer.consume(typeScaleLocal) as TypeScale).subtitleStyle

                    // The subtitle color is derived from contentColor, so changing the heading color
                    // also changes the subtitle, at 0.9 alpha.
                    TextViews.text(
                        "Significado de los números", null,
                        ColorValues.withAlpha(0.9f, contentColor), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, subtitleStyle,
                        composer, 390, 0, 65530
                    )

                    // Closes the column opened by startReusableNode. The start and end must stay
                    // paired for the composer's group structure to match.
                    composer.endNode()

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Same call as case 0, except the title lambda comes from PanelLambdas and the
                    // color from ScreenColors.barColor.
                    AppBars.topBar(
                        PanelLambdas.title, null, null, null, 0.0f, null,
                        BarDefaults.colors(
                            ScreenColors.barColor, composer
                        ), composer, 6, 190
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Placeholder at 0.5 alpha with null passed for the style. Texts here that
                    // pass a null style use 131066 as the last argument, while those that pass a
                    // style use 65530 or 65498.
                    TextViews.text(
                        "Buscar...", null, ColorValues.withAlpha(
                            0.5f, ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 390, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // A clear icon at 0.7 alpha with no modifier. Case 15 makes exactly the same
                    // call, so the two render identically.
                    IconViews.icon(
                        CloseIcon.vector(),
                        "Limpiar", null, ColorValues.withAlpha(
                            0.7f, ColorValues.contentColor
                        ), composer, 3120, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                // This fragment has no content. A true result returns without emitting, and only
                // the false path calls skipToGroupEnd.
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The chat vector is shown at 28 dp with 0L passed as its color. Unlike most
                    // icons here, which pass null, this one fills the modifier slot, and its flags
                    // are 432 and 8 instead of 3120 and 4.
                    IconViews.icon(
                        ChatIcon.vector(),
                        "Soporte Telegram", modifier.size(28.dp), 0L,
                        composer, 432, 8
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Same column layout and node sequence as cases 1 and 11, with only the
                    // strings differing. A change to the node protocol has to be repeated in all
                    // three.
                    val alignment = Alignments.centerHorizontal
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        alignment,
                        composer, 48
                    )

                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)

                    val localMap = composer.currentCompositionLocalMap

                    val materialized = ModifierMaterializer.materialize(composer, modifier)

                    val factory = NodeProps.factory

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setPolicy, measurePolicy
                    )

                    NodeUpdater.set(
                        composer, NodeProps.setLocals, localMap
                    )

                    val setKeyHash = NodeProps.setKeyHash

                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, composer, hashCode, setKeyHash)
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setModifier, materialized
                    )

                    val typeScaleLocal = TypeScaleLocals.localTypeScale

                    // Heading style for the title, read from the TypeScale local exactly as in
                    // case 1.
                    val headingStyle = (composer.consume(typeScaleLocal) as TypeScale).headingStyle

                    val contentColor = ColorValues.contentColor

                    TextViews.text(
                        "Resultados de la Bolita Cubana", null,
                        contentColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, headingStyle, composer, 390, 0, 65530
                    )

                    val subtitleStyle = (composer.consume(typeScaleLocal) as TypeScale).subtitleStyle

                    // The subtitle color is again derived from the local contentColor at 0.9
                    // alpha, so it follows the heading's color.
                    TextViews.text(
                        "Consulta los números ganadores más recientes",
                        null, ColorValues.withAlpha(0.9f, contentColor), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 390,
                        0, 65530
                    )

                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // padding with two values sets the horizontal and vertical padding, so the row
                    // gets 6 dp on the left and right and 6 dp on the top and bottom.
                    val padding = 6f
                    val padded = modifier.padding(padding.dp, padding.dp)

                    val verticalAlignment = Alignments.centerVertical

                    // The row centers its children vertically and puts 4 dp between neighbours, so
                    // the 20 dp icon and the label sit 4 dp apart.
                    val measurePolicy = RowLayout.measurePolicy(
                        Arrangement.spacedBy(4.dp), verticalAlignment,
                        composer, 54
                    )

                    // Same key-hash fold as the column branches, feeding the conditional applyHash
                    // call below.
                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)

                    val localMap = composer.currentCompositionLocalMap

                    // The modifier returned by padding, not the bare base `a`, is materialized here.
                    // The row therefore carries the 6f values passed above.
                    val materialized = ModifierMaterializer.materialize(composer, padded)

                    val factory = NodeProps.factory

                    // Opens the row node, which holds the icon and label emitted below until
                    // endNode.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setPolicy, measurePolicy
                    )

                    NodeUpdater.set(
                        composer, NodeProps.setLocals, localMap
                    )

                    val setKeyHash = NodeProps.setKeyHash

                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, composer, hashCode, setKeyHash)
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setModifier, materialized
                    )

                    // The "Comet" icon is built once and then cached.
                    var icon = CometIcon.cached
                    // The cache is null only until the first build. After that, every composition
                    // of this branch, in any instance, skips the construction and reuses the same
                    // vector.
                    if (icon == null) {
                        // The four size arguments are all 24, and every coordinate used below lies
                        // between 4 and 20.
                        val builder = VectorBuilder(
                            "Comet", 24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, false, 224
                        )

                        // Each path gets its own fill and stroke objects built from the same two
                        // values. All four paths therefore share one color pair even though no
                        // object is reused.
                        val cometFill = SolidFill(ColorFactory.fromInt(0))
                        val cometStroke = SolidFill(ColorFactory.fromLong(4278190080L))

                        // The nine lineBy offsets after the moveTo add up to (3, 1.5), so the last
                        // step does not end at the start point, and close() adds the closing edge.
                        val path = PathSteps(0)
                        path.moveTo(15.5f, 18.5f)
                        path.lineBy(-3f, 1.5f)
                        path.lineBy(0.5f, -3.5f)
                        path.lineBy(-2f, -2f)
                        path.lineBy(3f, -0.5f)
                        path.lineBy(1.5f, -3f)
                        path.lineBy(1.5f, 3f)
                        path.lineBy(3f, 0.5f)
                        path.lineBy(-2f, 2f)
                        path.lineBy(0.5f, 3.5f)
                        path.close()
                        // All four addPath calls pass the same trailing arguments: 1.0f, 1.0f,
                        // 2.0f, 1, 1 and 4.0f. Changing the look of one path without the others
                        // would make the icon uneven.
                        VectorBuilder.addPath(
                            builder, path.nodes, cometFill, 1.0f, cometStroke, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val firstFill = SolidFill(ColorFactory.fromInt(0))
                        val firstStroke = SolidFill(ColorFactory.fromLong(4278190080L))

                        // The first segment's two points differ by 7 on both axes, from (4, 4) to
                        // (11, 11).
                        val firstSegment = ArrayList<Any>(32).apply {
                            add(MoveNode(4f, 4f))
                            add(LineNode(11f, 11f))
                        }

                        VectorBuilder.addPath(
                            builder, firstSegment, firstFill, 1.0f, firstStroke, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val secondFill = SolidFill(ColorFactory.fromInt(0))
                        val secondStroke = SolidFill(ColorFactory.fromLong(4278190080L))

                        // This segment and the next are mirror images with x and y swapped, (9, 4)
                        // to (12.5, 7.5) against (4, 9) to (7.5, 12.5), and each spans 3.5 on both
                        // axes.
                        val secondSegment = ArrayList<Any>(32).apply {
                            add(MoveNode(9f, 4f))
                            add(LineNode(12.5f, 7.5f))
                        }

                        VectorBuilder.addPath(
                            builder, secondSegment, secondFill, 1.0f, secondStroke, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val thirdFill = SolidFill(ColorFactory.fromInt(0))
                        val thirdStroke = SolidFill(ColorFactory.fromLong(4278190080L))

                        val thirdSegment = ArrayList<Any>(32).apply {
                            add(MoveNode(4f, 9f))
                            add(LineNode(7.5f, 12.5f))
                        }

                        VectorBuilder.addPath(
                            builder, thirdSegment, thirdFill, 1.0f, thirdStroke, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        // build is called only after all four paths are added. Adding a path after
                        // this point would not appear in the cached vector.
                        icon = builder.build()

                        // The vector is stored before it is used, so the icon call below and every
                        // later composition see the same object.
                        CometIcon.cached = icon
                    }

                    val contentColor = ColorValues.contentColor

                    // The icon uses the same content color as the label below, so the two stay
                    // matched.
                    IconViews.icon(
                        icon, null, modifier.size(20.dp), contentColor,
                        composer, 3504, 0
                    )

                    // The label's style comes from the same TypeScale local, read after the icon
                    // has been emitted.
                    val labelStyle = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).labelStyle

                    // Passing FontWeight.Medium comes with 196998 and 65498, the same pair case 11
                    // uses with its bold weight. Texts here without a weight use 390 and 65530
                    // instead.
                    TextViews.text(
                        "Predicciones", null, contentColor, 0L, null,
                        FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, composer, 196998, 0, 65498
                    )

                    // Closes the row, making the icon and label its only two children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Same column as case 1, but it holds a single title line instead of a heading
                    // and a subtitle.
                    val alignment = Alignments.centerHorizontal
                    val measurePolicy = ColumnLayout.measurePolicy(
                        Arrangement.Top,
                        alignment,
                        composer, 48
                    )

                    val hashCode = java.lang.Long.hashCode(composer.compositeKeyHashCode)

                    val localMap = composer.currentCompositionLocalMap

                    val materialized = ModifierMaterializer.materialize(composer, modifier)

                    val factory = NodeProps.factory

                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setPolicy, measurePolicy
                    )

                    NodeUpdater.set(
                        composer, NodeProps.setLocals, localMap
                    )

                    val setKeyHash = NodeProps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, composer, hashCode, setKeyHash)
                    }

                    NodeUpdater.set(
                        composer, NodeProps.setModifier, materialized
                    )

                    // titleStyle is used here, whereas the other headings in this file use
                    // headingStyle.
                    val titleStyle = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).titleStyle

                    // The bold weight is passed alongside titleStyle as a separate argument.
                    val headingWeight = FontWeight.Bold

                    TextViews.text(
                        "Predicciones próxima tirada",
                        null, ColorValues.contentColor, 0L, null, headingWeight, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 196998, 0, 65498
                    )

                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The back icon takes the full contentColor with no alpha applied, unlike the
                    // faded search and clear icons.
                    IconViews.icon(
                        BackIcon.vector(), "Volver",
                        null, ColorValues.contentColor, composer, 3120, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Placeholder text styled the same way as case 3, at 0.5 alpha with a null
                    // style.
                    TextViews.text(
                        "Buscar en notas de apuestas...", null,
                        ColorValues.withAlpha(0.5f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 390, 0, 131066
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    // A search icon at 0.7 alpha. Case 21 and the else branch draw the same vector
                    // at 0.9 instead.
                    IconViews.icon(
                        SearchIcon.vector(),
                        "Buscar", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), composer, 3120,
                        4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {
                    IconViews.icon(
                        CloseIcon.vector(),
                        "Limpiar", null,
                        ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), composer, 3120, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // This heading is emitted on its own, with no surrounding column node, unlike
                    // the headings in cases 1 and 7.
                    val headingStyle = (composer.consume(TypeScaleLocals.localTypeScale) as TypeScale).headingStyle

                    TextViews.text(
                        "Mi Perfil", null,
                        ColorValues.contentColor, 0L, null,
                        null, 0L, null, 0L, 0,
                        false, 0, 0,
                        headingStyle, composer, 390,
                        0, 65530
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            17 -> { val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                // Same as case 5: there is no content, and only the false path calls skipToGroupEnd.
                if (!composer.shouldExecute(parametersChanged, flags)) {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {



                    // Unlike cases 0 and 2, the colors are computed into a local first. The bar
                    // also receives a navigation lambda in its third slot, and passes 390 and 186
                    // where those cases pass 6 and 190.
                    val barColors = BarDefaults.colors(
                        ProfileColors.barColor, composer
                    )

                    AppBars.topBar(
                        ProfileLambdas.title, null,
                        ProfileLambdas.navigation, null, 0.0f, null, barColors, composer, 390,
                        186
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Label text at 0.7 alpha with no style, matching the other input labels in
                    // cases 22 and 27.
                    TextViews.text(

                        "Nombre o correo", null, ColorValues.withAlpha(
                            0.7f, ColorValues.contentColor
                        ), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer,
                        390, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Example text at 0.7 alpha. Case 28 makes the identical call with the same
                    // string.
                    TextViews.text(
                        "Ej: Juan Pérez o juanperez@...", null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            21 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Search icon at 0.9 alpha, identical to the else branch.
                    IconViews.icon(

                        SearchIcon.vector(), "Buscar", null, ColorValues.withAlpha(
                            0.9f, ColorValues.contentColor
                        ), composer, 3120, 4
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            22 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {


                    // Label for a coin amount, styled like the other 0.7 alpha input labels.
                    TextViews.text(
                        "Cantidad de monedas", null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            23 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Example value shown at 0.7 alpha with no style, in the same form as case 20.
                    TextViews.text(
                        "Ej: 1000", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 390, 0, 131066
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            24 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Coin icon at 0.9 alpha, with the same flags 3120 and 4 as the other icons
                    // that have no modifier.
                    IconViews.icon(
                        CoinIcon.vector(), "Monedas", null,
                        ColorValues.withAlpha(0.9f, ColorValues.contentColor), composer, 3120, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            25 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // The tint is ColorValues.closeTint rather than a value derived from
                    // contentColor, so this close icon does not follow the content color the way
                    // cases 4 and 15 do.
                    IconViews.icon(

                        CloseIcon.vector(),
                        "Cerrar", null,
                        ColorValues.closeTint, composer, 3120
                        , 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            26 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {

                    // The chat vector is reused here, the same one case 6 draws.
                    val chatIcon = ChatIcon.vector()

                    val accentColor = ThemeColors.accentColor

                    // This icon takes the accent color and a 30 size through size, while case 6
                    // uses 28 and passes 0L as its color.
                    IconViews.icon(

                        chatIcon, "Contactar por WhatsApp",
                        modifier.size(30.dp),
                        accentColor, composer,
                        3504, 0
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            27 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Input label at 0.7 alpha with no style, laid out in the same shape as cases
                    // 19 and 22.
                    TextViews.text(
                        "Tu Whatsapp", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 390, 0, 131066
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // Identical to case 20: same string, alpha and arguments.
                    TextViews.text(
                        "Ej: Juan Pérez o juanperez@...",
                        null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
                    )

                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Reached by every index without its own branch, including 9, 10 and negatives. It
                // casts o1 to Composer and o2 to Int just like the rendering branches.
                val composer = o1 as Composer
                val changed = o2 as Int
                val parametersChanged = (changed and 3) != 2
                val flags = changed and 1

                if (composer.shouldExecute(parametersChanged, flags)) {

                    // A search icon at 0.9 alpha, the same call as case 21.
                    IconViews.icon(
                        SearchIcon.vector(),
                        "Buscar",
                        null,
                        ColorValues.withAlpha(
                            0.9f,
                            ColorValues.contentColor
                        ), composer, 3120, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
