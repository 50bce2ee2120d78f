/*
 * Emits a full-size box that holds the schedule's class list followed by the editor action bar.
 * invoke first tests the changed flags. Otherwise it builds and configures the box node, then adds
 * the list, whose content comes from ScheduleListContent, and the actions, whose confirm callback
 * comes from ScheduleSaveAction. Both objects are kept across calls and rebuilt only when a value
 * they capture changes, so the fields form two overlapping dependency sets.
 */
package app.schedule.ui2

import com.belmelix.model.Schedule
import ui.ListDimens
import e2.c
import s1.*

/** Full-size box with the schedule's class list on top and the editor's action bar. */
class ScheduleClassesPanel(
    val title: String,
    val nameState: s1.s0_2<Any?>,
    val classesState: s1.s0_2<Any?>,
    val schedule: Schedule,
    val colorState: s1.s0_2<Any?>,
    val subjects: List<*>,
    val selectedDays: c2.y_2<Any?, Any?>,
    val subjectStyles: Map<*, *>,
    val startTimeState: s1.s0_2<Any?>,
    val pendingClasses: c2.y_2<Any?, Any?>,
    val endTimeState: s1.s0_2<Any?>,
    val roomState: s1.s0_2<Any?>,
    val teacherState: s1.s0_2<Any?>,
    val saveLabel: String,
    val editingIndex: Int?,
    val onSave: Function1<*, *>,
    val onUpdate: Function1<*, *>,
    val errorState: s1.s0_2<Any?>,
    val onCancel: Function0<*>,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as s1.o_2
        // When the low two bits of the flags equal 2 and composer.D() is true, only composer.R()
        // runs and no box is emitted. With flags ending in 0, 1 or 3 the body always runs.
        if (((o1 as Number).toInt() and 3) == 2 && composer.D()) {
            composer.R()
        } else {
            val fillMax = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = a1.p_2.e(e2.b_2.a, false)
            val boxHash = composer.P
            val boxLocals = composer.m()
            val boxModifier = e2.a_2.c(fillMax, composer)
            val nodeFactory = d3.j_2.b
            composer.b0()
            // composer.O chooses between l(nodeFactory) and k0() for the box node.
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.k0()
            }
            s1.d_2.S(boxPolicy, d3.j_2.f, composer)
            s1.d_2.S(boxLocals, d3.j_2.e, composer)
            val setHash = d3.j_2.g
            // The hash from composer.P goes to rc.f_2.q only when composer.O is set or
            // composer.M() returns a different value, so an unchanged hash is not written again.
            if (composer.O || composer.M() != boxHash) {
                rc.f_2.q(boxHash, composer, boxHash, setHash)
            }
            s1.d_2.S(boxModifier, d3.j_2.d, composer)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val topAlignment = e2.b_2.b
            val listModifier = androidx.compose.foundation.layout.c_2.p(boxScope.a(e2.n_2.a, topAlignment), 0.0f,
                ListDimens.maxHeight, 1).c(fillMax)
            val startPadding = ScheduleEditor.horizontalPadding(composer)
            val topPadding = ListDimens.topPadding.value
            val endPadding = ScheduleEditor.horizontalPadding(composer)
            val bottomPadding = ListDimens.bottomPadding.value
            // Start and end padding both come from ScheduleEditor.horizontalPadding, which is
            // called once for each; top and bottom padding come from ListDimens.
            val contentPadding = a1.k1_2(startPadding, topPadding, endPadding, bottomPadding)
            val arrangement = a1.i.a
            val itemSpacing = ListDimens.itemSpacing.value
            val listArrangement = a1.f_2(itemSpacing)
            composer.X(-1409218469)
            val title = this.title
            val nameState = this.nameState
            val classesState = this.classesState
            val schedule = this.schedule
            val colorState = this.colorState
            val subjects = this.subjects
            val selectedDays = this.selectedDays
            val subjectStyles = this.subjectStyles
            val startTimeState = this.startTimeState
            val pendingClasses = this.pendingClasses
            val endTimeState = this.endTimeState
            val roomState = this.roomState
            val teacherState = this.teacherState
            // Every value handed to ScheduleListContent appears in this check. A new constructor
            // argument left out of it would keep the old content object when only that value
            // changes.
            val contentChanged = composer.f(title) or composer.f(nameState) or composer.f(classesState) or
                composer.h(schedule) or composer.f(colorState) or composer.h(subjects) or
                composer.f(selectedDays) or composer.h(subjectStyles) or composer.f(startTimeState) or
                composer.f(pendingClasses) or composer.f(endTimeState) or composer.f(roomState) or
                composer.f(teacherState)
            var rememberedContent = composer.M()
            val empty = s1.l_2.a
            // A new object is built when any check reports a change or when composer.M() returns
            // the s1.l_2.a marker, as on the first call; otherwise the object returned by M() is
            // reused.
            if (contentChanged || rememberedContent === empty) {
                val listContent = ScheduleListContent(schedule, subjects, title, nameState, classesState, colorState,
                    selectedDays, subjectStyles, startTimeState, pendingClasses, endTimeState, roomState,
                    teacherState)
                composer.h0(listContent)
                rememberedContent = listContent
            }
            val content = rememberedContent as Function1<*, *>
            composer.q(false)
            sb.b_2.d(listModifier, null, contentPadding, listArrangement, null, null, false, content, composer, 0, 234)
            composer.X(-1409105860)
            val editingIndex = this.editingIndex
            val onSave = this.onSave
            val onUpdate = this.onUpdate
            val errorState = this.errorState
            // This set differs from the content set. It adds editingIndex, onSave, onUpdate and
            // errorState, and it leaves out title, subjects and the time, room and teacher states,
            // so a change to only those fields keeps the same save action.
            val actionChanged = composer.h(schedule) or composer.f(nameState) or composer.f(colorState) or
                composer.f(editingIndex) or composer.f(classesState) or composer.f(selectedDays) or
                composer.f(onSave) or composer.h(subjectStyles) or composer.f(onUpdate) or composer.f(errorState)
            var rememberedAction = composer.M()
            if (actionChanged || rememberedAction === empty) {
                val saveAction = ScheduleSaveAction(editingIndex, onUpdate, schedule, nameState, colorState,
                    classesState, selectedDays, onSave, subjectStyles, errorState)
                composer.h0(saveAction)
                rememberedAction = saveAction
            }
            val onConfirm = rememberedAction as Function0<*>
            composer.q(false)
            // saveLabel and onCancel are passed directly on every call rather than through a kept
            // object, so a change to either takes effect without passing through the checks above.
            ScheduleEditor.EditorActions(saveLabel, onConfirm, onCancel, composer, 6)
            // This q(true) follows the b0() that began the box, after both the list and the
            // actions.
            composer.q(true)
        }
        return Unit
    }
}
