/*
 * Lays out the class editor form and wires each control to state holders and callback objects.
 * With caseIndex 0, invoke draws, top to bottom, a row of day chips, start and end time rows, a
 * break checkbox, a subject input that is either a dropdown or a text field, a button that
 * switches between them, a preview surface for scheduleClass, a save button and, when messageText
 * holds a value, an error line. With any other caseIndex, invoke builds a copy of itself with
 * caseIndex 0 and hands it to ScheduleComponents.editorCard. The same s1.s0_2 holders are read
 * while drawing and passed into the callback objects built here.
 */
package app.schedule.ui2

import android.content.Context
import app.academic.BooleanStateSetter
import app.academic.ValueChangeHandler
import app.exams.ui.ColorTokens
import app.exams.ui.ListSizes
import app.schedule.ui.ContentLambda2
import app.schedule.ui.SubjectMenuContent
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleClass
import p1.g4_2
import p1.j7_2
import p1.l_2
import p1.u2_2
import p1.v6_2
import p1.x0_2
import p1.z_2
import s1.*

// Class editor body: case 0 draws the card content, any other case wraps that content in the editor card.
class ScheduleEditorContent2(
    private val subjectText: s1.s0_2<Any?>,
    private val messageText: s1.s0_2<Any?>,
    private val subjectAsText: s1.s0_2<Any?>,
    private val selectedDays: s1.s0_2<Any?>,
    private val scheduleClass: ScheduleClass?,
    private val startText: s1.s0_2<Any?>,
    private val endText: s1.s0_2<Any?>,
    private val isBreak: s1.s0_2<Any?>,
    private val onSave: (Any?) -> Unit,
    private val days: Set<AcademicDay>,
    private val context: Context,
    private val subjectsMenu: s1.s0_2<Any?>,
    private val subjects: ArrayList<String>,
    private val caseIndex: Int
) :
    (Any?, Any?, Any?) -> Any? {
    // p1 is not read in either case. p2 is cast to s1.o_2, and p3 to a Number whose Int value
    // feeds the skip check.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
           0 -> {
               val comp1 = p2 as s1.o_2
               val changed = (p3 as Number).toInt()
               val centerVertically = e2.b_2.T
               // The form is drawn unless bits 0x11 of changed equal exactly 16 and comp1.D()
               // returns true; in that case only comp1.R() runs. For example, changed 16 gives 16
               // and may skip, while changed 17 gives 17 and 0 gives 0, so both draw.
               if ((changed and 0x11) != 16 || !comp1.D()) {
                   val labelColor = ColorTokens.labelText.value.toLong()
                   val labelWeight = r3.k_2.Q
                   j7_2.b("Día", null, labelColor, c0.g_2.G(13), labelWeight, 0L, null, null, 0L, 0, false, 0, 0, null, comp1,
                       199686, 0, 131026)
                   val smallGap = 8f
                   val modifier = e2.n_2.a
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), comp1)

                   // Scrollable row of day chips
                   val dayRowModifier = b7.y_2.m0(b7.y_2.p0(comp1))
                   val dayRowPolicy = a1.o1_2.b(a1.f_2(smallGap), centerVertically, comp1, 6)
                   val dayRowHash = comp1.P
                   val dayRowLocals = comp1.m()
                   val dayRowMaterialized = e2.a_2.c(dayRowModifier, comp1)
                   val dayRowFactory = d3.j_2.b
                   // Each row or box below repeats this sequence. It calls comp1.b0(), then
                   // comp1.l with the factory when comp1.O is true or comp1.k0() otherwise, then
                   // the s1.d_2.S calls with the policy, the locals and the materialized modifier.
                   // A comp1.q(true) further down closes the block.
                   comp1.b0()
                   if (comp1.O) {
                       comp1.l(dayRowFactory)
                   } else {
                       comp1.k0()
                   }
                   s1.d_2.S(dayRowPolicy, d3.j_2.f, comp1)
                   s1.d_2.S(dayRowLocals, d3.j_2.e, comp1)
                   val dayRowSetHash = d3.j_2.g
                   // rc.f_2.q runs only when comp1.O is true or when comp1.M() returns a value
                   // other than dayRowHash, which was read from comp1.P before the block began.
                   if (comp1.O || comp1.M() != dayRowHash) {
                       rc.f_2.q(dayRowHash, comp1, dayRowHash, dayRowSetHash)
                   }
                   s1.d_2.S(dayRowMaterialized, d3.j_2.d, comp1)
                   // On every path through this method, each comp1.X(n) is closed by a later
                   // comp1.q(false) and each comp1.b0() by a comp1.q(true), nested in order. The
                   // early return near the end keeps that pairing too.
                   comp1.X(410456717)
                   val empty = s1.l_2.a
                   // A chip is marked selected when the Set in selectedDays.value contains that
                   // day; the cast to Set<*> rejects null.
                   for (entry in bd.n_2.q0(DayOrder(1), days)) {
                       val day = entry as AcademicDay
                       val isSel = (selectedDays.value as Set<*>).contains(day)
                       comp1.X(-824437458)
                       // Kotlin's Boolean or evaluates both sides, so comp1.f runs for
                       // selectedDays and for day on every pass. A new DayActionCallback is built
                       // and handed to comp1.h0 only when either check is true or comp1.M()
                       // returns the same object as empty; otherwise the object from comp1.M() is
                       // reused. The later callbacks in this method follow the same pattern.
                       val dayInvalid = comp1.f(selectedDays) or comp1.f(day)
                       var onDayClick = comp1.M()
                       if (dayInvalid || onDayClick === empty) {
                           onDayClick = DayActionCallback(day, selectedDays, 0)
                           comp1.h0(onDayClick)
                       }
                       comp1.q(false)
                       x0_2.a(isSel, onDayClick as () -> Unit, a2.d_2.c(-640107457, DayLabel(day, 0), comp1), null, false,
                           null, null, null, null, comp1, 384)
                   }
                   comp1.q(false)
                   // Closes the day row opened by comp1.b0() above. The comp1.q(false) before it
                   // closes the X group around the loop.
                   comp1.q(true)

                   // Start and end time fields side by side
                   val sectionGap = 14f
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), comp1)
                   val fieldGap = 10f
                   val timeRowPolicy = a1.o1_2.b(a1.f_2(fieldGap), centerVertically, comp1, 6)
                   val timeRowHash = comp1.P
                   val timeRowLocals = comp1.m()
                   val timeRowMaterialized = e2.a_2.c(modifier, comp1)
                   // nodeFactory and the setter values fetched in this block are reused by the
                   // break row and the subject box below.
                   val nodeFactory = d3.j_2.b
                   comp1.b0()
                   if (comp1.O) {
                       comp1.l(nodeFactory)
                   } else {
                       comp1.k0()
                   }
                   val setPolicy = d3.j_2.f
                   s1.d_2.S(timeRowPolicy, setPolicy, comp1)
                   val setLocals = d3.j_2.e
                   s1.d_2.S(timeRowLocals, setLocals, comp1)
                   val setHash = d3.j_2.g
                   if (comp1.O || comp1.M() != timeRowHash) {
                       rc.f_2.q(timeRowHash, comp1, timeRowHash, setHash)
                   }
                   val setModifier = d3.j_2.d
                   s1.d_2.S(timeRowMaterialized, setModifier, comp1)
                   // startText and endText may hold null. The casts on isBreak.value and
                   // subjectAsText.value further down reject null.
                   val startValue = startText.value as String?
                   val rowScope = a1.s1_2.a
                   val startModifier = rowScope.a(modifier, 1.0f, true)
                   comp1.X(410470027)
                   // The start callback is rebuilt when startText reports a change or when comp1.h
                   // reports one for context, since both are passed to TimePickerAction.
                   val startChanged = comp1.f(startText)
                   val startInvalid = startChanged or comp1.h(context)
                   var onStartClick = comp1.M()
                   if (startInvalid || onStartClick === empty) {
                       onStartClick = TimePickerAction(context, startText, 0)
                       comp1.h0(onStartClick)
                   }
                   comp1.q(false)
                   ScheduleComponents.actionRow("Inicio", startValue, startModifier, onStartClick as () -> Unit, comp1, 6)
                   val endValue = endText.value as String?
                   val endModifier = rowScope.a(modifier, 1.0f, true)
                   comp1.X(410481224)
                   val endInvalid = comp1.f(endText) or comp1.h(context)
                   var onEndClick = comp1.M()
                   if (endInvalid || onEndClick === empty) {
                       // Same as the start row, but with endText and 1 instead of 0 as the last
                       // argument.
                       onEndClick = TimePickerAction(context, endText, 1)
                       comp1.h0(onEndClick)
                   }
                   comp1.q(false)
                   ScheduleComponents.actionRow("Fin", endValue, endModifier, onEndClick as () -> Unit, comp1, 6)
                   comp1.q(true)

                   // Break checkbox row
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, sectionGap), comp1)
                   val breakRowAlignment = e2.b_2.U
                   val breakRowPolicy = a1.o1_2.b(a1.i.a, breakRowAlignment, comp1, 48)
                   val breakRowHash = comp1.P
                   val breakRowLocals = comp1.m()
                   val breakRowMaterialized = e2.a_2.c(modifier, comp1)
                   comp1.b0()
                   if (comp1.O) {
                       comp1.l(nodeFactory)
                   } else {
                       comp1.k0()
                   }
                   s1.d_2.S(breakRowPolicy, setPolicy, comp1)
                   s1.d_2.S(breakRowLocals, setLocals, comp1)
                   if (comp1.O || comp1.M() != breakRowHash) {
                       rc.f_2.q(breakRowHash, comp1, breakRowHash, setHash)
                   }
                   s1.d_2.S(breakRowMaterialized, setModifier, comp1)
                   // Read once for the checkbox. The subject label and the branches below read
                   // isBreak.value again on each pass.
                   val breakChecked = isBreak.value as Boolean
                   comp1.X(410496798)
                   val breakChanged = comp1.f(isBreak)
                   val breakInvalid = breakChanged or comp1.f(subjectText)
                   var onBreakChange = comp1.M()
                   if (breakInvalid || onBreakChange === empty) {
                       // Built from isBreak and subjectText, so it is rebuilt when either holder
                       // reports a change.
                       onBreakChange = ValueChangeHandler(isBreak, subjectText, 1)
                       comp1.h0(onBreakChange)
                   }
                   comp1.q(false)
                   androidx.compose.material3.a_2.a(breakChecked, onBreakChange as (Boolean) -> Unit, null, false, null,
                       comp1, 0, 124)
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.o(modifier, fieldGap), comp1)
                   val bodyWeight = r3.k_2.f
                   j7_2.b("Es un receso", null, 0L, 0L, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, comp1, 196614,
                       0, 131038)
                   comp1.q(true)
                   val labelGap = 12f
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, labelGap), comp1)
                   // For example, isBreak false shows "Materia" above the subject input, and true
                   // shows "Nombre del receso".
                   val subjectLabel = if (isBreak.value as Boolean) "Nombre del receso" else "Materia"
                   val subjectLabelColor = ColorTokens.labelText.value.toLong()
                   val subjectLabelWeight = r3.k_2.Q
                   j7_2.b(subjectLabel, null, subjectLabelColor, c0.g_2.G(13), subjectLabelWeight, 0L, null, null, 0L, 0,
                       false, 0, 0, null, comp1, 199680, 0, 131026)
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 7f), comp1)

                   // Listed subjects use a dropdown; breaks and custom subjects use a text field
                   if (!(isBreak.value as Boolean) && !(subjectAsText.value as Boolean)) {
                       // isBreak false with subjectAsText false gives the dropdown plus the mode
                       // button. isBreak false with subjectAsText true gives the text field plus
                       // the mode button. isBreak true gives the text field alone, and because &&
                       // stops early, subjectAsText is not read.
                       comp1.X(-899797494)
                       val boxPolicy = a1.p_2.e(e2.b_2.a, false)
                       val boxHash = comp1.P
                       val boxLocals = comp1.m()
                       val boxMaterialized = e2.a_2.c(modifier, comp1)
                       comp1.b0()
                       if (comp1.O) {
                           comp1.l(nodeFactory)
                       } else {
                           comp1.k0()
                       }
                       s1.d_2.S(boxPolicy, setPolicy, comp1)
                       s1.d_2.S(boxLocals, setLocals, comp1)
                       if (comp1.O || comp1.M() != boxHash) {
                           rc.f_2.q(boxHash, comp1, boxHash, setHash)
                       }
                       s1.d_2.S(boxMaterialized, setModifier, comp1)
                       comp1.X(410531984)
                       val menuChanged = comp1.f(subjectsMenu)
                       var onMenuOpen = comp1.M()
                       if (menuChanged || onMenuOpen === empty) {
                           // Opening and dismissing the menu both use BooleanStateSetter on
                           // subjectsMenu, with first arguments 25 and 26. menuExpanded is read from
                           // that same state.
                           onMenuOpen = BooleanStateSetter(25, subjectsMenu)
                           comp1.h0(onMenuOpen)
                       }
                       comp1.q(false)
                       u2_2.i(onMenuOpen as () -> Unit,
                           androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 52f, 0f, 2),
                           false, f1.e_2.a(sectionGap), null, null, null,
                           a2.d_2.c(-2097364858, SubjectButtonContent(0, subjectText), comp1), comp1, 805306416, 500)
                       val menuExpanded = subjectsMenu.value as Boolean
                       comp1.X(410550257)
                       val dismissChanged = comp1.f(subjectsMenu)
                       var onMenuDismiss = comp1.M()
                       if (dismissChanged || onMenuDismiss === empty) {
                           onMenuDismiss = BooleanStateSetter(26, subjectsMenu)
                           comp1.h0(onMenuDismiss)
                       }
                       comp1.q(false)
                       // The menu's items come from SubjectMenuContent, which is given the
                       // subjects list, subjectText, subjectsMenu and messageText.
                       l_2.a(menuExpanded, onMenuDismiss as () -> Unit, null, 0L, null, null, null, 0L, 0f, 0f,
                           a2.d_2.c(1020271929, SubjectMenuContent(subjects, subjectText, subjectsMenu, messageText), comp1),
                           comp1, 0, 2044)
                       // Closes the box opened by comp1.b0(). The comp1.q(false) after it closes
                       // the X(-899797494) group of this branch.
                       comp1.q(true)
                       comp1.q(false)
                   } else {
                       comp1.X(-900294889)
                       // subjectValue may be null here and is passed as-is to the field.
                       val subjectValue = subjectText.value as String?
                       comp1.X(1772076625)
                       val subjectInvalid = comp1.f(subjectText) or comp1.f(messageText)
                       var onSubjectChange = comp1.M()
                       if (subjectInvalid || onSubjectChange === empty) {
                           // Built with subjectText, messageText and 2 as the last argument, and
                           // rebuilt when either holder reports a change.
                           onSubjectChange = ValueChangeHandler(subjectText, messageText, 2)
                           comp1.h0(onSubjectChange)
                       }
                       comp1.q(false)
                       g4_2.a(subjectValue, onSubjectChange as (String) -> Unit, androidx.compose.foundation.layout.c_2.a,
                           false, null, null, a2.d_2.c(476808894, lowered { ContentLambda2(4, isBreak)() }, comp1), null, null, null,
                           true, 0, 0, f1.e_2.a(sectionGap), null, comp1, 12583296, 12582912, 6160248)
                       comp1.q(false)
                   }
                   comp1.X(1772128920)
                   // The mode button appears for any non-break class, in both the dropdown and the
                   // text-field branch.
                   if (!(isBreak.value as Boolean)) {
                       a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, fieldGap), comp1)
                       comp1.X(1772133062)
                       // Rebuilt when subjectAsText, subjectText or messageText reports a change,
                       // the three holders given to SubjectModeAction.
                       val modeInvalid = comp1.f(subjectAsText) or comp1.f(subjectText) or comp1.f(messageText)
                       var onModeToggle = comp1.M()
                       if (modeInvalid || onModeToggle === empty) {
                           onModeToggle = SubjectModeAction(subjectAsText, subjectText, messageText, 0)
                           comp1.h0(onModeToggle)
                       }
                       comp1.q(false)
                       u2_2.i(onModeToggle as () -> Unit,
                           androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 48f, 0f, 2),
                           false, f1.e_2.a(999f), null, null, null, ComposableCache.subjectModeLabel, comp1, 805306416, 500)
                   }
                   comp1.q(false)
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, labelGap), comp1)
                   val surfaceColor = ColorTokens.surface.value.toLong()
                   // The preview receives scheduleClass as passed to the constructor, which may be
                   // null.
                   v6_2.a(null, f1.e_2.a(999f), surfaceColor, 0L, 0f, 0f, y8.g_2.a(1, ColorTokens.outline.value.toLong()),
                       a2.d_2.c(355201093, ClassPreviewContent(scheduleClass, 0), comp1), comp1, 12582912, 57)
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, 16f), comp1)
                   val saveModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                       ListSizes.buttonHeight)
                   val saveColors = z_2.a(ColorTokens.primary.value.toLong(), 0L, 0L, 0L, comp1, 14)
                   val saveShape = ListSizes.buttonShape
                   comp1.X(1772179907)
                   val daysChanged = comp1.f(selectedDays)
                   // The cached SaveClassAction is reused only while none of these checks reports
                   // a change, so every value passed to its constructor below is also checked
                   // here. scheduleClass is checked via comp1.h, and the holders and onSave via
                   // comp1.f.
                   val saveInvalid = comp1.h(scheduleClass) or daysChanged or comp1.f(startText) or comp1.f(endText) or
                       comp1.f(subjectText) or comp1.f(isBreak) or comp1.f(messageText) or comp1.f(onSave)
                   var onSaveClick = comp1.M()
                   if (saveInvalid || onSaveClick === empty) {
                       onSaveClick = SaveClassAction(onSave, selectedDays, scheduleClass, startText, endText, subjectText,
                           isBreak, messageText)
                       comp1.h0(onSaveClick)
                   }
                   comp1.q(false)
                   u2_2.b(onSaveClick as () -> Unit, saveModifier, false, saveShape, saveColors, null, null, null,
                       ComposableCache.saveLabel, comp1, 805306368, 484)
                   // When messageText holds null, the method returns right after the save button.
                   // All X and b0 groups are already closed at this point, so nothing needs
                   // closing before the return.
                   val message = messageText.value as String?
                   if (message == null) {
                       return Unit
                   }
                   a1.b_2.b(androidx.compose.foundation.layout.c_2.e(modifier, smallGap), comp1)
                   // A non-null message is shown below an 8f gap in the ColorTokens.error color.
                   j7_2.b(message, null, ColorTokens.error.value.toLong(), 0L, bodyWeight, 0L, null, null, 0L, 0, false, 0, 0, null, comp1,
                       196608, 0, 131034)
                   return Unit
               }
               comp1.R()
               return Unit
           }
            else -> {
                val compStart = p2 as s1.o_2
                val bitsStart = (p3 as Number).toInt()
                // Uses the same skip check as case 0: bits 0x11 equal to 16 with compStart.D()
                // true calls only compStart.R().
                if ((bitsStart and 0x11) == 16 && compStart.D()) {
                    compStart.R()
                } else {
                    // Each pass that draws builds a new ScheduleEditorContent2 with the same
                    // holders and caseIndex 0 and passes it to editorCard, so the card's content
                    // runs the case 0 branch.
                    ScheduleComponents.editorCard(
                        a2.d_2.c(-530745366,
                            ScheduleEditorContent2(subjectText, messageText, subjectAsText, selectedDays, scheduleClass,
                                startText, endText, isBreak, onSave, days, context, subjectsMenu, subjects, 0), compStart),
                        compStart, 6)
                }
                return Unit
            }
        }
    }
}
