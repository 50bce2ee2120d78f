/*
 * Applies an edited class to the schedule's state or starts a remote schedule import, depending on
 * which constructor built the object. The six-argument constructor sets kind 0 and stores the
 * editing, dialog and conflict states. The seven-argument constructor sets kind 1 and stores the
 * view model and UI helpers. invoke reads kind and casts the shared captured fields back to the
 * types its branch expects, so each of these fields holds a different type in each mode.
 */
package app.schedule.ui2

import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.ScheduleValidator
import p1.q6_2
import viewmodel.ImportScheduleTask
import viewmodel.ScheduleShareViewModel
import viewmodel.ScheduleViewModel

/**
 * Two handlers in one class, chosen by [kind]:
 * 0 applies edited class values to the schedule, 1 loads a remote schedule by id.
 */
class ScheduleActionHandler : Function1<Any?, Any?> {
    /**
     * Only the constructors set this, to 0 or 1; invoke treats every value other than 0 like 1.
     */
    val kind: Int
    /**
     * Kind 0: the dialog state, set to false after a successful save. Kind 1: the
     * ScheduleViewModel that launches the import.
     */
    val capturedFirst: Any?
    val selectedClassState: s1.s0_2<Any?>
    /**
     * Kind 0: the conflict state that receives rejected class lists. Kind 1: the scope object.
     */
    val capturedSecond: Any?
    val classesState: s1.s0_2<Any?>
    val nameState: s1.s0_2<Any?>
    /**
     * Kind 0: the Schedule being edited. Kind 1: the snackbar host state.
     */
    val capturedThird: Any?

    constructor(
        shareViewModel: ScheduleShareViewModel,
        viewModel: ScheduleViewModel,
        selectedClassState: s1.s0_2<Any?>,
        scope: de.c_2,
        classesState: s1.s0_2<Any?>,
        nameState: s1.s0_2<Any?>,
        snackbarHostState: q6_2,
    ) {
        kind = 1
        capturedFirst = viewModel
        this.selectedClassState = selectedClassState
        capturedSecond = scope
        this.classesState = classesState
        this.nameState = nameState
        capturedThird = snackbarHostState
    }

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val schedule = capturedThird as Schedule
                val dialogState = capturedFirst as s1.s0_2<Any?>
                val conflictState = capturedSecond as s1.s0_2<Any?>
                val values = o as List<*>
                val selectedClassState = this.selectedClassState
                val selected = selectedClassState.value as ScheduleClass?
                val classesState = this.classesState
                val remaining: List<*>
                if (selected != null) {
                    // Drop the class being edited before adding the new values
                    val current = classesState.value as List<*>
                    val filtered = ArrayList<Any?>()
                    remaining = filtered
                    for (item in current) {
                        // Matching is by id, so for current [A, X, B] with X selected, remaining
                        // becomes [A, B]. Any item that is not a ScheduleClass throws
                        // ClassCastException.
                        if ((item as ScheduleClass).id != selected.id) {
                            filtered.add(item)
                        }
                    }
                } else {
                    remaining = classesState.value as List<*>
                }
                val updatedClasses = bd.n_2.m0(remaining, values)
                // The candidate is built from the current name and classes states, and its classes
                // are then replaced by the combined list, so it can be checked before any state
                // changes.
                val updated = ScheduleEditor.buildSchedule(schedule, nameState, classesState)
                    .copy(classes = updatedClasses as List<ScheduleClass>)
                // Only an empty overlap result commits: the classes are stored, the selection is
                // cleared and the dialog is closed. Otherwise only conflictState is written, and
                // the classes, selection and dialog stay as they were.
                if (ScheduleValidator.overlaps(updated).isEmpty()) {
                    classesState.value = updatedClasses
                    selectedClassState.value = null
                    dialogState.value = false
                } else {
                    conflictState.value = updatedClasses
                }
                return Unit
            }
            else -> {
                val viewModel = capturedFirst as ScheduleViewModel
                // The argument must be a String id; anything else throws ClassCastException.
                val remoteId = o as String
                viewModel.launchWithMessage("Horario cargado en tu app.", ImportScheduleTask(viewModel, remoteId, null, 0))
                return Unit
            }
        }
    }

    constructor(
        selectedClassState: s1.s0_2<Any?>,
        classesState: s1.s0_2<Any?>,
        schedule: Schedule,
        nameState: s1.s0_2<Any?>,
        dialogState: s1.s0_2<Any?>,
        conflictState: s1.s0_2<Any?>,
    ) {
        kind = 0
        this.selectedClassState = selectedClassState
        this.classesState = classesState
        capturedThird = schedule
        this.nameState = nameState
        capturedFirst = dialogState
        capturedSecond = conflictState
    }
}
