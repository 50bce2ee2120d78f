/*
 * Draws a teacher details form as a Compose body by emitting layout nodes directly through the
 * Composer. The constructor that runs fixes mode and fills seven untyped fields, and invoke casts
 * those fields back to the types its branch expects, so what each field holds depends on which
 * constructor built the object. In mode 0 invoke opens an outer column and, when showHint is set,
 * draws a hint row with two texts beside a mascot image. It then draws three labeled fields for
 * name, email and phone, with separators between them. Each startNode or startReplaceGroup is
 * closed by a composer.end call in reverse order.
 */
package app.schedule.ui2

import a1.LayoutWeightElement
import app.academic.ui.DeadlineInputCallback
import app.border.Borders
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
 * Composable body shared by two screens: mode 0 draws the teacher details form,
 * mode 1 draws the age confirmation gate with the birth date fields.
 */
class FormSectionContent : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors: the one taking MutableStates sets 1 and the one taking
     * callbacks sets 0, and invoke branches on it.
     */
    val mode: Int
    /**
     * Read only in mode 0, where it decides whether the hint row and the separator after it are
     * drawn.
     */
    val showHint: Boolean
    /**
     * In mode 0 this is the current value shown in the first labeled field.
     */
    val teacherName: String?
    val nameValidator: Any?
    val onValue: Any?
    val stateValue: Any?
    val phone: Any?
    val opener: Any?

    constructor(
        teacherName: String?,
        onValue: Function0<Any?>,
        showHint: Boolean,
        phone: MutableState<*>,
        nameValidator: MutableState<*>,
        stateValue: MutableState<*>,
        opener: UriHandler
    ) {
        // In this mode the fields hold MutableStates, a UriHandler and a Function0, which the
        // mode-0 casts in invoke would reject.
        this.mode = 1
        this.teacherName = teacherName
        this.onValue = onValue
        this.showHint = showHint
        this.phone = phone
        this.nameValidator = nameValidator
        this.stateValue = stateValue
        this.opener = opener
    }

    /**
     * In this form the arguments are used in pairs by invoke: teacherName with nameValidator,
     * onValue with stateValue, and phone with opener, each pair being a field's text and its
     * change callback.
     */
    constructor(
        showHint: Boolean,
        teacherName: String?,
        nameValidator: Function1<Any?, Any?>,
        onValue: String?,
        stateValue: Function1<Any?, Any?>,
        phone: String?,
        opener: Function1<Any?, Any?>
    ) {
        this.mode = 0
        this.showHint = showHint
        this.teacherName = teacherName
        this.nameValidator = nameValidator
        this.onValue = onValue
        this.stateValue = stateValue
        this.phone = phone
        this.opener = opener
    }

    /**
     * Follows the Function2 shape of a composable lambda: the first argument is cast to Composer
     * and the second to the changed bit flags.
     */
    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        // Mode 1, the age gate, is parked in FormSectionContentParkedKinds.kt.
        when (mode) {
            0 -> {
                val composer = rawComposer as Composer
                val changed = (rawChanged as Number).toInt()
                // If the low two bits of changed equal 2, as for changed = 2 (2 and 3 = 2), and
                // the composer allows skipping, the whole group is skipped and earlier output is
                // kept; changed = 3 gives 3, so the body is drawn.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // These casts read the fields by position as set in the mode-0 constructor, so
                    // the field names do not describe the values they hold here.
                    val onNameChange = nameValidator as Function1<Any?, Any?>
                    val email = onValue as String?
                    val onEmailChange = stateValue as Function1<Any?, Any?>
                    val phoneNumber = phone as String?
                    val onPhoneChange = opener as Function1<Any?, Any?>
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignments.start
                    // The outer column stacks children from the top and aligns them to the start
                    // edge.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.compoundHash
                    val columnLocals = composer.currentLocals()
                    val modifier = ModifierCompanion.INSTANCE
                    val columnModifier = ModifierMaterializer.materialize(modifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Node emission order matters: startNode first, then a new node only while
                    // inserting (otherwise the existing node is reused), then the policy, locals,
                    // hash and modifier setters.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = NodeSetters.setLocals
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    val setCompositeHash = NodeSetters.setCompositeHash
                    // The composite hash is written only on insertion or when it differs from the
                    // remembered one, which avoids a redundant update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        ComposeHelper.applyCompositeHash(columnHash, composer, columnHash, setCompositeHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    // The replace group wraps the showHint branch so toggling the hint swaps this
                    // part of the tree without disturbing the fields after it; it closes at the
                    // end(false) call below.
                    composer.startReplaceGroup(1235775043)
                    if (showHint) {
                        val hintRowModifier = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, Dimens.hintRowHeight, 0.0f, 2),
                            14f, 0.0f, 4f, 0.0f, 10
                        )
                        val centerVertically = Alignments.centerVertically
                        // The hint row lays its children out from the start and centers them
                        // vertically, so the texts and the mascot share one centerline.
                        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                        val rowHash = composer.compoundHash
                        val rowLocals = composer.currentLocals()
                        val rowModifier = ModifierMaterializer.materialize(hintRowModifier, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(rowPolicy, setMeasurePolicy, composer)
                        NodeUpdater.set(rowLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            ComposeHelper.applyCompositeHash(rowHash, composer, rowHash, setCompositeHash)
                        }
                        NodeUpdater.set(rowModifier, setModifier, composer)
                        val weight = 1.0f
                        // Weight validation kept from the inlined layout code; the constant always passes
                        if (!(1.0f > 0.0f)) {
                            val message = Shortcuts.concat("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // The weight is capped at Float.MAX_VALUE, so 1.0 passes through
                        // unchanged; with fill set, the text column takes the width left over
                        // after the mascot image.
                        val layoutWeightElement = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                        val textColumnPolicy = Shortcuts.columnPolicy(3, startAlignment, composer, 6)
                        val textColumnHash = composer.compoundHash
                        val textColumnLocals = composer.currentLocals()
                        val textColumnModifier = ModifierMaterializer.materialize(layoutWeightElement, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(textColumnPolicy, setMeasurePolicy, composer)
                        NodeUpdater.set(textColumnLocals, setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != textColumnHash) {
                            ComposeHelper.applyCompositeHash(textColumnHash, composer, textColumnHash, setCompositeHash)
                        }
                        NodeUpdater.set(textColumnModifier, setModifier, composer)
                        val titleColor = Palette.textPrimary.value.toLong()
                        val titleSize = TextUnits.sp(14)
                        val titleLineHeight = TextUnits.sp(18)
                        // The title uses the primary color at 14sp on an 18sp line with the
                        // heading weight, and the text below uses the secondary color at 12sp on a
                        // 16sp line.
                        Texts.text("Lumi a\u00fan no conoce a tu profesor", null, titleColor, titleSize, FontWeights.heading, 0L, null, null, titleLineHeight, 0, false, 0, 0, null, composer, 199686, 6, 130002)
                        Texts.text("Agr\u00e9galo una vez y tendr\u00e1s sus datos en cada clase de esta materia.", null, Palette.textSecondary.value.toLong(), TextUnits.sp(12), null, 0L, null, null, TextUnits.sp(16), 0, false, 0, 0, null, composer, 3078, 6, 130034)
                        // Closes the weighted text column, so the image that follows becomes its
                        // sibling inside the row.
                        composer.end(true)
                        // The mascot is scaled with fit, so it keeps its aspect ratio inside the
                        // width and height taken from Dimens.
                        Images.image(
                            FormWidgets.painter(R.drawable.kron_mascot_neutral, composer), null,
                            androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.o(modifier, Dimens.mascotWidth), Dimens.mascotHeight),
                            null, ContentScales.fit, 0.0f, composer, 24624, 104
                        )
                        // Closes the hint row; the separator after it is drawn only when the hint
                        // is shown.
                        composer.end(true)
                        FormWidgets.separator(0, composer)
                    }
                    // Ends the replace group opened before the showHint check.
                    composer.end(false)
                    // Each labeled field receives its current text and the callback that receives
                    // edits, so the caller owns the values and the form only displays them.
                    FormWidgets.labeledField(1, 432, teacherName, "Nombre del profesor", onNameChange, composer)
                    FormWidgets.separator(0, composer)
                    FormWidgets.labeledField(6, 432, email, "Correo del profesor", onEmailChange, composer)
                    FormWidgets.separator(0, composer)
                    FormWidgets.labeledField(4, 432, phoneNumber, "N\u00famero de tel\u00e9fono", onPhoneChange, composer)
                    // Closes the outer column opened at the start of the branch.
                    composer.end(true)
                }
                // Returned whether the group was drawn or skipped.
                return UnitValue.INSTANCE
            }
        }
        // Reached for any mode other than 0, which emits nothing and returns the unit value.
        return UnitValue.INSTANCE
    }
}
