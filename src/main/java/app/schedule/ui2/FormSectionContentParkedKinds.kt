/*
 * Composes the age gate for a FormSectionContent directly against the Composer: after casting its
 * raw arguments, it either skips the whole group or emits nested layout nodes by hand. The tree is
 * a root column, then a form column, then a card column holding the heading, the adults-only
 * notice, three birth-date fields, an optional error line and the confirm button, followed by a
 * privacy note and a row of two policy links. Its inputs are the receiver's own fields read under
 * other roles through unchecked casts. Every startNode is closed by end(true) and every
 * startReplaceGroup by end(false), innermost first.
 */
package app.schedule.ui2

import a1.LayoutWeightElement
import app.academic.ui.DeadlineInputCallback
import app.schedule.ui2.DeferredContent
import app.border.Borders
import app.common.InputOptions
import app.common.Shortcuts
import app.font.FontWeights
import app.image.Images
import app.insets.Insets
import app.lang.UnitValue
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.RowPolicies
import app.layout.RowWeights
import app.layout.SpacedArrangement
import app.layout.Spacers
import app.main.CategoryStyles
import app.main.PolicyLinkAction
import app.material.Buttons
import app.material.ColorSets
import app.material.TextFields
import app.material.Texts
import app.material.TypeScales
import app.node.NodeSetters
import app.runtime.ComposerConstants
import app.runtime.NodeUpdater
import app.scale.ContentScales
import app.semantics.Semantics
import app.shape.Shapes
import app.support.ComposeHelper
import app.theme.Dimens
import app.theme.Palette
import app.ui.Alignments
import app.ui.ModifierCompanion
import app.ui.ModifierMaterializer
import app.units.TextUnits
import app.widgets.FormWidgets
import com.belmelix.kronex.dev.R
import app.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.UriHandler
import androidx.compose.material3.Typography
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.MutableState

/**
 * FormSectionContent's mode 1 (the age gate with its birth-date fields and the policy links), moved
 * out of its when until its parts (CategoryStyles' fields, DeferredContent's and PolicyLinkAction's
 * shapes, the input options and semantics) build; it goes back into FormSectionContent's when then.
 */
@Suppress("UNCHECKED_CAST")
internal fun FormSectionContent.parkedModes(rawComposer: Any?, rawChanged: Any?): Any? {
        // The when holds only an else branch, so every value of mode composes the same age gate.
        when (mode) {
            else -> {
                // Both raw arguments are cast without checks; a value that is not a Composer or
                // not a Number throws ClassCastException before anything is emitted, and changed
                // keeps only the integer part of the number.
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                // The low two bits of changed decide whether skipping is allowed: changed = 6
                // gives 6 and 3 = 2, so if the composer is also skipping, nothing is emitted
                // again; changed = 7 gives 3, and the whole tree is built again.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    // Skipping jumps past the group and leaves the nodes from the last composition
                    // in place; the function still returns UnitValue.INSTANCE.
                    composer.skipToGroupEnd()
                } else {
                    // The root is padded by the system bar insets so the gate content stays clear
                    // of them.
                    val screenModifier = Insets.windowPadding(androidx.compose.foundation.layout.c_2.c, Insets.systemBars(composer))
                    val outerPadding = 24f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(screenModifier, outerPadding, 32f)
                    val centerArrangement = Arrangements.center
                    val centerHorizontally = Alignments.centerHorizontally
                    // onValue must be a Function0 or this cast throws; it is passed unchanged as
                    // the confirm button's click action.
                    val onContinue = onValue as Function0<Any?>
                    // The date fields read phone, nameValidator and stateValue in that order,
                    // which differs from the order they are declared.
                    val firstDateState = phone as MutableState<*>
                    val secondDateState = nameValidator as MutableState<*>
                    val thirdDateState = stateValue as MutableState<*>
                    // opener must be a UriHandler; it is the only value that the two link
                    // callbacks are rebuilt for.
                    val linkOpener = opener as UriHandler
                    // The root column centres its children on both axes; the form column below
                    // also centres horizontally but stacks from the top.
                    val rootPolicy = ColumnPolicies.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54)
                    // The compound hash, the current locals and the materialized modifier are read
                    // before startNode, in the same order for every node that this body emits.
                    val rootHash = composer.compoundHash
                    val rootLocals = composer.currentLocals()
                    val rootModifier = ModifierMaterializer.materialize(paddedModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startNode()
                    // inserting is true when this position is composed for the first time, so a
                    // node is created from nodeFactory; on later passes the existing node is
                    // reused and only its properties are written again.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // Each NodeUpdater.set pairs a value with its NodeSetters setter; the policy,
                    // locals, composite hash and modifier are written in this order for every
                    // node.
                    NodeUpdater.set(rootPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(rootLocals, setLocals, composer)
                    val setCompositeHash = NodeSetters.setCompositeHash
                    // The composite hash is applied only while inserting or when it differs from
                    // the remembered value, so an unchanged node skips that write.
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        ComposeHelper.applyCompositeHash(rootHash, composer, rootHash, setCompositeHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(rootModifier, setModifier, composer)
                    val modifier = ModifierCompanion.INSTANCE
                    val formWidthModifier = androidx.compose.foundation.layout.c_2.p(modifier, 0.0f, 560f, 1)
                    val topArrangement = Arrangements.top
                    // The form column holds the logo, the two brand texts, the card and everything
                    // after the card.
                    val formPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48)
                    val formHash = composer.compoundHash
                    val formLocals = composer.currentLocals()
                    val formModifier = ModifierMaterializer.materialize(formWidthModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(formPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(formLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != formHash) {
                        ComposeHelper.applyCompositeHash(formHash, composer, formHash, setCompositeHash)
                    }
                    NodeUpdater.set(formModifier, setModifier, composer)
                    Images.image(
                        FormWidgets.painter(R.drawable.kronex_logo_k, composer), null,
                        androidx.compose.foundation.layout.c_2.k(modifier, 92f), null, ContentScales.fit, 0.0f, composer, 25008, 104
                    )
                    val typeScaleLocal = TypeScales.local
                    // Text styles come from the Typography that the composer provides through
                    // TypeScales.local, so the current theme sets their sizes; the same local is
                    // consumed again for each later style.
                    val brandStyle = (composer.consume(typeScaleLocal) as Typography).headlineLarge
                    val brandWeight = FontWeights.brand
                    val primaryColor = Palette.textPrimary
                    // The brand title and the tagline share brandWeight, but only the title uses
                    // the primary text colour; the tagline takes Palette.accent.
                    Texts.text("LUMEN", null, primaryColor, 0L, brandWeight, 0L, null, null, 0L, 0, false, 0, 0, brandStyle, composer, 196614, 0, 65498)
                    val taglineStyle = (composer.consume(typeScaleLocal) as Typography).labelMedium
                    Texts.text("ACADEMIC OS", null, Palette.accent, 0L, brandWeight, 0L, null, null, 0L, 0, false, 0, 0, taglineStyle, composer, 196614, 0, 65498)
                    // outerPadding (24) is reused as this spacer height and as the corner radius
                    // of the card background and border.
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, outerPadding), composer)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    // Shapes.rounded(outerPadding) appears twice, once inside and once for the
                    // width-1 Palette.cardBorder line of Borders.border, so both corners follow
                    // outerPadding together.
                    val cardModifier = androidx.compose.foundation.layout.a_2.j(
                        Borders.border(
                            androidx.compose.foundation.a_2.b(fillWidth, Palette.cardBackground, Shapes.rounded(outerPadding)),
                            1f, Palette.cardBorder, Shapes.rounded(outerPadding)
                        ),
                        22f
                    )
                    // Unlike the columns around it, the card aligns its children to the start
                    // edge.
                    val cardPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignments.start, composer, 0)
                    val cardHash = composer.compoundHash
                    val cardLocals = composer.currentLocals()
                    val cardMaterialized = ModifierMaterializer.materialize(cardModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(cardPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(cardLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        ComposeHelper.applyCompositeHash(cardHash, composer, cardHash, setCompositeHash)
                    }
                    NodeUpdater.set(cardMaterialized, setModifier, composer)
                    val headingStyle = (composer.consume(typeScaleLocal) as Typography).headlineSmall
                    Texts.text("Antes de continuar", null, primaryColor, 0L, FontWeights.heading, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 196614, 0, 65498)
                    // gap (8) is also used for the spacer under the date row, the date row's
                    // spacing and the links row's spacing, so changing it moves all four.
                    val gap = 8f
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    val secondaryColor = Palette.textSecondary
                    Texts.text("LUMEN est\u00e1 disponible exclusivamente para personas adultas de 18 a\u00f1os o m\u00e1s.", null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066)
                    // sectionGap (20) separates the notice from the date label, and the error line
                    // from the confirm button.
                    val sectionGap = 20f
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer)
                    val labelStyle = (composer.consume(typeScaleLocal) as Typography).titleSmall
                    Texts.text("Indica tu fecha de nacimiento", null, 0L, 0L, FontWeights.label, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65502)
                    Texts.text("La usaremos una sola vez para calcular tu edad.", null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typeScaleLocal) as Typography).bodySmall, composer, 6, 0, 65530)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 12f), composer)
                    // The first two date fields share this row with a gap of 8 between them. Each
                    // field has weight 1.0, so they split the width evenly.
                    val spacedArrangement = SpacedArrangement(gap)
                    val verticalTop = Alignments.top
                    // The date row aligns both fields to the top, so fields of different heights
                    // keep their top edges level.
                    val dateRowPolicy = RowPolicies.rowMeasurePolicy(spacedArrangement, verticalTop, composer, 6)
                    val dateRowHash = composer.compoundHash
                    val dateRowLocals = composer.currentLocals()
                    val dateRowModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(dateRowPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(dateRowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != dateRowHash) {
                        ComposeHelper.applyCompositeHash(dateRowHash, composer, dateRowHash, setCompositeHash)
                    }
                    NodeUpdater.set(dateRowModifier, setModifier, composer)
                    // The state must hold a String; any other value throws ClassCastException
                    // here.
                    val firstValue = firstDateState.value as String
                    val rowWeights = RowWeights.INSTANCE
                    val firstWeighted = rowWeights.weight(modifier, 1.0f, true)
                    // Semantics and change callbacks are remembered without keys. Each is built
                    // once while its slot is EMPTY and then reused on every recomposition, so a
                    // field keeps the state object captured on first composition.
                    composer.startReplaceGroup(-837338566)
                    var firstSemanticsBlock = composer.rememberedValue()
                    val empty = ComposerConstants.EMPTY
                    if (firstSemanticsBlock === empty) {
                        // The three date fields differ only in their state, their label, and the
                        // numbers given to DeferredContent (6, 7, 8) and to DeadlineInputCallback
                        // (5, 6, 7).
                        firstSemanticsBlock = DeferredContent(6)
                        composer.updateRememberedValue(firstSemanticsBlock)
                    }
                    val firstSemantics = firstSemanticsBlock as Function1<Any?, Any?>
                    // end(false) closes the replace group opened just above; each
                    // startReplaceGroup in this body is paired with one such call before the next
                    // field, text or button is emitted.
                    composer.end(false)
                    val firstFieldModifier = Semantics.semantics(firstWeighted, false, firstSemantics)
                    // All three fields receive identical InputOptions, so any change to their
                    // input handling has to be made in three places.
                    val firstOptions = InputOptions(0, 3, 123)
                    // Group keys are unique per call site in this body, which keeps each cached
                    // callback tied to its own field.
                    composer.startReplaceGroup(-837344296)
                    var firstChangeBlock = composer.rememberedValue()
                    if (firstChangeBlock === empty) {
                        firstChangeBlock = DeadlineInputCallback(5, firstDateState)
                        composer.updateRememberedValue(firstChangeBlock)
                    }
                    val onFirstChange = firstChangeBlock as Function1<Any?, Any?>
                    composer.end(false)
                    // The field shows the String that the state holds at this composition and
                    // passes edits to the cached onFirstChange.
                    TextFields.textField(firstValue, onFirstChange, firstFieldModifier, false, null, CategoryStyles.firstFieldLabel, null, null, firstOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696)
                    val secondValue = secondDateState.value as String
                    val secondWeighted = rowWeights.weight(modifier, 1.0f, true)
                    composer.startReplaceGroup(-837319942)
                    var secondSemanticsBlock = composer.rememberedValue()
                    if (secondSemanticsBlock === empty) {
                        secondSemanticsBlock = DeferredContent(7)
                        composer.updateRememberedValue(secondSemanticsBlock)
                    }
                    val secondSemantics = secondSemanticsBlock as Function1<Any?, Any?>
                    composer.end(false)
                    val secondFieldModifier = Semantics.semantics(secondWeighted, false, secondSemantics)
                    val secondOptions = InputOptions(0, 3, 123)
                    composer.startReplaceGroup(-837325734)
                    var secondChangeBlock = composer.rememberedValue()
                    if (secondChangeBlock === empty) {
                        secondChangeBlock = DeadlineInputCallback(6, secondDateState)
                        composer.updateRememberedValue(secondChangeBlock)
                    }
                    val onSecondChange = secondChangeBlock as Function1<Any?, Any?>
                    composer.end(false)
                    TextFields.textField(secondValue, onSecondChange, secondFieldModifier, false, null, CategoryStyles.secondFieldLabel, null, null, secondOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696)
                    // Closes the date row; the third field sits below it at full width.
                    composer.end(true)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, gap), composer)
                    // Like the first two, the third state must hold a String, or this cast throws.
                    val thirdValue = thirdDateState.value as String
                    composer.startReplaceGroup(1114074747)
                    var thirdSemanticsBlock = composer.rememberedValue()
                    if (thirdSemanticsBlock === empty) {
                        thirdSemanticsBlock = DeferredContent(8)
                        composer.updateRememberedValue(thirdSemanticsBlock)
                    }
                    val thirdSemantics = thirdSemanticsBlock as Function1<Any?, Any?>
                    composer.end(false)
                    // Full width instead of a row weight, since this field is outside the date
                    // row.
                    val thirdFieldModifier = Semantics.semantics(fillWidth, false, thirdSemantics)
                    val thirdOptions = InputOptions(0, 3, 123)
                    composer.startReplaceGroup(1114069242)
                    var thirdChangeBlock = composer.rememberedValue()
                    if (thirdChangeBlock === empty) {
                        thirdChangeBlock = DeadlineInputCallback(7, thirdDateState)
                        composer.updateRememberedValue(thirdChangeBlock)
                    }
                    val onThirdChange = thirdChangeBlock as Function1<Any?, Any?>
                    composer.end(false)
                    TextFields.textField(thirdValue, onThirdChange, thirdFieldModifier, false, null, CategoryStyles.thirdFieldLabel, null, null, thirdOptions, null, true, 0, 0, null, null, composer, 1572912, 12779520, 8224696)
                    // This group wraps the optional error text, so its appearing or disappearing
                    // does not shift the slots of the groups that follow.
                    composer.startReplaceGroup(1114084413)
                    // In this mode teacherName carries the error message, and the text is emitted
                    // only when it is non-null.
                    val errorMessage = teacherName
                    if (errorMessage != null) {
                        // The error colour is read from the ColorScheme under ColorSets.local and
                        // passed as its packed value.
                        val errorColor = (composer.consume(ColorSets.local) as ColorScheme).error.value.toLong()
                        Texts.text(errorMessage, androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, 10f, 0.0f, 0.0f, 13), errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131064)
                    }
                    composer.end(false)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), composer)
                    // The confirm button fills the card's width, and its label comes from
                    // CategoryStyles.confirmButtonContent.
                    val confirmContent = CategoryStyles.confirmButtonContent
                    // showHint is passed to the confirm button here; in this mode it has nothing
                    // to do with the teacher hint.
                    Buttons.button(onContinue, fillWidth, showHint, null, null, null, null, null, confirmContent, composer, 805306416, 504)
                    // Closes the card column.
                    composer.end(true)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.e(modifier, 18f), composer)
                    // The privacy note sits below the card in the form column, with the secondary
                    // colour and the bodySmall style.
                    Texts.text("Tu fecha se procesa solo en este dispositivo. No se guarda ni se env\u00eda; LUMEN conserva \u00fanicamente una confirmaci\u00f3n local de que cumples el requisito.", null, secondaryColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, (composer.consume(typeScaleLocal) as Typography).bodySmall, composer, 6, 0, 65530)
                    // The links row spaces its two buttons by gap and aligns them to the top.
                    val linksRowPolicy = Shortcuts.spacedRowPolicy(gap, verticalTop, composer, 6)
                    val linksRowHash = composer.compoundHash
                    val linksRowLocals = composer.currentLocals()
                    val linksRowModifier = ModifierMaterializer.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(linksRowPolicy, setMeasurePolicy, composer)
                    NodeUpdater.set(linksRowLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != linksRowHash) {
                        ComposeHelper.applyCompositeHash(linksRowHash, composer, linksRowHash, setCompositeHash)
                    }
                    NodeUpdater.set(linksRowModifier, setModifier, composer)
                    // Both link actions are keyed on linkOpener. A changed opener rebuilds them,
                    // so neither keeps calling a replaced one.
                    composer.startReplaceGroup(1114119438)
                    val openerChanged = composer.changed(linkOpener)
                    var firstLinkBlock = composer.rememberedValue()
                    // On first composition the slot is EMPTY; after that, the action is rebuilt
                    // only when linkOpener differs from the one recorded in this group, so an
                    // unchanged opener keeps the same PolicyLinkAction instance.
                    if (openerChanged || firstLinkBlock === empty) {
                        firstLinkBlock = PolicyLinkAction(linkOpener, 0)
                        composer.updateRememberedValue(firstLinkBlock)
                    }
                    val onFirstLink = firstLinkBlock as Function0<Any?>
                    composer.end(false)
                    // The two link buttons differ only in the index given to PolicyLinkAction (0
                    // or 1) and in their content.
                    Buttons.textButton(onFirstLink, null, false, null, null, null, CategoryStyles.firstLinkContent, composer, 805306368, 510)
                    composer.startReplaceGroup(1114124972)
                    // Each replace group records the opener in its own slot, so changed is asked
                    // again here instead of reusing openerChanged.
                    val openerChangedAgain = composer.changed(linkOpener)
                    var secondLinkBlock = composer.rememberedValue()
                    if (openerChangedAgain || secondLinkBlock === empty) {
                        secondLinkBlock = PolicyLinkAction(linkOpener, 1)
                        composer.updateRememberedValue(secondLinkBlock)
                    }
                    val onSecondLink = secondLinkBlock as Function0<Any?>
                    composer.end(false)
                    Buttons.textButton(onSecondLink, null, false, null, null, null, CategoryStyles.secondLinkContent, composer, 805306368, 510)
                    // Closes, in order, the links row, the form column and the root column.
                    composer.end(true)
                    composer.end(true)
                    composer.end(true)
                }
                // Both the skipped and the emitted paths end here with UnitValue.INSTANCE.
                return UnitValue.INSTANCE
            }
        }
        return UnitValue.INSTANCE
}
