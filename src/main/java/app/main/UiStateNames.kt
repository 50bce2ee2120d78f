package app.main

import com.belmelix.model.Schedule

// The UI state and the view model under the names that the tab bodies and the view model's action
// blocks read them by.

/** The schedules, which the tab bodies pass on as their subjects. */
val KronexUiState.subjects: List<Schedule> get() = schedules

/** The private notes by task id. */
val KronexUiState.taskNotes get() = notes

/** The subject styles by subject key. */
val KronexUiState.subjectColors get() = subjectStyles

/** The signed-in profile. */
val KronexUiState.userProfile get() = profile


/** The view model's two-text actions (a task's note, an attachment; signing in) as the tab bodies build them. */
typealias ViewModelBiCallback = TaskActionFunction

/** ScheduleActionCoroutine under the name that TaskActionFunction builds it by. */
internal typealias CourseNotesView = ScheduleActionCoroutine
