package app.dratavan

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import app.chaticons.ChatIcon
import app.coinicons.CoinIcon
import app.cometicon.CometIcon
import app.compose.ColumnLayout
import app.compose.RowLayout
import app.compose.Spacing
import app.coroutines.UnitObject
import app.font.FontWeights
import app.functions.TwoArgFunction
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
class ScreenContent(@JvmField val caseIndex: Int) : TwoArgFunction {
    /**
     * The types of o1 and o2 depend on caseIndex. Rendering cases take a ComposerRuntime and Int
     * flags, 9 takes a String and a ContextElement, and 10 takes a ContextSet and a
     * ContextElement. Mismatched arguments fail with ClassCastException at the first cast. Every
     * rendering case returns UnitObject.instance.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val a = BaseModifier.none
        val a2 = UnitObject.instance
        // Any caseIndex not listed, including negative values and values above 28, falls to the
        // else branch and renders the search icon.
        when (caseIndex) {
            0 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                // Only the two low bits of the flags are read. z1 is false exactly when they equal
                // binary 10, and i1 is bit 0. Examples: 2 gives z1 false, i1 0; 3 gives z1 true,
                // i1 1; 6 gives z1 false, i1 0.
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                // When shouldRun returns false, nothing is emitted and skipGroup is called
                // instead. Each rendering branch therefore either emits its content or skips.
                if (t_.shouldRun(i1, z1)) {
                    val a4 = BarDefaults.defaultHeight
                    AppBars.topBar(
                        HeaderLambdas.title, null, null, null, 0.0f, null,
                        BarDefaults.colors(
                            ThemeColors.barColor, t_
                        ), t_, 6, 190
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            1 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    val r = Alignments.centerHorizontal
                    val u_ = ColumnLayout.measurePolicy(
                        Spacing.top,
                        r,
                        t_, 48
                    )

                    // Long.hashCode XORs the high and low 32-bit halves of the key into an Int.
                    // For example, key 0x1_0000_0002 gives 1 xor 2 = 3. Different keys can
                    // therefore share a hash.
                    val hashCode = java.lang.Long.hashCode(t_.compoundKey)

                    val o0_ = t_.localMap()

                    // The bare base modifier is materialized, so this column gets no extra
                    // modifier of its own.
                    val p_ = ModifierMaterializer.materialize(t_, a)

                    val b = NodeProps.factory

                    // Every path through this block reaches endNode(true) below, which keeps
                    // startNode and endNode balanced. Returning early between them would leave the
                    // node open.
                    t_.startNode()

                    // A node is created only while inserting; otherwise the node already at this
                    // position is reused. The setters below run in both cases, so they must not
                    // assume a fresh node.
                    if (t_.inserting) {
                        t_.createNode(b)
                    } else {
                        t_.reuseNode()
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setPolicy, u_
                    )

                    NodeUpdater.set(
                        t_, NodeProps.setLocals, o0_
                    )

                    val g1 = NodeProps.setKeyHash
                    // The key hash is applied on insertion and whenever the value remembered at
                    // this slot differs. An unchanged hash does no work on later runs.
                    if (t_.inserting || t_.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, t_, hashCode, g1)
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setModifier, p_
                    )

                    val a3 = TypeScaleLocals.localTypeScale

                    // The type scale is read through consume each time a style is needed. Both
                    // texts draw their styles from the same local.
                    val f1 = (t_.consume(a3) as TypeScale).headingStyle

                    val d1 = ColorValues.contentColor

                    TextViews.text(
                        "Bradarex Cubana", null, d1, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0,
                        f1, t_, 390, 0, 65530
                    )

                    val k = (t_.consume(a3) as TypeScale).subtitleStyle

                    // The subtitle color is derived from d1, so changing the heading color also
                    // changes the subtitle, at 0.9 alpha.
                    TextViews.text(
                        "Significado de los números", null,
                        ColorValues.withAlpha(0.9f, d1), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, k,
                        t_, 390, 0, 65530
                    )

                    // Closes the node opened by startNode. The two texts above are emitted between
                    // the two calls.
                    t_.endNode(true)

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            2 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    val a4 = BarDefaults.defaultHeight
                    AppBars.topBar(
                        PanelLambdas.title, null, null, null, 0.0f, null,
                        BarDefaults.colors(
                            ScreenColors.barColor, t_
                        ), t_, 6, 190
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            3 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    // The placeholder is drawn at half the alpha of the content color, so it reads
                    // fainter than entered text.
                    TextViews.text(
                        "Buscar...", null, ColorValues.withAlpha(
                            0.5f, ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, t_, 390, 0, 131066
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            4 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    // The close icon is tinted at 0.7 alpha of the content color, between the 0.5
                    // placeholder and the full-strength text.
                    IconViews.icon(
                        CloseIcon.vector(),
                        "Limpiar", null, ColorValues.withAlpha(
                            0.7f, ColorValues.contentColor
                        ), t_, 3120, 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            5 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                // This fragment has no content. A true result returns without emitting, and only
                // the false path calls skipGroup.
                if (!t_.shouldRun(i1, z1)) {
                    t_.skipGroup()
                }
                return a2
            }
            6 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    IconViews.icon(
                        ChatIcon.vector(),
                        "Soporte Telegram", a.size(28.dp), 0L,
                        t_, 432, 8
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            7 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    val r = Alignments.centerHorizontal
                    val u_ = ColumnLayout.measurePolicy(
                        Spacing.top,
                        r,
                        t_, 48
                    )

                    val hashCode = java.lang.Long.hashCode(t_.compoundKey)

                    val o0_ = t_.localMap()

                    // Same column layout as case 1: a heading and a subtitle centered
                    // horizontally, with the subtitle at 0.9 alpha of the heading color.
                    val p_ = ModifierMaterializer.materialize(t_, a)

                    val b = NodeProps.factory

                    t_.startNode()

                    if (t_.inserting) {
                        t_.createNode(b)
                    } else {
                        t_.reuseNode()
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setPolicy, u_
                    )

                    NodeUpdater.set(
                        t_, NodeProps.setLocals, o0_
                    )

                    val g1 = NodeProps.setKeyHash

                    if (t_.inserting || t_.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, t_, hashCode, g1)
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setModifier, p_
                    )

                    val a3 = TypeScaleLocals.localTypeScale

                    val f1 = (t_.consume(a3) as TypeScale).headingStyle

                    val d1 = ColorValues.contentColor

                    TextViews.text(
                        "Resultados de la Bolita Cubana", null,
                        d1, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, f1, t_, 390, 0, 65530
                    )

                    val k = (t_.consume(a3) as TypeScale).subtitleStyle

                    TextViews.text(
                        "Consulta los números ganadores más recientes",
                        null, ColorValues.withAlpha(0.9f, d1), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, k, t_, 390,
                        0, 65530
                    )

                    t_.endNode(true)
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            8 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    val f1 = 6f
                    val p_ = a.padding(f1.dp, f1.dp)

                    val o2 = Alignments.centerVertical

                    val m0_ = RowLayout.measurePolicy(
                        Spacing.spacedBy(4), o2,
                        t_, 54
                    )

                    val hashCode = java.lang.Long.hashCode(t_.compoundKey)

                    val o0_ = t_.localMap()

                    // The modifier returned by padding, not the bare base `a`, is materialized here.
                    // The row therefore carries the 6f values passed above.
                    val p_1 = ModifierMaterializer.materialize(t_, p_)

                    val b = NodeProps.factory

                    t_.startNode()

                    if (t_.inserting) {
                        t_.createNode(b)
                    } else {
                        t_.reuseNode()
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setPolicy, m0_
                    )

                    NodeUpdater.set(
                        t_, NodeProps.setLocals, o0_
                    )

                    val g1 = NodeProps.setKeyHash

                    if (t_.inserting || t_.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, t_, hashCode, g1)
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setModifier, p_1
                    )

                    // The "Comet" icon is built once and then cached.
                    var a_3 = CometIcon.cached
                    // The vector is built only while the cache is null. Later calls reuse the
                    // stored object, so changes to the path data below show only once the cache is
                    // empty again.
                    if (a_3 == null) {
                        val f_ = VectorBuilder(
                            "Comet", 24.0f, 24.0f, 24.0f, 24.0f,
                            0L, 0, false, 224
                        )

                        val o_ = SolidFill(ColorFactory.fromInt(0))
                        val o_1 = SolidFill(ColorFactory.fromLong(4278190080L))

                        val h_ = PathSteps(0)
                        // Each later step is relative to the previous point. The points visited
                        // are (12.5, 20), (13, 16.5), (11, 14.5), (14, 14), (15.5, 11), (17, 14),
                        // (20, 14.5), (18, 16.5) and (18.5, 20), all inside the 24 by 24 box.
                        h_.moveTo(15.5f, 18.5f)
                        h_.lineBy(-3f, 1.5f)
                        h_.lineBy(0.5f, -3.5f)
                        h_.lineBy(-2f, -2f)
                        h_.lineBy(3f, -0.5f)
                        h_.lineBy(1.5f, -3f)
                        h_.lineBy(1.5f, 3f)
                        h_.lineBy(3f, 0.5f)
                        h_.lineBy(-2f, 2f)
                        h_.lineBy(0.5f, 3.5f)
                        // After the nine relative steps the pen sits at (18.5, 20), not at the
                        // start. close() draws the last edge back to (15.5, 18.5).
                        h_.close()
                        VectorBuilder.addPath(
                            f_, h_.nodes, o_, 1.0f, o_1, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val o_2 = SolidFill(ColorFactory.fromInt(0))
                        val o_3 = SolidFill(ColorFactory.fromLong(4278190080L))

                        // Each of these paths is one straight segment, and capacity 32 only
                        // preallocates room for two nodes. The three segments (4,4)-(11,11),
                        // (9,4)-(12.5,7.5) and (4,9)-(7.5,12.5) all have slope 1, so they run
                        // parallel.
                        val listOf = ArrayList<Any>(32).apply {
                            add(MoveNode(4f, 4f))
                            add(LineNode(11f, 11f))
                        }

                        VectorBuilder.addPath(
                            f_, listOf, o_2, 1.0f, o_3, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val o_4 = SolidFill(ColorFactory.fromInt(0))
                        val o_5 = SolidFill(ColorFactory.fromLong(4278190080L))

                        val listOf2 = ArrayList<Any>(32).apply {
                            add(MoveNode(9f, 4f))
                            add(LineNode(12.5f, 7.5f))
                        }

                        VectorBuilder.addPath(
                            f_, listOf2, o_4, 1.0f, o_5, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        val o_6 = SolidFill(ColorFactory.fromInt(0))
                        val o_7 = SolidFill(ColorFactory.fromLong(4278190080L))

                        val listOf3 = ArrayList<Any>(32).apply {
                            add(MoveNode(4f, 9f))
                            add(LineNode(7.5f, 12.5f))
                        }

                        VectorBuilder.addPath(
                            f_, listOf3, o_6, 1.0f, o_7, 1.0f,
                            2.0f, 1, 1, 4.0f
                        )

                        a_3 = f_.build()

                        // The cache is assigned only after build() returns, so on this path it
                        // never holds a partly built vector.
                        CometIcon.cached = a_3
                    }

                    val d1 = ColorValues.contentColor

                    // The icon uses the same content color d1 as the label below, so the two stay
                    // matched.
                    IconViews.icon(
                        a_3, null, a.size(20.dp), d1,
                        t_, 3504, 0
                    )

                    // labelStyle is read directly from the local here, not through a stored
                    // variable like the heading cases.
                    val n = (t_.consume(TypeScaleLocals.localTypeScale) as TypeScale).labelStyle

                    TextViews.text(
                        "Predicciones", null, d1, 0L, null,
                        FontWeights.labelWeight, 0L, null, 0L, 0, false, 0, 0,
                        n, t_, 196998, 0, 65498
                    )

                    t_.endNode(true)
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            11 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    val r = Alignments.centerHorizontal
                    val u_ = ColumnLayout.measurePolicy(
                        Spacing.top,
                        r,
                        t_, 48
                    )

                    val hashCode = java.lang.Long.hashCode(t_.compoundKey)

                    val o0_ = t_.localMap()

                    val p_ = ModifierMaterializer.materialize(t_, a)

                    val b = NodeProps.factory

                    t_.startNode()

                    if (t_.inserting) {
                        t_.createNode(b)
                    } else {
                        t_.reuseNode()
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setPolicy, u_
                    )

                    NodeUpdater.set(
                        t_, NodeProps.setLocals, o0_
                    )

                    val g1 = NodeProps.setKeyHash
                    if (t_.inserting || t_.rememberedValue() != hashCode) {
                        HashApply.applyHash(hashCode, t_, hashCode, g1)
                    }

                    NodeUpdater.set(
                        t_, NodeProps.setModifier, p_
                    )

                    // The title style and weight are read once and used only by the single text
                    // below.
                    val g2 = (t_.consume(TypeScaleLocals.localTypeScale) as TypeScale).titleStyle

                    // The heading weight is passed separately from the title style, so it takes
                    // precedence over any weight the style sets.
                    val i2 = FontWeights.headingWeight

                    TextViews.text(
                        "Predicciones próxima tirada",
                        null, ColorValues.contentColor, 0L, null, i2, 0L, null, 0L, 0,
                        false, 0, 0, g2, t_, 196998, 0, 65498
                    )

                    t_.endNode(true)
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            12 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    // The back icon uses the full content color, unlike the dimmed search and
                    // close icons.
                    IconViews.icon(
                        BackIcon.vector(), "Volver",
                        null, ColorValues.contentColor, t_, 3120, 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            13 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(
                        "Buscar en notas de apuestas...", null,
                        ColorValues.withAlpha(0.5f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, null, t_, 390, 0, 131066
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            14 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    IconViews.icon(
                        SearchIcon.vector(),
                        "Buscar", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), t_, 3120,
                        4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            15 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {
                    IconViews.icon(
                        CloseIcon.vector(),
                        "Limpiar", null,
                        ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), t_, 3120, 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            16 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    val f1 = (t_.consume(TypeScaleLocals.localTypeScale) as TypeScale).headingStyle

                    TextViews.text(
                        "Mi Perfil", null,
                        ColorValues.contentColor, 0L, null,
                        null, 0L, null, 0L, 0,
                        false, 0, 0,
                        f1, t_, 390,
                        0, 65530
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            17 -> { val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                // Same as case 5: there is no content, and only the false path calls skipGroup.
                if (!t_.shouldRun(i1, z1)) {
                    t_.skipGroup()
                }
                return a2
            }
            18 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {


                    val a3 = BarDefaults.defaultHeight

                    val u3_ = BarDefaults.colors(
                        ProfileColors.barColor, t_
                    )

                    // This bar passes ProfileLambdas.navigation, unlike the bars in cases 0 and 2,
                    // which pass null in that position.
                    AppBars.topBar(
                        ProfileLambdas.title, null,
                        ProfileLambdas.navigation, null, 0.0f, null, u3_, t_, 390,
                        186
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            19 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(

                        "Nombre o correo", null, ColorValues.withAlpha(
                            0.7f, ColorValues.contentColor
                        ), 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, t_,
                        390, 0, 131066
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            20 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(
                        "Ej: Juan Pérez o juanperez@...", null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, t_, 390, 0, 131066
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            21 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    IconViews.icon(

                        SearchIcon.vector(), "Buscar", null, ColorValues.withAlpha(
                            0.9f, ColorValues.contentColor
                        ), t_, 3120, 4
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            22 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {


                    TextViews.text(
                        "Cantidad de monedas", null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, t_, 390, 0, 131066
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            23 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(
                        "Ej: 1000", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, t_, 390, 0, 131066
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            24 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    IconViews.icon(
                        CoinIcon.vector(), "Monedas", null,
                        ColorValues.withAlpha(0.9f, ColorValues.contentColor), t_, 3120, 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            25 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    IconViews.icon(

                        CloseIcon.vector(),
                        "Cerrar", null,
                        ColorValues.closeTint, t_, 3120
                        , 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            26 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1
                if (t_.shouldRun(i1, z1)) {

                    val g_ = ChatIcon.vector()

                    val g1 = ThemeColors.accentColor

                    // This icon takes the accent color and a 30 size through size, while case 6
                    // uses 28 and passes 0L as its color.
                    IconViews.icon(

                        g_, "Contactar por WhatsApp",
                        a.size(30.dp),
                        g1, t_,
                        3504, 0
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            27 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(
                        "Tu Whatsapp", null, ColorValues.withAlpha(0.7f, ColorValues.contentColor), 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, t_, 390, 0, 131066
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
            28 -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    TextViews.text(
                        "Ej: Juan Pérez o juanperez@...",
                        null, ColorValues.withAlpha(
                            0.7f,
                            ColorValues.contentColor
                        ), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, t_, 390, 0, 131066
                    )

                } else {
                    t_.skipGroup()
                }
                return a2
            }
            else -> {
                val t_ = o1 as ComposerRuntime
                val intValue = o2 as Int
                val z1 = (intValue and 3) != 2
                val i1 = intValue and 1

                if (t_.shouldRun(i1, z1)) {

                    IconViews.icon(
                        SearchIcon.vector(),
                        "Buscar",
                        null,
                        ColorValues.withAlpha(
                            0.9f,
                            ColorValues.contentColor
                        ), t_, 3120, 4
                    )
                } else {
                    t_.skipGroup()
                }
                return a2
            }
        }
    }
}
