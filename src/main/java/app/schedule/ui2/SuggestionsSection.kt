/*
 * Builds a column that holds, in this order, the subject header, a "Sugerencias" label, a grid of
 * suggestion cards, an expand toggle, an animated options area and an add button. The nodes are
 * nested: the column contains the grid, and the grid contains one row node per group of
 * suggestions. Kept objects, one click callback per suggestion plus the add button's semantics,
 * are rebuilt only when what they capture changes. A single expanded flag drives both the toggle's
 * content and the options area.
 */
package app.schedule.ui2

import a1.LayoutWeightElement
import com.belmelix.model.SubjectStyle
import components.BoundCallback
import components.TextSemantics
import components.ToggleContent
import p1.j7_2
import p1.v6_2
import sections.ExpandedSuggestionContent
import ui.AppColors
import ui.Dimens
import s1.*

/**
 * Suggestions block: subject header, a grid of suggestions in rows of three,
 * an expandable options area and the add button.
 */
class SuggestionsSection(
    val subjectName: String,
    val subjectStyle: SubjectStyle,
    val onToggleExpanded: Function0<*>,
    val expanded: Boolean,
    val onAddSubject: Function0<*>,
    val onSuggestionSelected: Function1<*, *>,
    val firstOptionEnabled: Boolean,
    val onFirstOptionClick: Function0<*>,
    val onFirstOptionChange: Function1<*, *>,
    val optionContent: Function2<*, *, *>,
    val secondOptionEnabled: Boolean,
    val onSecondOptionClick: Function0<*>,
    val onSecondOptionChange: Function1<*, *>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as s1.o_2
        // The body runs when the low two bits of the flags differ from 2 or composer.D() is false;
        // composer.R() is called only in the remaining case.
        if (((o1 as Number).toInt() and 3) != 2 || !composer.D()) {
            val screenPadding = Dimens.screenPadding
            val modifier = e2.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, screenPadding)
            val arrangement = a1.i.a
            val sectionSpacing = Dimens.sectionSpacing
            val columnArrangement = a1.f_2(sectionSpacing)
            val startAlignment = e2.b_2.W
            // The column uses sectionSpacing between its children and the start alignment
            // e2.b_2.W, which the grid policy also uses.
            val columnPolicy = a1.w.a(columnArrangement, startAlignment, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = e2.a_2.c(paddedModifier, composer)
            val nodeFactory = d3.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            // The setters are kept in locals so the grid node below can reuse them. Each node
            // applies its policy, locals, hash and modifier in that order.
            val setMeasurePolicy = d3.j_2.f
            s1.d_2.S(columnPolicy, setMeasurePolicy, composer)
            val setLocals = d3.j_2.e
            s1.d_2.S(columnLocals, setLocals, composer)
            val setHash = d3.j_2.g
            if (composer.O || composer.M() != columnHash) {
                rc.f_2.q(columnHash, composer, columnHash, setHash)
            }
            val setModifier = d3.j_2.d
            s1.d_2.S(columnModifier, setModifier, composer)
            // name and style are used again later, by the options area and by the add button's
            // semantics.
            val name = subjectName
            val style = this.subjectStyle
            SubjectSuggestions.SuggestionsHeader(name, style, composer, 0)
            j7_2.b("Sugerencias", null, AppColors.accent, c0.g_2.G(13), r3.k_2.f, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 199686, 0, 131026)
            // The grid and each of its rows both use Dimens.gridSpacing.
            val gridPolicy = g1.h0_2.c(Dimens.gridSpacing, startAlignment, composer, 0)
            val gridHash = composer.P
            val gridLocals = composer.m()
            val gridModifier = e2.a_2.c(modifier, composer)
            composer.b0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            s1.d_2.S(gridPolicy, setMeasurePolicy, composer)
            s1.d_2.S(gridLocals, setLocals, composer)
            if (composer.O || composer.M() != gridHash) {
                rc.f_2.q(gridHash, composer, gridHash, setHash)
            }
            s1.d_2.S(gridModifier, setModifier, composer)
            composer.X(818101611)
            val suggestions = SubjectSuggestions.suggestions
            // Rows of three suggestions each
            val rows = bd.n_2.A0(suggestions, 3, 3)
            // rowCount is read once, before the loop. rowIndex is advanced right after its row is
            // read, before that row's node is emitted.
            val rowCount = rows.size
            var rowIndex = 0
            val empty = s1.l_2.a
            while (rowIndex < rowCount) {
                val row = rows[rowIndex] as List<*>
                rowIndex++
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val rowArrangement = a1.i.a
                val gridSpacing = Dimens.gridSpacing
                // Each row uses Dimens.gridSpacing between its cards and alignment e2.b_2.T.
                val rowPolicy = a1.o1_2.b(a1.f_2(gridSpacing), e2.b_2.T, composer, 0)
                val rowHash = composer.P
                val rowLocals = composer.m()
                val rowModifier = e2.a_2.c(fillWidth, composer)
                val rowFactory = d3.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(rowFactory)
                } else {
                    composer.k0()
                }
                s1.d_2.S(rowPolicy, d3.j_2.f, composer)
                s1.d_2.S(rowLocals, d3.j_2.e, composer)
                val setRowHash = d3.j_2.g
                if (composer.O || composer.M() != rowHash) {
                    rc.f_2.q(rowHash, composer, rowHash, setRowHash)
                }
                s1.d_2.S(rowModifier, d3.j_2.d, composer)
                composer.X(-538741239)
                for (item in row) {
                    val suggestion = item as Suggestion
                    // Every card gets weight 1.0 with fill true, so the cards in a row share its
                    // width equally, and a shorter last row spreads its cards across the full
                    // width.
                    val weight = 1.0f
                    if (!(weight > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", weight, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val element = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
                    composer.X(2025105585)
                    val onSuggestionSelected = this.onSuggestionSelected
                    // There is one callback per suggestion, rebuilt when onSuggestionSelected or
                    // that suggestion changes; BoundCallback receives 9 along with both.
                    val changed = composer.f(onSuggestionSelected) or composer.f(suggestion)
                    var remembered = composer.M()
                    if (changed || remembered === empty) {
                        remembered = BoundCallback(9, onSuggestionSelected, suggestion)
                        composer.h0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    composer.q(false)
                    SubjectSuggestions.SuggestionCard(suggestion, element, onClick, composer, 0)
                }
                // q(false) ends the card loop begun after X(-538741239), and q(true) follows this
                // row's b0().
                composer.q(false)
                composer.q(true)
            }
            // These follow the X(818101611) call and the grid's b0(), in that order.
            composer.q(false)
            composer.q(true)
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val buttonMinHeight = Dimens.buttonMinHeight
            val toggleModifier = androidx.compose.foundation.layout.c_2.g(fillWidth, buttonMinHeight, 0.0f, 2)
            val containerColor = AppColors.container
            val shape = Dimens.buttonShape
            val expanded = this.expanded
            // expanded reaches both ToggleContent and the animation call below, so the toggle's
            // content and the options area follow the same flag.
            val toggleContent = a2.d_2.c(-1291813110, ToggleContent(4, expanded), composer)
            v6_2.c(onToggleExpanded, toggleModifier, false, shape, containerColor, 0L, 0.0f, null, null, toggleContent,
                composer, 0, 996)
            // The options area receives both options' enabled flags and their click and change
            // handlers, plus optionContent and the subject style read above.
            androidx.compose.animation.a_2.d(expanded, null, null, null, null,
                a2.d_2.c(1968791581, ExpandedSuggestionContent(firstOptionEnabled, style, onFirstOptionClick,
                    onFirstOptionChange, optionContent, secondOptionEnabled, onSecondOptionClick,
                    onSecondOptionChange), composer), composer, 1572870, 30)
            val addModifier = androidx.compose.foundation.layout.c_2.g(modifier, buttonMinHeight, 0.0f, 2)
            composer.X(1105877451)
            // The semantics object is rebuilt only when the subject name changes or when
            // composer.M() returns the s1.l_2.a marker.
            val nameChanged = composer.f(name)
            var rememberedSemantics = composer.M()
            if (nameChanged || rememberedSemantics === empty) {
                rememberedSemantics = TextSemantics(name, 6)
                composer.h0(rememberedSemantics)
            }
            val semantics = rememberedSemantics as Function1<*, *>
            composer.q(false)
            val semanticModifier = k3.m_2.a(addModifier, false, semantics)
            val buttonPadding = p1.z_2.a
            // The button colors come from AppColors.accent, the same color as the label.
            val buttonColors = p1.z_2.f(AppColors.accent, composer)
            val buttonContent = ComposableLambdas.addButtonContent
            p1.u2_2.k(onAddSubject, semanticModifier, false, null, buttonColors, null, buttonContent, composer,
                805306368, 492)
            // This q(true) follows the column's b0(), after the add button.
            composer.q(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
