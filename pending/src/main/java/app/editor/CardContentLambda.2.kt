/*
 * Holds the composable bodies and small callbacks behind a dispatcher. The dispatcher picks one by
 * case number and casts a captured data value to the model that case needs. There are cards for a
 * payment request, a profile, bet-type help, a list of placed bets and a single placed bet. The
 * other cases are a min-size measure step, an accessibility selection handler, error forwarding
 * and pointer tracking. Each card emits its layouts with one repeated sequence: build a measure
 * policy, read the key hash and locals, materialize the modifier, create or reuse the node, set
 * policy, locals, hash and modifier, emit the children, then end(true).
 */
import actions.ClickAction
import app.bet.BetColors
import app.bet.BetTypeInfo
import app.bet.PlacedBet
import app.bet.ui.BetComponents
import app.compose.KeyBuilder
import app.compose.NoBranchException
import app.core.NoArgFunction
import app.model.BetGame
import app.model.GameStatus
import app.model.UiAction
import app.profile.compose.BetUiKt
import app.profile.compose.DownloadUiState
import app.profile.compose.ProfileSingletons
import app.sync.segments.SyncSegment
import app.ui.payments.PaymentScreensKt
import app.ui.payments.Solicitud
import constraints.PackedConstraints
import edit.EditValue
import handlers.ErrorHandler
import icons.DownloadIconCache
import iconset.InfoIcon
import layout.PlacementBlock
import material.ActionButtons
import material.ButtonDimens
import material.IconKt
import material.SchemeColors
import material.Spacing
import material.TonalButton
import measure.MeasurableChild
import measure.MeasureContext
import pointer.PointerChange
import ranges.RangeUtils
import runtime.SlotMarkers
import textfield.TextFieldSemantics
import textstyle.RangeFactory
import textstyle.TextRanges
import textstyle.TextStyling
import tokens.ProgressTokens
import vector.PathLine
import vector.PathMove
import vector.RelArc
import vector.RelHorizontal
import vector.RelLine
import vector.RelVertical
import vector.VectorBuilder
    /** Card showing a payment request with its amount, status, id and creation date. */
    private fun renderExtractionCard(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // arg3 carries the changed flags and arg2 the composer; arg1 is not read.
        val intValue = arg3 as Int
        // skipCheck is false only when the bits 0x11 equal exactly 16. Flags of 16 give false,
        // while 17 or 0 give true.
        val skipCheck = (intValue and 0x11) != 16
        val changedBit = intValue and 1
        val c = arg2 as UiComposerImpl
        // When shouldExecute reports no work, the whole card is skipped through skipToGroupEnd and
        // keeps its earlier output.
        if (c.shouldExecute(changedBit, skipCheck)) {
            val emptyModifier = EmptyModifier.instance
            val modifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 8f)
            val top = Arrangements.top
            val start = Alignments.start
            // The outer column stacks its children from the top and aligns them to the start.
            val columnMeasurePolicy = ColumnPolicies.columnPolicy(top, start, c, 0)
            val currentCompositeKeyHash = c.compoundKeyHash.hashCode()
            val localMap = c.currentLocals()
            val composedModifier = ModifierMaterializer.materialize(c, modifier)
            val nodeFactory = NodeSetters.nodeFactory
            // On first composition (inserting) a node is created from nodeFactory; on
            // recomposition the existing node is reused. This must come before the setters below,
            // which write to the current node.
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
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged node is not rewritten.
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash) {
                Outlined.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(c, setModifier, composedModifier)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val spaceBetween = Arrangements.spaceBetween
            val centerVertically = Alignments.centerVertically
            // First row: the type icon, amount and status badge are spread across the width and
            // centered vertically.
            val rowMeasurePolicy = RowPolicies.rowPolicy(spaceBetween, centerVertically, c, 54)
            val currentCompositeKeyHash2 = c.compoundKeyHash.hashCode()
            val localMap2 = c.currentLocals()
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
            // data must be a Solicitud; any other type fails the cast.
            val request = data as Solicitud
            PaymentScreensKt.typeIcon(request.type, c, 0)
            // The amount is shown with a leading dollar sign, so amount 250 becomes "$250".
            val amountText = "\$" + request.amount
            val typeScaleLocal = LocalTypeScale.local
            val amountStyle = TextStyling.copyWith((c.consume(typeScaleLocal) as TypeScale).titleMedium, 0L, 0L, TextWeight.Bold, null, 0L, 0L, null, 16777211)
            // Only a type exactly equal to "extraccion" gets the negative color. Every other type,
            // including a differently cased one, gets the positive color.
            MaterialText.text(amountText, null, if (request.type.equals("extraccion")) Colors.negative else Colors.positive, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, amountStyle, c, 0, 0, 65530)
            PaymentScreensKt.statusBadge(request.status, c, 0)
            // Closes the first row.
            c.end(true)
            // Second row: a column with the title and ID sits on one side and the details button
            // on the other.
            val rowMeasurePolicy2 = RowPolicies.rowPolicy(spaceBetween, centerVertically, c, 54)
            val currentCompositeKeyHash3 = c.compoundKeyHash.hashCode()
            val localMap3 = c.currentLocals()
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
            val columnMeasurePolicy2 = ColumnPolicies.columnPolicy(top, start, c, 0)
            val currentCompositeKeyHash4 = c.compoundKeyHash.hashCode()
            val localMap4 = c.currentLocals()
            // The inner column uses the empty modifier, so it takes only the size its texts need.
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
            val titleStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
            val base = Colors.base
            val titleColor = Colors.withAlpha(0.9f, base)
            MaterialText.text(request.title, null, titleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, c, 384, 3120, 55290)
            MaterialText.text("ID: " + request.id, null, Colors.withAlpha(0.8f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    (c.consume(typeScaleLocal) as TypeScale).bodySmall, c, 384, 0, 65530)
            // Closes the title column before the button is added to the row.
            c.end(true)
            // The click action is rebuilt only when the request changed or nothing is remembered
            // yet, so the button keeps one callback across recompositions.
            val changed = c.changed(request)
            var remembered = c.rememberedValue()
            if (changed || remembered === SlotMarkers.EMPTY) {
                remembered = ClickAction(22, request)
                c.updateRememberedValue(remembered)
            }
            ActionButtons.iconButton(remembered as NoArgFunction, androidx.compose.foundation.layout.c_2.i(emptyModifier, 36f), false, null, PaymentScreensKt.detailsIcon, c, 196656, 28)
            // Closes the second row.
            c.end(true)
            // The date row is centered horizontally across the full width.
            val dateRowPolicy = RowPolicies.rowPolicy(Arrangements.center, Alignments.top, c, 6)
            val currentCompositeKeyHash5 = c.compoundKeyHash.hashCode()
            val localMap5 = c.currentLocals()
            val composedModifier5 = ModifierMaterializer.materialize(c, fillWidth)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, setMeasurePolicy, dateRowPolicy)
            NodeUpdater.set(c, setLocals, localMap5)
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash5) {
                Outlined.applyKeyHash(currentCompositeKeyHash5, c, currentCompositeKeyHash5, setCompositeKeyHash)
            }
            NodeUpdater.set(c, setModifier, composedModifier5)
            val created = request.created
            // The ISO timestamp is parsed without its trailing zone marker.
            val paramsFromString = created.replace("Z", "").trim().toString()
            // LocalDateTime.parse expects a local ISO date-time and throws on any other text, so
            // an unparseable created value throws here.
            val localDateTime = LocalDateTime.parse(paramsFromString)
            // Day, month, hour and minute are padded to two digits while the year is left as is,
            // giving day-month-year hour:minute. For example, day 5 and minute 7 become "05" and
            // "07".
            val dayString = localDateTime.day.toString().padStart(2, '0')
            val monthString = localDateTime.month.number.toString().padStart(2, '0')
            val yearValue = localDateTime.year
            val hourString = localDateTime.hour.toString().padStart(2, '0')
            val minuteString = localDateTime.minute.toString().padStart(2, '0')
            val formattedDate = "$dayString-$monthString-$yearValue $hourString:$minuteString"
            val dateStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
            MaterialText.text(formattedDate, null, Colors.withAlpha(0.9f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, c, 384, 0, 65530)
            // Closes the date row and then the outer column, in reverse order of their starts.
            c.end(true)
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }

    /** Card showing a profile's initial, name, id and coin balance. */
    private fun renderProfileCard(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // Same flag handling as the payment card: arg3 is the changed mask and arg2 the composer.
        val intValue = arg3 as Int
        val skipCheck = (intValue and 0x11) != 16
        val changedBit = intValue and 1
        val c = arg2 as UiComposerImpl
        if (c.shouldExecute(changedBit, skipCheck)) {
            val emptyModifier = EmptyModifier.instance
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val spacing = 12f
            val modifier = androidx.compose.foundation.layout.b_2.g(fillWidth, spacing)
            val centerVertically = Alignments.centerVertically
            // The outer row lays out the avatar, the details column and the coins column from the
            // start, centered vertically.
            val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, c, 48)
            val currentCompositeKeyHash = c.compoundKeyHash.hashCode()
            val localMap = c.currentLocals()
            val composedModifier = ModifierMaterializer.materialize(c, modifier)
            val nodeFactory = NodeSetters.nodeFactory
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
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash) {
                Outlined.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeSetters.setModifier
            NodeUpdater.set(c, setModifier, composedModifier)
            // The avatar box fills a circle shape with the accent color, and its box policy
            // centers the single letter inside it.
            val avatarModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.i(emptyModifier,
                    40f), BetColors.accent, Shapes.circle), 8f)
            val boxMeasurePolicy = BoxPolicies.boxPolicy(Alignments.center, false)
            val currentCompositeKeyHash2 = c.compoundKeyHash.hashCode()
            val localMap2 = c.currentLocals()
            val composedModifier2 = ModifierMaterializer.materialize(c, avatarModifier)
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
            val profile = data as Profile
            // Only the first character of first_name is shown in the avatar.
            val initial = profile.first_name.firstOrNull().toString()
            val base = Colors.base
            val bold = TextWeight.Bold
            MaterialText.text(initial, null, base, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, c, 196992, 0, 131034)
            // Closes the avatar box.
            c.end(true)
            // A spacer using the same 12 as the row padding separates the avatar from the text.
            Spacers.spacer(c, androidx.compose.foundation.layout.c_2.l(spacing))
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill makes the details column take the leftover width, which pushes
            // the coins column to the end of the row.
            val element = LayoutWeightElement(1.0f, true)
            val top = Arrangements.top
            val columnMeasurePolicy = ColumnPolicies.columnPolicy(top, Alignments.start, c, 0)
            val currentCompositeKeyHash3 = c.compoundKeyHash.hashCode()
            val localMap3 = c.currentLocals()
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
            val firstName = profile.first_name
            val typeScaleLocal = LocalTypeScale.local
            val nameStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
            MaterialText.text(firstName, null, Colors.withAlpha(0.8f, base), 0L, null, TextWeight.Medium, 0L, null, 0L, 0, false, 0, 0, nameStyle, c,
                    196992, 0, 65498)
            val idText = KeyBuilder.prefixed(profile.id, "ID: ")
            val idStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
            val muted = Colors.muted
            MaterialText.text(idText, null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, idStyle, c, 384, 0, 65530)
            // Closes the name and ID column.
            c.end(true)
            // In the coins column, the amount and the "monedas" label are aligned to the end.
            val coinsMeasurePolicy = ColumnPolicies.columnPolicy(top, Alignments.end, c, 48)
            val currentCompositeKeyHash4 = c.compoundKeyHash.hashCode()
            val localMap4 = c.currentLocals()
            val composedModifier4 = ModifierMaterializer.materialize(c, emptyModifier)
            c.startReusableNode()
            if (c.inserting) {
                c.createNode(nodeFactory)
            } else {
                c.useNode()
            }
            NodeUpdater.set(c, setMeasurePolicy, coinsMeasurePolicy)
            NodeUpdater.set(c, setLocals, localMap4)
            if (c.inserting || c.rememberedValue() != currentCompositeKeyHash4) {
                Outlined.applyKeyHash(currentCompositeKeyHash4, c, currentCompositeKeyHash4, setCompositeKeyHash)
            }
            NodeUpdater.set(c, setModifier, composedModifier4)
            // Admins see the runner income instead of their own coins.
            val coins = (if (profile.isAdmin) profile.runnerIncome else profile.total_coins).toString()
            val coinsStyle = (c.consume(typeScaleLocal) as TypeScale).bodyLarge
            MaterialText.text(coins, null, Colors.withAlpha(0.9f, base), 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, coinsStyle, c, 196992, 0, 65498)
            MaterialText.text("monedas", null, muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, (c.consume(typeScaleLocal) as TypeScale).bodySmall, c, 390, 0,
                    65530)
            // Closes the coins column and then the outer row.
            c.end(true)
            c.end(true)
        } else {
            c.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Each case reads arg1, arg2 and arg3 differently, so every cast below assumes the types of
     * that case. A mismatch throws a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
            0 -> {
                // Raises the incoming minimum constraints to the node's size, within the maximums.
                val measureScope = arg1 as MeasureContext
                val measurable = arg2 as MeasurableChild
                val constraints = arg3 as PackedConstraints
                // size packs the node's width in the high 32 bits and its height in the low 32,
                // which are split with shr and a mask below.
                val size = (data as MinSizeNode).size
                val value = constraints.value
                val minWidth = PackedConstraints.minWidth(value)
                val sameValue = constraints.value
                // Each dimension is the node's size clamped to the incoming range. Width 48 with
                // min 0 and max 100 stays 48; with max 30 it becomes 30, and with min 60 it
                // becomes 60.
                val placeable = measurable.measure(PackedConstraints.copyDefault(value, RangeUtils.coerceIn((size shr 32).toInt(), minWidth, PackedConstraints.maxWidth(sameValue)), 0,
                        RangeUtils.coerceIn((size and 0xffffffffL).toInt(), PackedConstraints.minHeight(sameValue), PackedConstraints.maxHeight(sameValue)), 0, 10))
                val width = placeable.width
                val height = placeable.height
                // The layout takes the width and height the child actually measured.
                val placement = PlacementBlock(placeable, 6)
                measureScope.layout(width, height, emptyMap(), placement)
            }
            1 -> {
                // Bet-type help card; the flags and composer are read as in the other cards.
                val intValue = arg3 as Int
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as UiComposerImpl
                if (c.shouldExecute(changedBit, skipCheck)) {
                    val modifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16f)
                    val spacing = 8f
                    // The column is padded by 16 and its children are spaced 8 apart.
                    val columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(spacing), Alignments.start, c, 6)
                    val currentCompositeKeyHash = c.compoundKeyHash.hashCode()
                    val localMap = c.currentLocals()
                    val composedModifier = ModifierMaterializer.materialize(c, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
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
                    val centerVertically = Alignments.centerVertically
                    // The header row puts the info icon next to the title, spaced by the same 8.
                    val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(spacing), centerVertically, c, 54)
                    val currentCompositeKeyHash2 = c.compoundKeyHash.hashCode()
                    val localMap2 = c.currentLocals()
                    val composedModifier2 = ModifierMaterializer.materialize(c, emptyModifier)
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
                    val infoIcon = InfoIcon.get()
                    val base = Colors.base
                    IconKt.icon(infoIcon, "Información", null, base, c, 3120, 4)
                    val selectedBet = data as BetTypeInfo
                    // The title names the selected bet type, so a type named "Fijo" gives "Cómo
                    // apostar en Fijo".
                    val title = "Cómo apostar en " + selectedBet.name
                    val typeScaleLocal = LocalTypeScale.local
                    val titleStyle = (c.consume(typeScaleLocal) as TypeScale).titleMedium
                    MaterialText.text(title, null, base, 0L, null, TextWeight.Bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 196992, 0, 65498)
                    // Closes the header row; the description and instructions follow in the
                    // column.
                    c.end(true)
                    val bodyStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
                    val descriptionColor = Colors.withAlpha(0.9f, base)
                    MaterialText.text(selectedBet.description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 384, 0, 65530)
                    val smallStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
                    // The instructions are drawn smaller and at 0.7 alpha, below the description's
                    // 0.9.
                    val instructionsColor = Colors.withAlpha(0.7f, base)
                    val italic = DefaultProvider(1)
                    MaterialText.text(selectedBet.instructions, null, instructionsColor, 0L, italic, null, 0L, null, 0L, 0, false, 0, 0, smallStyle, c, 384, 0, 65514)
                    c.end(true)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Placed-bets card: a header, one card per bet and a total row.
                val intValue = arg3 as Int
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as UiComposerImpl
                if (c.shouldExecute(changedBit, skipCheck)) {
                    val modifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 16f)
                    // The outer column is padded by 16 and its children are spaced 12 apart.
                    val spacing = Arrangements.spacedBy(12f)
                    val start = Alignments.start
                    val columnMeasurePolicy = ColumnPolicies.columnPolicy(spacing, start, c, 6)
                    val currentCompositeKeyHash = c.compoundKeyHash.hashCode()
                    val localMap = c.currentLocals()
                    val composedModifier = ModifierMaterializer.materialize(c, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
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
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, c, 54)
                    val currentCompositeKeyHash2 = c.compoundKeyHash.hashCode()
                    val localMap2 = c.currentLocals()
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
                    val titleStyle = (c.consume(LocalTypeScale.local) as TypeScale).titleMedium
                    MaterialText.text("Apuestas Realizadas", null, Colors.base, 0L, null, TextWeight.Bold, 0L, null, 0L, 0, false, 0, 0,
                            titleStyle, c, 196998, 0, 65498)
                    // Closes the header row.
                    c.end(true)
                    // In the list column, bets are spaced 8 apart.
                    val listMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8f), start, c, 6)
                    val currentCompositeKeyHash3 = c.compoundKeyHash.hashCode()
                    val localMap3 = c.currentLocals()
                    val composedModifier3 = ModifierMaterializer.materialize(c, emptyModifier)
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(nodeFactory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, setMeasurePolicy, listMeasurePolicy)
                    NodeUpdater.set(c, setLocals, localMap3)
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash3) {
                        Outlined.applyKeyHash(currentCompositeKeyHash3, c, currentCompositeKeyHash3, setCompositeKeyHash)
                    }
                    NodeUpdater.set(c, setModifier, composedModifier3)
                    // The loop runs inside its own replace group because the number of cards
                    // varies. end(false) closes that group before end(true) closes the list node.
                    c.startReplaceGroup(-1226772983)
                    // data must be a list of PlacedBet. An empty list shows no cards and a total
                    // of 0.
                    val list = data as List<PlacedBet>
                    for (item in list) {
                        BetComponents.placedBetCard(item, c, 0)
                    }
                    c.end(false)
                    c.end(true)
                    // Amounts that are not whole numbers count as zero.
                    var total = 0
                    // With amounts "10", "5" and "2.5" the total is 15, because "2.5" does not
                    // parse as an Int.
                    for (item in list) {
                        val amount = item.amount.toIntOrNull()
                        total += amount ?: 0
                    }
                    val thickness = Spacing.dividerThickness
                    val base = Colors.base
                    // A divider at 0.3 alpha separates the list from the total.
                    ActionButtons.divider(emptyModifier, thickness, Colors.withAlpha(0.3f, base), c, 390, 0)
                    val totalRowModifier = androidx.compose.foundation.layout.c_2.a
                    val totalRowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.top, c, 6)
                    val currentCompositeKeyHash4 = c.compoundKeyHash.hashCode()
                    val localMap4 = c.currentLocals()
                    val composedModifier4 = ModifierMaterializer.materialize(c, totalRowModifier)
                    val totalNodeFactory = NodeSetters.nodeFactory
                    c.startReusableNode()
                    if (c.inserting) {
                        c.createNode(totalNodeFactory)
                    } else {
                        c.useNode()
                    }
                    NodeUpdater.set(c, NodeSetters.setMeasurePolicy, totalRowPolicy)
                    NodeUpdater.set(c, NodeSetters.setLocals, localMap4)
                    val totalSetCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (c.inserting || c.rememberedValue() != currentCompositeKeyHash4) {
                        Outlined.applyKeyHash(currentCompositeKeyHash4, c, currentCompositeKeyHash4, totalSetCompositeKeyHash)
                    }
                    NodeUpdater.set(c, NodeSetters.setModifier, composedModifier4)
                    val typeScaleLocal = LocalTypeScale.local
                    val bodyStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
                    val bold = TextWeight.Bold
                    MaterialText.text("Total:", null, base, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, bodyStyle, c, 196998, 0, 65498)
                    // The total gets the "₡" marker through KeyBuilder.prefixed.
                    MaterialText.text(KeyBuilder.prefixed(total, "₡"), null, base, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0,
                            (c.consume(typeScaleLocal) as TypeScale).bodyMedium, c, 196992, 0, 65498)
                    // Closes the total row and then the outer column.
                    c.end(true)
                    c.end(true)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Single placed-bet card, with the same flag handling.
                val intValue = arg3 as Int
                val skipCheck = (intValue and 0x11) != 16
                val changedBit = intValue and 1
                val c = arg2 as UiComposerImpl
                if (c.shouldExecute(changedBit, skipCheck)) {
                    val modifier = androidx.compose.foundation.layout.b_2.g(emptyModifier, 12f)
                    // The column is padded by 12 and its children are spaced 6 apart.
                    val columnMeasurePolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(6f), Alignments.start, c, 6)
                    val currentCompositeKeyHash = c.compoundKeyHash.hashCode()
                    val localMap = c.currentLocals()
                    val composedModifier = ModifierMaterializer.materialize(c, modifier)
                    val nodeFactory = NodeSetters.nodeFactory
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
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // Top row: the title is on one side and the amount on the other.
                    val rowMeasurePolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, c, 54)
                    val currentCompositeKeyHash2 = c.compoundKeyHash.hashCode()
                    val localMap2 = c.currentLocals()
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
                    val bet = data as PlacedBet
                    val title = bet.title
                    val typeScaleLocal = LocalTypeScale.local
                    val titleStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
                    val base = Colors.base
                    val bold = TextWeight.Bold
                    MaterialText.text(title, null, base, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 196992, 0, 65498)
                    // Amounts get the "₡" prefix and the accent color, so "500" shows as "₡500".
                    val amountText = "₡" + bet.amount
                    val amountStyle = (c.consume(typeScaleLocal) as TypeScale).bodyMedium
                    MaterialText.text(amountText, null, BetColors.accent, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, amountStyle, c, 196992, 0, 65498)
                    c.end(true)
                    // Numbers are joined with a comma and a space, so ["12", "34"] gives "Números:
                    // 12, 34"; an empty list leaves just the label.
                    val numbersText = Outlined.concat("Números: ", bet.numbers.joinToString(", "))
                    val numbersStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
                    MaterialText.text(numbersText, null, Colors.withAlpha(0.9f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, numbersStyle, c, 384,
                            0, 65530)
                    val note = bet.note
                    // A note made only of whitespace counts as blank and is not shown.
                    if (!note.isBlank()) {
                        // Each branch opens its own replace group with a distinct key, so the two
                        // shapes are kept apart. The shared end(false) below closes whichever
                        // group was opened.
                        c.startReplaceGroup(-1977497625)
                        val noteText = "Nota: " + note
                        val noteStyle = (c.consume(typeScaleLocal) as TypeScale).bodySmall
                        MaterialText.text(noteText, null, Colors.withAlpha(0.7f, base), 0L, DefaultProvider(1), null, 0L, null, 0L, 0, false, 0, 0,
                                noteStyle, c, 384, 0, 65514)
                    } else {
                        c.startReplaceGroup(-1981849095)
                    }
                    c.end(false)
                    val dayStyle = (c.consume(typeScaleLocal) as TypeScale).labelSmall
                    // The day label is a fixed "Hoy, " at half alpha.
                    MaterialText.text("Hoy, ", null, Colors.withAlpha(0.5f, base), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, dayStyle, c,
                            384, 0, 65530)
                    // Closes the card's column.
                    c.end(true)
                } else {
                    c.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Selection request from accessibility; offsets may be relative to the transformed text.
                var start = arg1 as Int
                var end = arg2 as Int
                val relativeToOriginal = arg3 as Boolean
                val semantics = data as TextFieldSemantics
                // When offsets are relative to the transformed text, both ends are mapped back
                // through offsetMapping before any check.
                if (!relativeToOriginal) {
                    start = semantics.offsetMapping.toOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = semantics.offsetMapping.toOriginal(end)
                }
                // A disabled field never accepts the request.
                if (semantics.enabled) {
                    val selection = semantics.value.selection
                    val rangeMarker = TextRanges.marker
                    // selection packs start in the high 32 bits and end in the low 32. A request
                    // equal to the current selection is reported as not handled.
                    if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                        // Both ends must lie within the text. With text length 5, a request from 2
                        // to 7 is refused, the toolbar is hidden and the handles are cleared.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= semantics.value.annotated.text.length) {
                            // Selection mode is entered only for a non-empty range given in
                            // transformed offsets. A collapsed range or original offsets hide the
                            // toolbar and handles instead.
                            if (!relativeToOriginal && start != end) {
                                semantics.selectionManager.enterSelectionMode(true)
                            } else {
                                val manager = semantics.selectionManager
                                manager.showToolbar(false)
                                manager.setHandleState(SelectionHandle.None)
                            }
                            // The new selection is applied by sending the same annotated text with
                            // the new range through onValueChange.
                            semantics.state.onValueChange.invoke(EditValue(semantics.value.annotated, RangeFactory.range(start, end), null))
                        } else {
                            val manager = semantics.selectionManager
                            manager.showToolbar(false)
                            manager.setHandleState(SelectionHandle.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // handled is set to false on each refusing path above.
                handled
            }
            /**
             * Cases 9 and 10 pass all three arguments unchanged to the card functions above.
             */
            9 -> renderExtractionCard(arg1, arg2, arg3)
            10 -> renderProfileCard(arg1, arg2, arg3)
            11 -> {
                // The throwable is passed to the captured ErrorHandler, and the case returns Unit.
                val throwable = arg1 as Throwable
                (data as ErrorHandler).invoke(throwable)
                Unit
            }
            12 -> {
                // Only the current change's position is passed to the tracker of the
                // PointerTrackerNode.
                val current = arg2 as PointerChange
                val position = current.position
                (data as PointerTrackerNode).tracker.track(position)
                Unit
            }
                (data as SyncSegment).release()
    /** Card showing a played game with its numbers, amount, note and result. */
