/*
 * Emits Compose UI by driving the Composer directly. Each layout node is started, then created or
 * reused, given its measure policy, locals, key hash and modifier, filled with children, and
 * closed with endGroup(true). In class-row mode a row holds a color bar and a weighted column, and
 * the column's chip row holds a semantics-tagged chip and two icon buttons bound to the caller's
 * callbacks. In the other mode a spaced column shows a color preview and four labeled sliders,
 * each given a remembered FloatStateSetter for its FloatState. Start and end calls must stay
 * balanced and in this order.
 */
package app.schedule.ui2

import com.belmelix.model.ScheduleClass
import common.ContentDescriptionBlock
import draw.Clipping
import fonts.FontWeights
import graphics.Graphics
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeHolder
import layout.SpacedArrangement
import layout.Spacers
import lambdas.ComposableLambdas
import material.IconButtons
import material.Surfaces
import material.Texts
import node.NodeOps
import runtime.NodeUpdates
import runtime.SlotMarkers
import semantics.Semantics
import shapes.RoundedShapes
import theme.AppColors
import theme.Dimens
import ui.Alignments
import ui.BaseModifier
import ui.Modifiers
import util.NodeHelpers
import runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState

/**
 * Draws one of two layouts chosen by mode. The four slots are cast per mode: mode 0 expects a
 * ScheduleClass and three () -> Unit callbacks, any other mode expects four FloatState values. A
 * slot of the wrong type fails at its cast with ClassCastException.
 */
class ScheduleItemContent(
    val color: Long,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?,
    val slot4: Any?,
    val mode: Int,   // 0 = class row, otherwise = color sliders
) : Function2<Any?, Any?, Any?> {
    /**
     * Both branches cast composerObj to Composer and changedObj to Number, and both return Unit.
     * The rectangle and the empty slot marker are read once for whichever branch runs.
     */
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        val rectangle = Graphics.rectangle
        val empty = SlotMarkers.empty
        when (mode) {
            0 -> {
                val composer = composerObj as Composer
                // The body is skipped, and the earlier output kept, only when the low two bits of
                // the changed flags are exactly 2 (binary 10) and the composer reports it can
                // skip. A value of 0, 1 or 3 in those bits always draws.
                if (((changedObj as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.a
                    // The slot casts come after the skip check, so a skipped pass never touches
                    // the slots.
                    val scheduleClass = slot1 as ScheduleClass
                    val onChipClick = slot2 as () -> Unit
                    val onPrimaryAction = slot3 as () -> Unit
                    val onSecondaryAction = slot4 as () -> Unit
                    val rowArrangement = Arrangements.start
                    // The outer row uses start arrangement and top alignment. Its policy, key
                    // hash, locals and materialized modifier are all read before startNode opens
                    // the node.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.top, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    val rowModifier = Modifiers.materialize(fillMaxSize, composer)
                    val factory = NodeOps.factory
                    // When inserting, a new node is built from factory. Otherwise the existing
                    // node is reused, and only the updates that follow change it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The measure policy and locals are applied before the key hash and modifier,
                    // and every node in this file repeats that order.
                    NodeUpdates.update(rowPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.update(rowLocals, setLocals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    // The key hash is written only on insert, or when the remembered value differs
                    // from compoundKeyHash. An unchanged hash makes no updateKeyHash call.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        NodeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.update(rowModifier, setModifier, composer)
                    val barWidth = Dimens.accentBarWidth
                    val modifierRoot = BaseModifier.instance
                    // colored bar at the start of the row
                    Boxes.box(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.g(
                                androidx.compose.foundation.layout.c_2.o(modifierRoot, barWidth),
                                126,
                                0.0F,
                                2,
                            ),
                            color,
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    val rowScope = RowScopeHolder.instance
                    // The content column gets weight 1 with fill on, so it takes the row width
                    // left over after the color bar.
                    val contentModifier = androidx.compose.foundation.layout.a_2.j(rowScope.weight(modifierRoot, 1.0F, true), 12)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(contentModifier, composer)
                    // This column stays open until the second of the three closing endGroup(true)
                    // calls. Both texts, both spacers and the chip row are drawn inside it.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(columnPolicy, setMeasurePolicy, composer)
                    NodeUpdates.update(columnLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdates.update(columnModifier, setModifier, composer)
                    Texts.text(
                        scheduleClass.subject, null, 0L, 0L, FontWeights.titleWeight, 0L, null, null, 0L, 2, false, 3, 0, null,
                        composer, 196608, 3120, 120798,
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifierRoot, 4), composer)
                    // The time range joins start and end with an en dash. For example, start 08:00
                    // and end 09:30 show as 08:00–09:30. The strings are shown as stored, without
                    // parsing.
                    Texts.text(
                        "${scheduleClass.start}\u2013${scheduleClass.end}", null, AppColors.secondaryText, 0L,
                        FontWeights.labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131034,
                    )
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifierRoot, 9), composer)
                    // The chip row centers its children vertically and is nested in the column,
                    // below the time text.
                    val chipRowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, Alignments.centerVertically, composer, 48)
                    val chipRowKeyHash = composer.compoundKeyHash
                    val chipRowLocals = composer.currentLocals()
                    val chipRowModifier = Modifiers.materialize(modifierRoot, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(chipRowPolicy, setMeasurePolicy, composer)
                    NodeUpdates.update(chipRowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != chipRowKeyHash) {
                        NodeHelpers.updateKeyHash(chipRowKeyHash, composer, chipRowKeyHash, setKeyHash)
                    }
                    NodeUpdates.update(chipRowModifier, setModifier, composer)
                    val chipModifier = androidx.compose.foundation.a_2.e(
                        androidx.compose.foundation.layout.c_2.g(modifierRoot, 42, 0.0F, 2),
                        false,
                        null,
                        null,
                        onChipClick,
                        7,
                    )
                    // A replace group with a fixed key brackets the remembered semantics block, so
                    // its slot stays paired with this call site.
                    composer.startReplaceGroup(1375339304)
                    val classChanged = composer.changedInstance(scheduleClass)
                    var semanticsBlock = composer.rememberedValue()
                    // changedInstance compares by reference, so a new ScheduleClass object
                    // rebuilds the block even if it is equal to the old one. A slot still holding
                    // SlotMarkers.empty also builds it.
                    if (classChanged || semanticsBlock === empty) {
                        semanticsBlock = ContentDescriptionBlock(scheduleClass, 6)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val properties = semanticsBlock as Function1<*, *>
                    // endGroup(false) closes only the replace group, not a node.
                    composer.endGroup(false)
                    // The chip's semantics come from the remembered block, so they follow
                    // scheduleClass without being rebuilt on every recomposition.
                    val semanticModifier = Semantics.semantics(chipModifier, false, properties)
                    val chipColor = AppColors.chip
                    // The surface content is ScheduleSingletons.chipLabel, the same for every
                    // class. Only the semantics and click handler vary per class.
                    Surfaces.surface(
                        semanticModifier, RoundedShapes.rounded(999), chipColor, 0L, 0.0F, 0.0F, null,
                        ScheduleSingletons.chipLabel, composer, 12582912, 120,
                    )
                    // This weighted spacer takes the chip row's leftover width, which pushes the
                    // two icon buttons to the row's end.
                    Spacers.spacer(rowScope.weight(modifierRoot, 1.0F, true), composer)
                    // Each icon lambda is remembered under its own fixed key. This button pairs
                    // onPrimaryAction with ClassActionIcon mode 1, and the next pairs
                    // onSecondaryAction with mode 2.
                    IconButtons.iconButton(
                        onPrimaryAction, null, false, null,
                        ComposableLambdas.remember(-144523780, ClassActionIcon(scheduleClass, 1), composer),
                        composer, 196608, 30,
                    )
                    IconButtons.iconButton(
                        onSecondaryAction, null, false, null,
                        ComposableLambdas.remember(1835292595, ClassActionIcon(scheduleClass, 2), composer),
                        composer, 196608, 30,
                    )
                    // These three calls close the nodes innermost first: chip row, then column,
                    // then outer row. Dropping or reordering one unbalances the composer.
                    composer.endGroup(true)
                    composer.endGroup(true)
                    composer.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = composerObj as Composer
                // Same skip rule as the class row: low bits 10 and a skipping composer.
                if (((changedObj as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.a
                    // The column's children are spaced by SpacedArrangement(6). The FloatState
                    // casts happen only after the skip check.
                    val spacing = SpacedArrangement(6)
                    val hue = slot1 as FloatState
                    val saturation = slot2 as FloatState
                    val brightness = slot3 as FloatState
                    val opacity = slot4 as FloatState
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.start, composer, 6)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentLocals()
                    val columnModifier = Modifiers.materialize(fillMaxSize, composer)
                    val factory = NodeOps.factory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.update(columnPolicy, NodeOps.setMeasurePolicy, composer)
                    NodeUpdates.update(columnLocals, NodeOps.setLocals, composer)
                    val setKeyHash = NodeOps.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        NodeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    NodeUpdates.update(columnModifier, NodeOps.setModifier, composer)
                    // color preview
                    Boxes.box(
                        androidx.compose.foundation.a_2.b(
                            Clipping.clip(
                                androidx.compose.foundation.layout.c_2.e(fillMaxSize, 72),
                                RoundedShapes.rounded(16),
                            ),
                            Graphics.color(color),
                            rectangle,
                        ),
                        composer,
                        0,
                    )
                    // Each slider reads its state's current value and passes a fixed range and a
                    // remembered setter. Hue spans 0 to 360, so 180F sits in the slider's middle.
                    val hueValue = hue.floatValue()
                    val hueRange = 0.0F..360.0F
                    // Each slider has its own replace group with a distinct key, which keeps the
                    // four setters in separate slots. composer.changed compares the state by
                    // equals, and a different state or an empty slot builds a fresh
                    // FloatStateSetter.
                    composer.startReplaceGroup(-782970361)
                    val hueChanged = composer.changed(hue)
                    var hueSetter = composer.rememberedValue()
                    if (hueChanged || hueSetter === empty) {
                        // Hue is paired with index 0; saturation, brightness and opacity get 1, 2
                        // and 3.
                        hueSetter = FloatStateSetter(hue, 0)
                        composer.updateRememberedValue(hueSetter)
                    }
                    val onHueChange = hueSetter as Function1<*, *>
                    composer.endGroup(false)
                    SliderRows.labeledSlider("Tono", hueValue, hueRange, onHueChange, composer, 6)
                    // Saturation, brightness and opacity share the 0 to 1 range, so 0.5F is
                    // halfway on each.
                    val saturationValue = saturation.floatValue()
                    val saturationRange = 0.0F..1.0F
                    composer.startReplaceGroup(-782967954)
                    val saturationChanged = composer.changed(saturation)
                    var saturationSetter = composer.rememberedValue()
                    if (saturationChanged || saturationSetter === empty) {
                        saturationSetter = FloatStateSetter(saturation, 1)
                        composer.updateRememberedValue(saturationSetter)
                    }
                    val onSaturationChange = saturationSetter as Function1<*, *>
                    composer.endGroup(false)
                    SliderRows.labeledSlider("Saturaci\u00f3n", saturationValue, saturationRange, onSaturationChange, composer, 6)
                    val brightnessValue = brightness.floatValue()
                    val brightnessRange = 0.0F..1.0F
                    composer.startReplaceGroup(-782965623)
                    val brightnessChanged = composer.changed(brightness)
                    var brightnessSetter = composer.rememberedValue()
                    if (brightnessChanged || brightnessSetter === empty) {
                        brightnessSetter = FloatStateSetter(brightness, 2)
                        composer.updateRememberedValue(brightnessSetter)
                    }
                    val onBrightnessChange = brightnessSetter as Function1<*, *>
                    composer.endGroup(false)
                    SliderRows.labeledSlider("Brillo", brightnessValue, brightnessRange, onBrightnessChange, composer, 6)
                    val opacityValue = opacity.floatValue()
                    val opacityRange = 0.0F..1.0F
                    composer.startReplaceGroup(-782963383)
                    val opacityChanged = composer.changed(opacity)
                    var opacitySetter = composer.rememberedValue()
                    if (opacityChanged || opacitySetter === empty) {
                        opacitySetter = FloatStateSetter(opacity, 3)
                        composer.updateRememberedValue(opacitySetter)
                    }
                    val onOpacityChange = opacitySetter as Function1<*, *>
                    composer.endGroup(false)
                    SliderRows.labeledSlider("Opacidad", opacityValue, opacityRange, onOpacityChange, composer, 6)
                    // This branch opened only one node, so a single endGroup(true) balances it.
                    composer.endGroup(true)
                }
                return Unit
            }
        }
    }
}
