package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.core.AppHelpers.Companion.CalendarScreen
import app.tasks.StateAction
import app.tasks.StateCallback

/**
 * The Calendar tab of the home host's body (CalendarTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.CalendarTab() {
    val tasks = uiState.value.tasks
    val exams = uiState.value.exams
    val subjects = uiState.value.subjects
    val subjectColors = uiState.value.subjectColors
    previewScenario == "calendar-schedule"
    val onOpenSchedule = remember(selectedTab) { StateAction(18, selectedTab) }
    val onOpenTask = remember(selectedTab) { StateCallback(9, selectedTab) }
    val onOpenExam = remember(selectedTab) { StateCallback(10, selectedTab) }
    CalendarScreen(
        tasks, exams, subjects, subjectColors, clock, null, null, onOpenSchedule, onOpenTask,
        onOpenExam,
    )
}
