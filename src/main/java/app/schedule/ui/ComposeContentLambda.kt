/*
 * Implements one three-argument function object that holds four untyped captured values plus an
 * integer variant, and invoke dispatches on that variant to one of ten blocks. Most branches take
 * a composer from the second argument and a bitmask from the third. They skip their body when the
 * bitmask test and composer.D() both pass, and otherwise emit menu entries, text or cards through
 * p1.l_2.b, sb.b_2.g and ExamRepository. Click handlers are cached per entry, and a new action
 * object is built only when a key reports a change or the slot holds the sentinel s1.l_2.a. Branch
 * 2 is not composable: it reads its arguments as a new name, teacher and color, and rewrites the
 * class list and color map it captured.
 */
package app.schedule.ui

import android.content.Context


import app.academic.ui.SemanticsSetter
import app.academic.ui.ShareAttachmentAction
import app.academic.ui.SubmitAndClearAction
import app.academic.ui.TaskStatusKeys
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.TaskAttachment
import com.belmelix.model.TodaySnapshot
import com.belmelix.model.WidgetClassEvent
import core.ExamRepository
import app.exams.ui.DeferredAction
import app.academic.ScheduleComposable
import app.academic.ScheduleStateUpdater

import java.time.Clock

import p1.g4_2
import androidx.compose.ui.graphics.Color
import l2.a
import s1.*

/**
 * Shared implementation of several composable content blocks; [variant] selects which one runs.
 */
class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    // Variant 1 constructor whose parameters arrive in a different order than they are stored:
    // items becomes first, secondState second, thirdState third and fourthState fourth.
    constructor(items: ArrayList<*>, thirdState: s1.s0_2<*>, fourthState: s1.s0_2<*>, secondState: s1.s0_2<*>) :
        this(items, secondState, thirdState, fourthState, 1)

    // Stores list as first, secondValue as second, thirdState as third and fourthValue as fourth,
    // keeping the caller's variant, so thirdState moves ahead of fourthValue in the primary call.
    constructor(list: List<*>, secondValue: Any?, fourthValue: Any?, thirdState: s1.s0_2<*>, variant: Int) :
        this(list, secondValue, thirdState, fourthValue, variant)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every branch returns Unit and casts the captured fields and arguments to the types it
        // expects, so a variant paired with the wrong payload ends in ClassCastException.
        when (variant) {
            0 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                // Masking with 0x11 keeps bits 0 and 4, and the body is skipped only when bit 4
                // alone survives. For example, changed = 16 or 48 gives 16 and can skip, while
                // changed = 17 gives 17 and always runs the body. A skip also needs composer.D()
                // to return true, and composer.R() then runs instead.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The menu choices are the fixed integers 2 and 3, and each gets its own label
                    // built from ViewHolderSource(option, selected) and its own click action.
                    val options = listOf(2, 3)
                    val selected = first as s1.w0_2
                    val onSelect = second as Function2<Any?, Any?, Any?>
                    val thirdState = third as s1.s0_2<Any?>
                    val fourthState = fourth as s1.s0_2<Any?>
                    for (option in options) {
                        val label = a2.d_2.c(1151247727, ViewHolderSource(option, selected), composer)
                        composer.X(-1091885707)
                        // The cache key is selected, the option, onSelect and thirdState;
                        // fourthState is handed to RenamePage2 but is not part of the key.
                        val invalid = composer.f(selected) or composer.d(option) or composer.f(onSelect) or composer.f(thirdState)
                        var remembered = composer.M()
                        // A fresh RenamePage2 is built when any key reports a change or M()
                        // returns the sentinel s1.l_2.a; otherwise the stored object is reused as
                        // the click handler.
                        if (invalid || remembered === s1.l_2.a) {
                            val renamePage2 = RenamePage2(option, onSelect, fourthState, selected, thirdState)
                            composer.h0(renamePage2)
                            remembered = renamePage2
                        }
                        val onClick = remembered as Function0<Any?>
                        // Each X call opened before the key checks is paired with this q(false)
                        // before the entry is emitted, and the same pairing recurs in every cached
                        // block below.
                        composer.q(false)
                        p1.l_2.b(label, onClick, null, null, null, false, null, null, composer, 6, 508)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Iterates by index up to a size read once, casting each element to String, so
                    // a non-String element throws.
                    val items = first as ArrayList<*>
                    val thirdState = third as s1.s0_2<Any?>
                    val fourthState = fourth as s1.s0_2<Any?>
                    val secondState = second as s1.s0_2<Any?>
                    val size = items.size
                    var index = 0
                    while (index < size) {
                        val item = items[index]
                        index++
                        val text = item as String
                        // Each label wraps the item text in MenuItemLabel with mode 2.
                        val label = a2.d_2.c(133244601, MenuItemLabel(text, 2), composer)
                        composer.X(-1945825457)
                        val invalid = composer.f(thirdState) or composer.f(text) or composer.f(fourthState) or composer.f(secondState)
                        var remembered = composer.M()
                        if (invalid || remembered === s1.l_2.a) {
                            // DeferredAction receives the text and all three states with mode 1,
                            // and all four values are keys, so a change in any of them replaces
                            // the action.
                            val deferredAction = DeferredAction(text, thirdState, fourthState, secondState, 1)
                            composer.h0(deferredAction)
                            remembered = deferredAction
                        }
                        val onClick = remembered as Function0<Any?>
                        composer.q(false)
                        p1.l_2.b(label, onClick, null, null, null, false, null, null, composer, 6, 508)
                    }
                }
                return Unit
            }
            2 -> {
                // Here the arguments are data, not a composer and bitmask: the new subject name,
                // the teacher text and the chosen color.
                val newName = arg1 as String
                val teacher = arg2 as String
                val color = (arg3 as Color).a
                val subjectColors = first as c2.y_2<String, Color>
                // The new name is normalized once for the color-map key, while the copied classes
                // keep newName exactly as typed.
                val normalized = SubjectNormalizer.normalize(newName)
                val classesState = third as s1.s0_2<Any?>
                val classes = classesState.value as List<*>
                val subject = second as String
                // Renames every non-break class of the edited subject and applies the new teacher
                val updated = classes.map { item ->
                    var scheduleClass = item as ScheduleClass
                    // The normalized stored subject is compared with second as-is, so only a
                    // second value already in normalized form can match. Breaks are never renamed,
                    // and a blank teacher such as "  " becomes null.
                    if (!scheduleClass.isBreak && SubjectNormalizer.normalize(scheduleClass.subject) == subject) {
                        scheduleClass = scheduleClass.copy(
                            subject = newName,
                            teacher = if (teacher.isBlank()) null else teacher
                        )
                    }
                    scheduleClass
                }
                // Assigning a new list to the state replaces it wholesale, and classes that did
                // not match are carried over as the same objects.
                classesState.value = updated
                subjectColors.remove(subject)
                // The color entry moves from the old key to the normalized new name. Because the
                // remove runs first, equal keys still leave exactly one entry, and the fourth
                // state is then cleared to null.
                subjectColors.put(normalized, l2.w(color))
                (fourth as s1.s0_2<Any?>).value = null
                return Unit
            }
            3 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // current may be null, in which case no option matches it and no entry gets
                    // the selected icon.
                    val options = first as List<*>
                    val onSelect = second as Function1<Any?, Any?>
                    val current = fourth as String?
                    val thirdState = third as s1.s0_2<Any?>
                    for (option in options) {
                        val text = option as String
                        val label = a2.d_2.c(-739614797, MenuItemLabel(text, 6), composer)
                        composer.X(-1281199162)
                        // Only onSelect and the text are keys; thirdState is captured by the
                        // action without invalidating it.
                        val invalid = composer.f(onSelect) or composer.f(text)
                        var remembered = composer.M()
                        if (invalid || remembered === s1.l_2.a) {
                            // SubmitAndClearAction is built with mode 0 here and with mode 1 in
                            // branch 5.
                            remembered = SubmitAndClearAction(onSelect, text, thirdState, 0)
                            composer.h0(remembered)
                        }
                        val onClick = remembered as Function0<Any?>
                        composer.q(false)
                        // Only the entry equal to current passes TaskStatusKeys.selectedIcon as
                        // the fourth argument, and the trailing flag here is 500, where branches 0
                        // and 1 pass null there with 508.
                        p1.l_2.b(label, onClick, null, if (text == current) TaskStatusKeys.selectedIcon else null, null, false,
                            null, null, composer, 6, 500)
                    }
                }
                return Unit
            }
            4 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                // Unlike most branches, the captured values are cast before the skip test, so a
                // wrong type throws even when the body would be skipped.
                val thirdState = third as s1.s0_2<Any?>
                val fourthState = fourth as s1.s0_2<Any?>
                val context = first as Context
                val taskAttachment = second as TaskAttachment
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Three fixed entries follow, with labels taskKey21, taskKey23 and taskKey25
                    // paired with taskKey22, taskKey24 and taskKey26.
                    val firstLabel = TaskStatusKeys.taskKey21
                    composer.X(-700594299)
                    val invalid = composer.h(context) or composer.h(taskAttachment)
                    var remembered = composer.M()
                    // The sentinel is read once and reused for all three cache checks in this
                    // branch.
                    val empty = s1.l_2.a
                    if (invalid || remembered === empty) {
                        // Both share entries use ShareAttachmentAction with the same attachment,
                        // state and context, and differ only in the final mode, 0 or 1.
                        remembered = ShareAttachmentAction(taskAttachment, fourthState, context, 0)
                        composer.h0(remembered)
                    }
                    val firstAction = remembered as Function0<Any?>
                    composer.q(false)
                    p1.l_2.b(firstLabel, firstAction, null, TaskStatusKeys.taskKey22, null, false, null, null, composer, 3078, 500)
                    val secondLabel = TaskStatusKeys.taskKey23
                    composer.X(-700581562)
                    val invalid2 = composer.h(context) or composer.h(taskAttachment)
                    var remembered2 = composer.M()
                    if (invalid2 || remembered2 === empty) {
                        remembered2 = ShareAttachmentAction(taskAttachment, fourthState, context, 1)
                        composer.h0(remembered2)
                    }
                    val secondAction = remembered2 as Function0<Any?>
                    composer.q(false)
                    p1.l_2.b(secondLabel, secondAction, null, TaskStatusKeys.taskKey24, null, false, null, null, composer, 3078, 500)
                    val thirdLabel = TaskStatusKeys.taskKey25
                    composer.X(-700566737)
                    // The third entry is keyed on thirdState and the attachment rather than the
                    // context, and it uses AttachmentActionLambda with selector 9.
                    val invalid3 = composer.f(thirdState) or composer.h(taskAttachment)
                    var remembered3 = composer.M()
                    if (invalid3 || remembered3 === empty) {
                        remembered3 = AttachmentActionLambda(9, taskAttachment, fourthState, thirdState)
                        composer.h0(remembered3)
                    }
                    val thirdAction = remembered3 as Function0<Any?>
                    composer.q(false)
                    p1.l_2.b(thirdLabel, thirdAction, null, TaskStatusKeys.taskKey26, null, false, null, null, composer, 3078, 500)
                }
                return Unit
            }
            5 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    val items = first as ArrayList<*>
                    val selected = second as String
                    val onSelect = fourth as Function1<Any?, Any?>
                    val thirdState = third as s1.s0_2<Any?>
                    val size = items.size
                    var index = 0
                    while (index < size) {
                        val item = items[index]
                        index++
                        val text = item as String
                        // Only the item equal to selected gets taskKey49 as its leading icon.
                        val leadingIcon = if (text == selected) TaskStatusKeys.taskKey49 else null
                        composer.X(-1697428919)
                        val invalid = composer.f(text) or composer.f(selected)
                        var remembered = composer.M()
                        val empty = s1.l_2.a
                        if (invalid || remembered === empty) {
                            // SemanticsSetter is keyed on the text and selected value, and the
                            // resulting block feeds the modifier built by k3.m_2.a.
                            remembered = SemanticsSetter(text, 2, selected)
                            composer.h0(remembered)
                        }
                        val semanticsBlock = remembered as Function1<Any?, Any?>
                        composer.q(false)
                        val modifier = k3.m_2.a(e2.n_2.a, false, semanticsBlock)
                        // The label is ScheduleComposable with selector 9, the text, the selected
                        // value and false.
                        val label = a2.d_2.c(-945724542, ScheduleComposable(9, text, selected, false), composer)
                        composer.X(-1697433930)
                        val invalid2 = composer.f(onSelect) or composer.f(text)
                        var remembered2 = composer.M()
                        if (invalid2 || remembered2 === empty) {
                            // This handler uses mode 1, and its keys are onSelect and the text
                            // only.
                            remembered2 = SubmitAndClearAction(onSelect, text, thirdState, 1)
                            composer.h0(remembered2)
                        }
                        val onClick = remembered2 as Function0<Any?>
                        composer.q(false)
                        p1.l_2.b(label, onClick, modifier, leadingIcon, null, false, null, null, composer, 6, 496)
                    }
                }
                return Unit
            }
            6 -> {
                // subjects is an unchecked cast taken before the skip test, so element types are
                // not verified here.
                val subjects = first as List<String>
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                val fourthState = fourth as s1.s0_2<Any?>
                val textState = third as s1.s0_2<Any?>
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // The "Materia" header and the spacer from layout.c_2.e with 10 are emitted
                    // before either input is chosen.
                    ExamRepository.sectionHeader("Materia", composer, 6)
                    a1.b_2.b(androidx.compose.foundation.layout.c_2.e(e2.n_2.a, 10), composer)
                    val isEmpty = subjects.isEmpty()
                    val empty = s1.l_2.a
                    // With no subjects, a free-text field edits textState; otherwise a picker
                    // offers the list. Each path opens its own X group with a distinct key and
                    // closes it with the outer q(false).
                    if (isEmpty) {
                        composer.X(1578009375)
                        val value = textState.value as String
                        val fillElement = androidx.compose.foundation.layout.c_2.a
                        val shape = f1.e_2.a(20)
                        val colors = ExamRepository.textFieldColors(composer)
                        composer.X(-1196019029)
                        var remembered = composer.M()
                        // This cache has no keys, so the updater in mode 13 is created only while
                        // the slot holds the sentinel and is reused afterwards.
                        if (remembered === empty) {
                            remembered = ScheduleStateUpdater(textState, fourthState, 13)
                            composer.h0(remembered)
                        }
                        val onValueChange = remembered as Function1<Any?, Any?>
                        composer.q(false)
                        // The field gets the current text, the cached updater, the fill element,
                        // taskKey33, the shape from f1.e_2.a(20) and the repository's field
                        // colors.
                        g4_2.a(value, onValueChange, fillElement, false, null, null, TaskStatusKeys.taskKey33, null, null, null, false, 0, 0, shape, colors,
                            composer, 12583344, 0, 2097016)
                        composer.q(false)
                    } else {
                        composer.X(1578508599)
                        val value = textState.value as String
                        val subjectColors = second as Map<String, Color>
                        composer.X(-1195998261)
                        var remembered = composer.M()
                        if (remembered === empty) {
                            // The same keyless caching applies, and the picker's updater uses mode
                            // 14.
                            remembered = ScheduleStateUpdater(textState, fourthState, 14)
                            composer.h0(remembered)
                        }
                        val onSubjectChange = remembered as Function1<Any?, Any?>
                        composer.q(false)
                        // The color map comes from second and is cast to Map without checking its
                        // entry types.
                        ExamRepository.subjectPicker(subjects, value, subjectColors, onSubjectChange, composer, 3072)
                        composer.q(false)
                    }
                }
                return Unit
            }
            7 -> {
                val composer = arg2 as s1.o_2
                val changed = (arg3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.R()
                } else {
                    // Passes the optional class, the snapshot's hasSchedule flag, the clock and
                    // the callback straight to ExamRepository.classCard, with no caching or loop.
                    ExamRepository.classCard(first as ScheduleClass?, (second as TodaySnapshot).hasSchedule, third as Clock,
                        fourth as Function0<Any?>, composer, 0)
                }
                return Unit
            }
            8 -> {
                val composer = arg2 as s1.o_2
                (arg3 as Number).toInt()
                // This branch and the default have no skip test; arg3 is still cast to Number, so
                // a non-number throws, but its value is unused.
                val background = first as f6.i
                // The card modifier chains the background through pd.a_2.i, passes it to y.c_2.S
                // with 10, then applies withCardStyle with 8 and 3.
                val modifier = ExamRepository.withCardStyle(y.c_2.S(pd.a_2.i(t5.k_2.a, background), 10), 8, 3)
                val event = second as WidgetClassEvent
                val accent = fourth as f6.i
                // The card content is ScheduleComposable with selector 12, the event and the
                // accent color.
                j7.e_2.a(modifier, null, a2.d_2.c(-1757042347, ScheduleComposable(12, event, accent), composer), composer, 384)
                val expand = f6.d_2.a
                v2.c_2.f(a6.u_2(expand), composer, 0)
                val dayName = event.dayName
                val textColor = third as f6.i
                val fontSize = c0.g_2.G(10)
                val textUnit = y3.m_2(fontSize)
                val fontWeight = e6.b_2(700)
                // The day name is drawn in the third color at size 10 with fontWeight 700.
                sb.b_2.g(dayName, null, e6.f_2(textColor, textUnit, fontWeight, 120), 0, composer, 0, 10)
                return Unit
            }
            else -> {
                val composer = arg2 as s1.o_2
                (arg3 as Number).toInt()
                // Handles variant 9 and any other value not matched above, including negative
                // ones.
                val subtitle = (first as WidgetClassEvent).subtitle
                val subtitleColor = second as f6.i
                val subtitleSize = c0.g_2.G(12)
                val subtitleUnit = y3.m_2(subtitleSize)
                val subtitleWeight = e6.b_2(700)
                // The subtitle uses the second color at size 12, while the caption below uses size
                // 9.
                sb.b_2.g(subtitle, null, e6.f_2(subtitleColor, subtitleUnit, subtitleWeight, 120), 1, composer, 3072, 2)
                val expand = f6.d_2.a
                v2.c_2.f(a6.u_2(expand), composer, 0)
                // Falls back to the app label when no caption is set or it is blank
                var caption = third as String?
                if (caption != null) {
                    // Caption resolution: null gives the fixed label, "  " is set to null and then
                    // gives the fixed label, and "Lab 2" is kept unchanged.
                    if (caption.isBlank()) {
                        caption = null
                    }
                    if (caption == null) {
                        caption = "NORVELLO"
                    }
                } else {
                    caption = "NORVELLO"
                }
                // The caption color comes from fourth, and the weight stays 700 like the subtitle.
                val captionColor = fourth as f6.i
                val captionSize = c0.g_2.G(9)
                val captionUnit = y3.m_2(captionSize)
                val captionWeight = e6.b_2(700)
                sb.b_2.g(caption, null, e6.f_2(captionColor, captionUnit, captionWeight, 120), 1, composer, 3072, 2)
                return Unit
            }
        }
    }
}
