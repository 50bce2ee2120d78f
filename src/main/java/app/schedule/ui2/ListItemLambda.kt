/*
 * Draws one item of a lazy list in one of three layouts chosen by kind: a subject legend entry, a
 * selectable subject row or an exam card. Each branch first applies the same dirty-bit test to the
 * scope and index and skips the work when it passes. Otherwise it reads items[index] and builds
 * click handlers, reusing each from M() unless its inputs report a change. The meaning of key,
 * state and styles depends on kind, so the constructor used fixes how invoke casts them.
 * Mismatched arguments throw ClassCastException when the item is drawn.
 */
package app.schedule.ui2

import accessibility.SemanticsLabel
import a1.LayoutWeightElement
import com.belmelix.model.AcademicExam
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import kotlin.jvm.internal.Lambda
import p1.j
import p1.j7_2
import p1.o7_2
import p1.p7_2
import theme.AppColors
import theme.Dimens
import androidx.compose.ui.graphics.Color
import l2.a
import s1.*

/**
 * Lazy list item content shared by several lists; [kind] selects the list:
 * 0 subject legend entries, 1 selectable subject rows, 2 exam cards.
 */
class ListItemLambda : Lambda<Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {

    // Only 0 and 1 have their own branches; every other value takes the exam card branch.
    @JvmField
    val kind: Int

    // Read by list position: kind 0 expects SubjectEntry elements, kind 1 String names and kind 2
    // AcademicExam elements inside an ArrayList.
    @JvmField
    val items: List<*>

    // Kind 0 reads key as a c2.y_2 of colour overrides looked up by entry key, kind 1 as the
    // selected subject name, and kind 2 as the review callback.
    @JvmField
    val key: Any?

    @JvmField
    val state: Any?

    @JvmField
    val styles: Any?

    constructor(
        list: ArrayList<*>,
        onReview: Function1<*, *>,
        expandedState: s1.s0_2<*>,
        selectedExamState: s1.s0_2<*>
    ) : super(4) {
        // This constructor always gives kind 2 and stores the selected-exam state in styles, so
        // for exam cards styles holds a state object, not a style map.
        kind = 2
        items = list
        key = onReview
        state = expandedState
        styles = selectedExamState
    }

    // For kinds 0 and 1, map must map subject keys to SubjectStyle; state is the state handed to
    // the legend ClickAction in kind 0 and the select callback in kind 1.
    constructor(list: List<*>, key: Any?, map: Map<*, *>, state: Any?, kind: Int) : super(4) {
        this.kind = kind
        items = list
        this.key = key
        styles = map
        this.state = state
    }

    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.kind) {
            0 -> {
                val scope = scopeArg as b1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                val state = this.state as s1.s0_2<*>
                val dirty: Int
                // Same skip test as the other branches: 4 or 2 records what f(scope) reported and
                // 32 or 16 what d(index) reported. Only 146 after masking with 0x93 allows
                // skipping.
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Skips the item when neither the scope nor the index changed.
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
                    composer.R()
                } else {
                    val entry = items[index] as SubjectEntry
                    composer.X(1413580419)
                    // An override colour wins; with none, the colour comes from the entry's
                    // SubjectStyle, which may be absent, together with its name.
                    val custom = (key as c2.y_2<*, *>).get(entry.key) as Color?
                    val color = if (custom != null) custom.a else ScheduleScreen.resolveSubjectColor((styles as Map<*, *>)[entry.key] as SubjectStyle?, entry.name)
                    composer.X(-231488565)
                    // One ClickAction instance is kept across redraws until state or entry reports
                    // a change.
                    val entryChanged = composer.f(state) or composer.h(entry)
                    var clickAction = composer.M()
                    if (entryChanged || clickAction === s1.l_2.a) {
                        clickAction = ClickAction(0, entry, state)
                        composer.h0(clickAction)
                    }
                    val onClick = clickAction as Function0<*>
                    composer.q(false)
                    ScheduleScreen.SubjectLegendItem(entry, color, onClick, composer, 0)
                    composer.q(false)
                }
                return Unit
            }

            1 -> {
                val scope = scopeArg as b1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                val onSelect = this.state as Function1<*, *>
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
                    composer.R()
                } else {
                    val name = items[index] as String
                    composer.X(-2053881683)
                    val normalizer = SubjectNormalizer
                    // Selection and style lookup both use the normalized name, so a row matches
                    // key and styles whenever normalization makes the names equal, even if the raw
                    // spellings differ.
                    val selected = normalizer.normalize(name) == normalizer.normalize(key as String)
                    val style = (styles as Map<*, *>)[normalizer.normalize(name)] as SubjectStyle?
                    val dotColor: Long
                    // A row with a style takes its colour from primaryArgb; a row without one
                    // derives it from the raw name through bd.c0_2.h0.
                    if (style != null) {
                        dotColor = l2.m0_2.d(style.primaryArgb)
                    } else {
                        dotColor = bd.c0_2.h0(name)
                    }
                    val chip = sb.b_2.k(androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a,
                            Dimens.minTouchHeight, 0.0f, 2), Dimens.chipShape)
                    // Selected rows get AppColors.accent at 0.38 and pass 1.0 to j0, while
                    // unselected rows get l2.w.f and pass 0.38.
                    val background = if (selected) l2.w.b(0.38f, AppColors.accent) else l2.w.f
                    val rectangle = l2.m0_2.a
                    val filled = androidx.compose.foundation.a_2.b(chip, background, rectangle)
                    val weight = 1.0f
                    val faded = bd.c0_2.j0(filled, if (selected) 1.0f else 0.38f)
                    val role = k3.h_2(3)
                    composer.X(2011979631)
                    val selectChanged = composer.f(onSelect) or composer.f(name)
                    var selectAction = composer.M()
                    val empty = s1.l_2.a
                    // ClickAction(5, ...) captures both onSelect and name, so a change in either
                    // one rebuilds it.
                    if (selectChanged || selectAction === empty) {
                        selectAction = ClickAction(5, onSelect, name)
                        composer.h0(selectAction)
                    }
                    val onClick = selectAction as Function0<*>
                    composer.q(false)
                    val selectable = androidx.compose.foundation.selection.b_2.b(faded, selected, role, onClick)
                    composer.X(2011982588)
                    val nameChanged = composer.f(name)
                    var semantics = composer.M()
                    // The semantics block depends only on name, so it is recreated only when the
                    // name changes.
                    if (nameChanged || semantics === empty) {
                        semantics = SemanticsLabel(name, 1)
                        composer.h0(semantics)
                    }
                    val semanticsBlock = semantics as Function1<*, *>
                    composer.q(false)
                    val padded = androidx.compose.foundation.layout.a_2.k(k3.m_2.a(selectable, false, semanticsBlock), 12, 8)
                    val alignment = e2.b_2.U
                    val measurePolicy = a1.o1_2.b(a1.i.a, alignment, composer, 48)
                    val hash = composer.P
                    val locals = composer.m()
                    val rowModifier = e2.a_2.c(padded, composer)
                    val factory = d3.j_2.b
                    composer.b0()
                    // When O is true, l(factory) is called, otherwise k0(). The S calls then apply
                    // the measure policy, locals and modifier in that order. The hash is written
                    // only if O is set or the stored value differs.
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.k0()
                    }
                    s1.d_2.S(measurePolicy, d3.j_2.f, composer)
                    s1.d_2.S(locals, d3.j_2.e, composer)
                    val setHash = d3.j_2.g
                    if (composer.O || composer.M() != hash) {
                        rc.f_2.q(hash, composer, hash, setHash)
                    }
                    s1.d_2.S(rowModifier, d3.j_2.d, composer)
                    val dotSize = Dimens.dotSize
                    val companion = e2.n_2.a
                    // The dot is built from dotSize and dotColor, and the next element, given 10,
                    // separates it from the label.
                    a1.p_2.a(androidx.compose.foundation.a_2.b(sb.b_2.k(androidx.compose.foundation.layout.c_2.k(companion,
                            dotSize), f1.e_2.a(999)), dotColor, rectangle), composer, 0)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.o(companion, 10), composer)
                    if (!(1.0f > 0.0)) {
                        val message = g1.h0_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // The label gets weight 1.0 so it takes the remaining row space. It is drawn
                    // in dotColor and switches between r3.k_2.f and r3.k_2.d by selection.
                    j7_2.b(name, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), dotColor, 0L,
                            if (selected) r3.k_2.f else r3.k_2.d, 0L, null, null, 0L, 2, false, 2, 0, (composer.k(p7_2.a) as o7_2).j,
                            composer, 0, 3120, 55256)
                    composer.q(true)
                    composer.q(false)
                }
                return Unit
            }

            else -> {
                val scope = scopeArg as b1.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as s1.o_2
                val changed = (changedArg as Number).toInt()
                val onReview = key as Function1<*, *>
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.f(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((((if ((changed and 0x30) == 0) dirty or (if (composer.d(index)) 32 else 16) else dirty) and 0x93) == 146) && composer.D()) {
                    composer.R()
                } else {
                    val exam = (items as ArrayList<*>)[index] as AcademicExam
                    composer.X(-1132452687)
                    // expanded is read from the state held in this.state on each build of the item
                    // and is passed unchanged to the exam card.
                    val expanded = bd.c0_2.d0(this.state as s1.s0_2<*>)
                    composer.X(2041682769)
                    // The open action is rebuilt only when h(exam) reports a change; it captures
                    // the selected-exam state stored in styles.
                    val examChanged = composer.h(exam)
                    var openAction = composer.M()
                    val empty = s1.l_2.a
                    if (examChanged || openAction === empty) {
                        openAction = ClickAction(6, exam, this.styles as s1.s0_2<*>)
                        composer.h0(openAction)
                    }
                    val onOpen = openAction as Function0<*>
                    composer.q(false)
                    composer.X(2041684501)
                    // The review action is rebuilt when either the callback or the exam reports a
                    // change.
                    val reviewChanged = composer.f(onReview) or composer.h(exam)
                    var reviewAction = composer.M()
                    if (reviewChanged || reviewAction === empty) {
                        reviewAction = ClickAction(7, onReview, exam)
                        composer.h0(reviewAction)
                    }
                    val onReviewClick = reviewAction as Function0<*>
                    composer.q(false)
                    // Receives the exam, the expanded flag and both cached actions.
                    bd.c0_2.n(exam, expanded, onOpen, onReviewClick, composer, 0)
                    composer.q(false)
                }
                return Unit
            }
        }
    }
}
