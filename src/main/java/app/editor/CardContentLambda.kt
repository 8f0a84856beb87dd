/*
 * Draws four card bodies for a Compose screen from one three-argument function object; the
 * constructor's kind picks the body and data holds the value it shows. Kind 4 shows a number badge
 * beside a description, 6 shows download progress, a saved notice or a download prompt, 7 shows a
 * bet result card, and 8 shows a statistics column. Every kind passes arg2 as the Composer and
 * arg3 as the Int change flags. Each layout node follows the same order: build the measure policy,
 * read the key hash and locals, materialize the modifier, start and create or reuse the node, then
 * set the policy, locals, key hash and modifier before emitting children and ending the node.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.editor

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.LayoutWeightElement
import app.bradarex.BradarexColors
import app.model.BradarexItem
import com.belbelio.lafortunacubana.model.Profile
import graphics.ColorFactory
import graphics.Colors
import graphics.SolidFill
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.number
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacers
import material.LocalTypeScale
import material.MaterialText
import material.TypeScale
import node.NodeSetters
import outlined.Outlined
import runtime.NodeUpdater
import app.model.DefaultProvider
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.TextUnits
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixladex.deferred.Thunk
import app.model.BetGame
import app.model.GameStatus
import app.profile.compose.BetUiKt
import app.profile.compose.DownloadUiState
import app.profile.compose.ProfileSingletons
import icons.DownloadIconCache
import material.ActionButtons
import material.ButtonDimens
import material.IconKt
import material.SchemeColors
import material.TonalButton
import tokens.ProgressTokens
import vector.PathLine
import vector.PathMove
import vector.RelArc
import vector.RelHorizontal
import vector.RelLine
import vector.RelVertical
import vector.VectorBuilder

/**
 * Shared three-argument body for several card contents, measure and callback lambdas;
 * [kind] selects the body and [data] is the captured value.
 */
class CardContentLambda(
    val kind: Int,
    val data: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Picks the body from kind. Kinds 4, 6, 7 and 8 cast arg2 to Composer and arg3 to Int, so
     * other argument types throw ClassCastException. Every branch returns Unit.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Modifier chains that do not start from the Modifier companion are built on this
        // instance.
        val emptyModifier = EmptyModifier.instance
        var handled = true
        return when (kind) {
            4 -> {
                val intValue = arg3 as Int
                // skipCheck is false only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 give 16 and 0x11 = 16, so skipCheck is false, while flags 17 give 17, so it
                // is true.
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as Composer
                // When shouldExecute returns false, the else branch calls skipToGroupEnd, which
                // keeps the content composed earlier instead of emitting it again.
                if (c.shouldExecute(skipCheck, changedBit)) {
                    val fillWidth = Modifier.fillMaxWidth()
                    val spacing = 16f
                    // The same 16 spacing is used as the row padding here and as the gap after the
                    // badge below.
                    val modifier = fillWidth.padding(spacing.dp)
                    val centerVertically = Alignments.centerVertically
                    val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, c, 48)
                    // The key hash and locals are read before startReusableNode, so they belong to
                    // the position where the node is opened.
                    val currentCompositeKeyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val composedModifier = ModifierMaterializer.materialize(c, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // On the first composition, inserting is true and a new node is created from
                    // nodeFactory. On later passes, useNode reuses the node already in that slot.
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(c, setMeasurePolicy, rowMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(c, setLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is applied only when inserting or when the remembered value
                    // differs from the current hash. Otherwise, recomposition leaves it unchanged.
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash) {
                        Outlined.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(c, setModifier, composedModifier)
                    // The badge is a 60dp square with 12dp rounded corners and the
                    // BradarexColors.badge background. It is centered by the box policy below.
                    val sizedModifier = emptyModifier.size(60.dp)
                    val shape = RoundedCornerShape(12.dp)
                    val badgeModifier = sizedModifier.background(BradarexColors.badge, shape)
                    val boxMeasurePolicy = BoxPolicies.boxPolicy(Alignments.center, false)
                    val currentCompositeKeyHash2 = c.compositeKeyHashCode.hashCode()
                    val localMap2 = c.currentCompositionLocalMap
                    val composedModifier2 = ModifierMaterializer.materialize(c, badgeModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, setMeasurePolicy, boxMeasurePolicy)
                    NodeUpdater.set(c, setLocals, localMap2)
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash2) {
                        Outlined.applyKeyHash(currentCompositeKeyHash2, c, currentCompositeKeyHash2, setCompositeKeyHash)
                    }
                    NodeUpdater.set(c, setModifier, composedModifier2)
                    // Throws ClassCastException if data is not a BradarexItem. The item's number
                    // is shown as text inside the badge.
                    val item = data as BradarexItem
                    val numberText = item.number.toString()
                    val typeScaleLocal = LocalTypeScale.local
                    val numberStyle = (c.consume(typeScaleLocal) as TypeScale).headlineSmall
                    val base = Colors.base
                    MaterialText.text(numberText, null, base, 0L, null, FontWeight.Black, 0L, null, 0L, 0, false, 0, 0, numberStyle, c, 196992, 0, 65498)
                    // Closes only the badge box. The outer row stays open for the spacer and the
                    // text column.
                    c.endNode()
                    Spacers.spacer(c, Modifier.width(spacing.dp))
                    require(1.0f > 0.0) { "invalid weight; must be greater than zero" }
                    // A weight of 1 with fill set to true makes the column take all row width left
                    // after the badge and spacer.
                    val element = LayoutWeightElement(1.0f, true)
                    // Children of this column are stacked with 4 spacing between them.
                    val columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(4f), Alignments.start, c, 6)
                    val currentCompositeKeyHash3 = c.compositeKeyHashCode.hashCode()
                    val localMap3 = c.currentCompositionLocalMap
                    val composedModifier3 = ModifierMaterializer.materialize(c, element)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, setMeasurePolicy, columnMeasurePolicy)
                    NodeUpdater.set(c, setLocals, localMap3)
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash3) {
                        Outlined.applyKeyHash(currentCompositeKeyHash3, c, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    NodeUpdater.set(c, setModifier, composedModifier3)
                    val meaningStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
                    val medium = FontWeight.Medium
                    val lineHeight = TextUnits.sp(20)
                    // The description uses Medium weight with a 20sp line height on top of
                    // bodyMedium.
                    MaterialText.text(item.description, null, base, 0L, null, medium, 0L, null, lineHeight, 0, false, 0, 0, meaningStyle, c, 196992, 6, 64474)
                    // The first endNode closes the text column and the second closes the row, in
                    // the reverse of the order they were opened.
                    c.endNode()
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val intValue = arg3 as Int
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as Composer
                if (c.shouldExecute(skipCheck, changedBit)) {
                    // Throws ClassCastException if data is not a DownloadUiState.
                    val state = data as DownloadUiState
                    val downloading = state.isLoading
                    val emptyMarker = Composer.Empty
                    // The three cases are exclusive and checked in order. Loading wins even when a
                    // saved path is already set, and the download prompt shows only when neither
                    // applies.
                    if (downloading) {
                        // Each branch opens a replace group with its own key, so a change of
                        // branch replaces the previous content instead of reusing its slots.
                        c.startReplaceGroup(-1540895575)
                        // The progress fraction is scaled and truncated. For example, a progress
                        // of 0.456 becomes 45.6 and is shown as 45%.
                        MaterialText.text("Descargando: ${(state.progress * 100).toInt()}%", null, 0L, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070)
                        // The Thunk is rebuilt only when state changed or the slot is still
                        // Composer.Empty. Recompositions with the same state therefore pass the
                        // same progress function to the bar.
                        val changed = c.changed(state)
                        var remembered = c.rememberedValue()
                        if (changed || remembered === emptyMarker) {
                            remembered = Thunk(21, state)
                            c.updateRememberedValue(remembered)
                        }
                        val progress = remembered as () -> Any?
                        val barModifier = Modifier.fillMaxWidth().padding(4.dp)
                        val strokeWidth = ButtonDimens.strokeWidth
                        val trackHeight = ProgressTokens.trackHeight
                        // The bar reads progress through the remembered function, and its two
                        // colors come from SchemeColors.resolve on the current composer.
                        TonalButton.progressBar(progress, barModifier, SchemeColors.resolve(c, 26), SchemeColors.resolve(c, 32), ButtonDimens.strokeCap, 0.0f, null, c, 48)
                        c.endReplaceGroup()
                    } else if (state.downloadedFilePath != null) {
                        c.startReplaceGroup(-1540334413)
                        val fontSize = TextUnits.sp(12)
                        val smallStyle = (c.consume(LocalTypeScale.local) as TypeScale).bodySmall
                        MaterialText.text("✅ ¡Archivo\nguardado!", null, 0L, fontSize, null, FontWeight.Medium, 0L, null, 0L, 0,
                                false, 0, 0, smallStyle, c, 199686, 0, 65494)
                        // There is no changed check here, so DefaultProvider(16) is created once
                        // per slot and reused as the button's click function on every later
                        // recomposition.
                        var remembered = c.rememberedValue()
                        if (remembered === emptyMarker) {
                            remembered = DefaultProvider(16)
                            c.updateRememberedValue(remembered)
                        }
                        // The button's content is the shared ProfileSingletons.savedContent.
                        ActionButtons.textButton(remembered as () -> Any?, null, false, null, null, null, ProfileSingletons.savedContent, c, 805306374, 510)
                        c.endReplaceGroup()
                    } else {
                        c.startReplaceGroup(-1539639052)
                        // The download icon is built once and cached.
                        var downloadIcon = DownloadIconCache.cached
                        // The cache is a shared field rather than a remembered slot, so every
                        // composition after the first build reuses the same icon object.
                        if (downloadIcon == null) {
                            val dimension = 24.0.toFloat()
                            // The icon is 24 by 24 in both size and viewport, so path coordinates
                            // map one to one onto its units.
                            val builder = VectorBuilder("Download", dimension, dimension, 24.0f, 24.0f, 0L, 0, false,
                                    224)
                            val trayFill = SolidFill(ColorFactory.fromInt(0))
                            val trayStroke = SolidFill(ColorFactory.fromArgb(0xFF000000L))
                            val trayPath = ArrayList<Any>(32)
                            // This path traces a tray. It starts at (4,17), goes down 2 to (4,19),
                            // arcs to (6,21), runs right 12 to (18,21), arcs to (20,19) and goes
                            // up 2 to end at (20,17).
                            trayPath.add(PathMove(4.0f, 17.0f))
                            trayPath.add(RelVertical(2.0f))
                            trayPath.add(RelArc(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f))
                            trayPath.add(RelHorizontal(12.0f))
                            trayPath.add(RelArc(2.0f, 2.0f, 0.0f, false, false, 2.0f, -2.0f))
                            trayPath.add(RelVertical(-2.0f))
                            VectorBuilder.addPath(builder, trayPath, trayFill, 1.0f, trayStroke, 1.0f, 2.0f, 1, 1, 4.0f)
                            val arrowFill = SolidFill(ColorFactory.fromInt(0))
                            val arrowStroke = SolidFill(ColorFactory.fromArgb(0xFF000000L))
                            val arrowPath = ArrayList<Any>(32)
                            // This path traces a downward chevron through (7,11), (12,16) and
                            // (17,11).
                            arrowPath.add(PathMove(7.0f, 11.0f))
                            arrowPath.add(RelLine(5.0f, 5.0f))
                            arrowPath.add(RelLine(5.0f, -5.0f))
                            VectorBuilder.addPath(builder, arrowPath, arrowFill, 1.0f, arrowStroke, 1.0f, 2.0f, 1, 1, 4.0f)
                            val stemFill = SolidFill(ColorFactory.fromInt(0))
                            val stemStroke = SolidFill(ColorFactory.fromArgb(0xFF000000L))
                            val stemPath = ArrayList<Any>(32)
                            // This vertical line runs from (12,4) to (12,16), ending at the
                            // chevron's tip.
                            stemPath.add(PathMove(12.0f, 4.0f))
                            stemPath.add(PathLine(12.0f, 16.0f))
                            VectorBuilder.addPath(builder, stemPath, stemFill, 1.0f, stemStroke, 1.0f, 2.0f, 1, 1, 4.0f)
                            downloadIcon = builder.build()
                            // The cache is written only after the whole vector is built, so a
                            // later read never sees a partly built icon.
                            DownloadIconCache.cached = downloadIcon
                        }
                        // The icon is drawn at 18dp, with "Descargar Informe" as its content
                        // description.
                        IconKt.icon(downloadIcon, "Descargar Informe", emptyModifier.size(18.dp), 0L, c,
                                432, 8)
                        Spacers.spacer(c, Modifier.width(8.dp))
                        val fontSize = TextUnits.sp(12)
                        val smallStyle = (c.consume(LocalTypeScale.local) as TypeScale).bodySmall
                        // The "\n" splits the label over two lines next to the icon.
                        MaterialText.text("Descargar\nInforme", null, 0L, fontSize, null, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, smallStyle,
                                c, 199686, 0, 65494)
                        c.endReplaceGroup()
                    }
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            7 -> renderResultCard(arg1, arg2, arg3)
            8 -> {
                val intValue = arg3 as Int
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as Composer
                if (c.shouldExecute(skipCheck, changedBit)) {
                    val spacing = 16f
                    // Padding and the spacing between children both use the same 16 value.
                    val modifier = emptyModifier.padding(spacing.dp)
                    val columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.start, c, 6)
                    val currentCompositeKeyHash = c.compositeKeyHashCode.hashCode()
                    val localMap = c.currentCompositionLocalMap
                    val composedModifier = ModifierMaterializer.materialize(c, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, NodeSetters.setMeasurePolicy, columnMeasurePolicy)
                    NodeUpdater.set(c, NodeSetters.setLocals, localMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash) {
                        Outlined.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    NodeUpdater.set(c, NodeSetters.setModifier, composedModifier)
                    val titleStyle = (c.consume(LocalTypeScale.local) as TypeScale).titleMedium
                    MaterialText.text("Estadísticas", null, Colors.base, 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, c, 196998, 0, 65498)
                    // Only the outer Map type is checked at runtime, because the key and value
                    // types are erased.
                    BetUiKt.statisticsList(data as Map<Any?, Any?>, c, 0)
                    // Closes the statistics column after the title and the list are emitted.
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Kinds other than 4, 6, 7 and 8 read neither argument and emit nothing.
                Unit
            }
        }
    }
    /**
     * Builds the result card as a column padded 12 with 8 spacing between two rows. The header row
     * holds the type label, date and status. The body row holds a column of numbers, amount and
     * note, followed by the win reward. Both rows use spaceBetween, so their first and last
     * children sit at the row edges.
     */
    private fun renderResultCard(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val intValue = arg3 as Int
        val skipCheck = (intValue and 0x11) != 16
        val changedBit = intValue and 1
        val c = arg2 as Composer
        // Uses the same flag test as the other kinds; for example, flags 16 make skipCheck false.
        if (c.shouldExecute(skipCheck, changedBit)) {
            val emptyModifier = EmptyModifier.instance
            val modifier = emptyModifier.padding(12.dp)
            val spacing = Arrangements.spacedBy(8f)
            val start = Alignments.start
            val columnMeasurePolicy = ColumnPolicies.columnPolicy(spacing, start, c, 6)
            val currentCompositeKeyHash = c.compositeKeyHashCode.hashCode()
            val localMap = c.currentCompositionLocalMap
            val composedModifier = ModifierMaterializer.materialize(c, modifier)
            val nodeFactory = NodeSetters.nodeFactory
            // Each layout node is created when inserting and reused otherwise. Every
            // startReusableNode must be closed by a later c.endNode(), innermost first.
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(c, setMeasurePolicy, columnMeasurePolicy)
            val setLocals = NodeSetters.setLocals
            NodeUpdater.set(c, setLocals, localMap)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash) {
                Outlined.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(c, setModifier, composedModifier)
            // This fillMaxWidth modifier is shared by both rows, so each row spans the card's
            // width.
            val fillWidth = Modifier.fillMaxWidth()
            val spaceBetween = Arrangements.spaceBetween
            val centerVertically = Alignments.centerVertically
            val rowMeasurePolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, c, 54)
            val currentCompositeKeyHash2 = c.compositeKeyHashCode.hashCode()
            val localMap2 = c.currentCompositionLocalMap
            val composedModifier2 = ModifierMaterializer.materialize(c, fillWidth)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, setMeasurePolicy, rowMeasurePolicy)
            NodeUpdater.set(c, setLocals, localMap2)
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash2) {
                Outlined.applyKeyHash(currentCompositeKeyHash2, c, currentCompositeKeyHash2, setCompositeKeyHash)
            }
            NodeUpdater.set(c, setModifier, composedModifier2)
            // Throws ClassCastException if data is not a BetGame.
            val plotImage = data as BetGame
            BetUiKt.typeLabel(plotImage.type.name, c, 0)
            val typeScaleLocal = LocalTypeScale.local
            val labelStyle = (c.consume(typeScaleLocal) as TypeScale).labelSmall
            val base = Colors.base
            // The date is drawn in the base color at 60% alpha, dimmer than the body text.
            val dateColor = Colors.withAlpha(0.6f, base)
            MaterialText.text(plotImage.createAt, null, dateColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, c, 384, 0, 65530)
            // The status is read once and used both for the header label and for the win check in
            // the body row.
            val status = plotImage.status
            BetUiKt.statusLabel(status, c, 0)
            // Closes the header row. The body row is then opened as a sibling inside the outer
            // column.
            c.endNode()
            val rowMeasurePolicy2 = RowPolicies.rowPolicy(spaceBetween, centerVertically, c, 54)
            val currentCompositeKeyHash3 = c.compositeKeyHashCode.hashCode()
            val localMap3 = c.currentCompositionLocalMap
            val composedModifier3 = ModifierMaterializer.materialize(c, fillWidth)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, setMeasurePolicy, rowMeasurePolicy2)
            NodeUpdater.set(c, setLocals, localMap3)
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash3) {
                Outlined.applyKeyHash(currentCompositeKeyHash3, c, currentCompositeKeyHash3, setCompositeKeyHash)
            }
            NodeUpdater.set(c, setModifier, composedModifier3)
            // Top arrangement with no spacing and a bare modifier, so this column wraps its three
            // texts tightly.
            val columnMeasurePolicy2 = ColumnPolicies.columnPolicy(Arrangements.top, start, c, 0)
            val currentCompositeKeyHash4 = c.compositeKeyHashCode.hashCode()
            val localMap4 = c.currentCompositionLocalMap
            val composedModifier4 = ModifierMaterializer.materialize(c, emptyModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, setMeasurePolicy, columnMeasurePolicy2)
            NodeUpdater.set(c, setLocals, localMap4)
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash4) {
                Outlined.applyKeyHash(currentCompositeKeyHash4, c, currentCompositeKeyHash4, setCompositeKeyHash)
            }
            NodeUpdater.set(c, setModifier, composedModifier4)
            val description: String
            // The ordinal picks how many numbers to show: 0 and 4 show one, 1 and 2 show two, 3
            // shows three. Any other ordinal throws NoWhenBranchMatchedException, so a new type
            // value needs a branch here.
            when (plotImage.type.ordinal) {
                // For example, number1 = 7 gives "7".
                0 -> description = plotImage.number1.toString()
                // For example, number1 = 7 and number2 = 12 give "7, 12"; ordinal 2 builds the
                // same text.
                1 -> description = "${plotImage.number1}, ${plotImage.number2}"
                2 -> description = "${plotImage.number1}, ${plotImage.number2}"
                // For example, 3, 14 and 27 give "3, 14, 27".
                3 -> description = "${plotImage.number1}, ${plotImage.number2}, ${plotImage.number3}"
                4 -> description = plotImage.number1.toString()
                else -> throw NoWhenBranchMatchedException()
            }
            val bodyStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
            // The numbers use 90% alpha, while amount and note below use 70%, so the numbers stand
            // out most.
            MaterialText.text(description, null, Colors.withAlpha(0.9f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 384, 0, 65530)
            // points is appended in its string form. For example, 500 gives "Monto: ₡500".
            val amountText = "Monto: ₡" + plotImage.points
            val amountStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
            MaterialText.text(amountText, null, Colors.withAlpha(0.7f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, amountStyle, c, 384, 0, 65530)
            // The note is appended in its string form after the "Nota: " prefix.
            val noteText = "Nota: " + plotImage.note
            val noteStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
            MaterialText.text(noteText, null, Colors.withAlpha(0.7f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, c, 384, 0, 65530)
            // Closes the inner column. The reward text below then becomes the body row's last
            // child and sits at its right edge.
            c.endNode()
            // Both outcomes open a group with a distinct key, so the single endReplaceGroup below
            // closes whichever one was opened. The non-win group is left empty.
            if (status == GameStatus.win) {
                c.startReplaceGroup(-446655433)
                val rewardStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
                // The reward is a constant string drawn bold in green with bodyMedium style.
                MaterialText.text("+₡10", null, ColorFactory.fromArgb(0xFF_4CAF50L), 0L, null, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, rewardStyle,
                        c, 196992, 0, 65498)
            } else {
                c.startReplaceGroup(-468862903)
            }
            c.endReplaceGroup()
            // The first endNode closes the body row and the second closes the outer column.
            c.endNode()
            c.endNode()
        } else {
            c.skipToGroupEnd()
        }
        // Returns Unit whether the content was emitted or skipped.
        return Unit
    }

}
