// The lowered layouts below use ComposeUiNode, which Compose publishes for its inline layouts only, and opt-in node APIs.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)

package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import a1.LayoutWeightElement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import a1.w.a as columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import a1.o1_2.b as rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import a2.d_2.c as rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.academic.ClockHeader
import app.academic.ExamCard
import app.academic.ScheduleNameText
import app.academic.SectionHeader
import app.academic.ui.CardSlotContent
import app.academic.ui.ExamSlotContent
import app.exams.ui.ColorTokens
import app.exams.ui.DialogSizes
import app.icons.ImageVectors
import app.vectors.RemoveIcons
import com.belmelix.model.AcademicExam
import com.belmelix.model.ClassOccurrence
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import java.time.Clock
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * ScheduleContent3's kinds 0 to 2, 4, 5 and the default (the save label, the class editor's row,
 * the exam card, the exams' header, the schedule's name and the clock header), moved out of its
 * when until ClockHeader, ExamCard, ScheduleNameText, SectionHeader and their slots build; they go
 * back into ScheduleContent3's when then.
 */
internal fun scheduleContent3ParkedKinds(payload: Any?, kind: Int, scope: Any?, composerArg: Any?, changedArg: Any?) {
        // The composer and flags arrive untyped so that every kind shares one signature, and a
        // wrong type throws here. A wrong payload throws in its branch, unless that group is
        // skipped.
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The kind chooses both the piece and the payload's type: 0 a nullable ScheduleClass, 1 a
        // CardTextPayload, 2 an AcademicExam, 4 a MutableIntState, 5 a nullable Schedule, and 3 or
        // any other value a Clock.
        when (kind) {
            0 -> {
                // Each branch opens with the same test. The group is skipped only when bit 0x10 is
                // set, bit 0x01 is clear and the composer reports skipping. Example: changed 0x10
                // masks to 0x10 and may skip; 0x11 or 0x00 never skips.
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A null payload gives Agregar and any class gives Guardar. The 0x1FFFE mask
                    // flags every parameter after the text as defaulted.
                    Text(
                        (if ((payload as ScheduleClass?) == null) "Agregar"
                        else "Guardar"),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 0x1FFFE,
                    )
                }
            }
            1 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The payload's title and subtitle fill the middle column. The same payload
                    // reaches the icon box through CardSlotContent with kind 4.
                    val p: CardTextPayload = payload as CardTextPayload
                    // Row: icon box, title/subtitle column, trailing icon
                    val rowModifier = Modifier.fillMaxWidth()
                        .padding(DialogSizes.cardPadding)
                    // The row is emitted as a raw layout node. Its policy is built first, then the
                    // node is started, its policy, locals, key hash and modifier are written, its
                    // children are emitted, and endNode closes it. Every startReusableNode needs
                    // its own endNode in nested order, or the node tree falls out of step with the
                    // composition.
                    val rowPolicy = rowMeasurePolicy(
                        Arrangement.spacedBy(DialogSizes.cardSpacing),
                        Alignment.CenterVertically, composer, 48,
                    )
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowNodeModifier = composer.materializeModifier(rowModifier)
                    val createNode = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // While inserting, a new ComposeUiNode comes from its constructor. On
                    // recomposition, useNode takes the node already at this position, so the node
                    // is not rebuilt.
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies a setter only on insertion or when the value differs
                    // from the one remembered at this slot. Unchanged policies and locals
                    // therefore cost nothing on recomposition.
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash gets the same insert-or-changed test written out by hand, so
                    // SetCompositeKeyHash runs only when the hash is new.
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        composer.updateRememberedValue(rowKeyHash)
                        composer.apply(rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                    // The icon box is a fixed-size Surface with the accent container colours, no
                    // elevation and no border. Its content comes from CardSlotContent, passed
                    // through rememberComposableLambda under a fixed key.
                    Surface(
                        Modifier.size(DialogSizes.iconBoxSize),
                        DialogSizes.iconBoxShape,
                        ColorTokens.accentContainer,
                        ColorTokens.onAccentContainer,
                        0.dp, 0.dp, null,
                        rememberComposableLambda(625136584, CardSlotContent(p, 4), composer),
                        composer, 0xC00000, 0x70,
                    )
                    // Column with weight(1f) inside the row
                    val weight = 1.0f
                    // The weight is the constant 1f, so the require always passes and the clamp
                    // leaves it at 1f. With fill set, the column takes the row's width left after
                    // the icon box and the trailing icon.
                    require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
                    val columnModifier = LayoutWeightElement(
                        if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true,
                    )
                    // The column node repeats the row's sequence with its own policy, locals and
                    // key hash, reusing the row's constructor and setters. Because the row's node
                    // is still open, the column becomes its child.
                    val columnPolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnNodeModifier = composer.materializeModifier(columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(createNode)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        composer.updateRememberedValue(columnKeyHash)
                        composer.apply(columnKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(columnNodeModifier, setModifier)
                    // The title and the subtitle differ only in colour, font size, weight and line
                    // height. The column stacks them top to bottom, aligned to the start.
                    Text(
                        p.title, null,
                        ColorTokens.textPrimary,
                        DialogSizes.titleFontSize,
                        FontWeight.SemiBold,
                        0L, null, null,
                        DialogSizes.titleLineHeight,
                        0, false, 0, 0, null,
                        composer, 0x30000, 0,
                        0x1FBD2,
                    )
                    Text(
                        p.subtitle, null,
                        ColorTokens.textSecondary,
                        DialogSizes.subtitleFontSize,
                        FontWeight.Medium, 0L, null,
                        null,
                        DialogSizes.subtitleLineHeight,
                        0, false, 0, 0, null,
                        composer, 0x30000, 0,
                        0x1FBD2,
                    )
                    // This endNode closes the column, so the icon after it becomes the row's third
                    // child. The last endNode closes the row.
                    composer.endNode()
                    // The trailing icon has a null content description, so accessibility services
                    // skip it.
                    Icon(
                        ImageVectors.trailingIcon(),
                        null,
                        Modifier.size(18.dp),
                        ColorTokens.textSecondary,
                        composer, 0x1B0, 0,
                    )
                    composer.endNode()
                }
            }
            2 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The exam card's content is ExamSlotContent on the payload exam with kind 1,
                    // passed through rememberComposableLambda under its own fixed key.
                    ExamCard(
                        rememberComposableLambda(1012061616,
                            ExamSlotContent(payload as AcademicExam, 1), composer),
                        composer, 54,
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The header's flag is true only when the state holds exactly 2. Any other
                    // value, 0 included, passes false.
                    SectionHeader("Exámenes",
                        (payload as MutableIntState).intValue == 2,
                        composer, 6, 0,
                    )
                }
            }
            5 -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // When the payload is null, the name falls back to este horario.
                    ScheduleNameText((payload as Schedule?)?.name
                        ?: "este horario",
                        composer, 0,
                    )
                }
            }
            else -> {
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This branch is reached for kind 3 and for every kind not listed above. A
                    // payload that is not a Clock throws here.
                    ClockHeader(payload as Clock,
                        composer, 0,
                    )
                }
            }
        }
}
