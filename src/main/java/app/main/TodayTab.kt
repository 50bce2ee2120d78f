package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.screens.TodayScreen
import app.tasks.StateAction
import com.belmelix.model.AcademicEngine

/**
 * The Today tab of the home host's body (TodayTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.TodayTab() {
    // The Today snapshot is recomputed on every recomposition of this
    // branch from the current uiState and the injected clock. Two preview
    // scenarios substitute a null schedule or canned group invitations.
    val snapshot = AcademicEngine.today(
        if (previewScenario == "today-kron-no-schedule") null else uiState.value.todaySchedule,
        uiState.value.tasks,
        uiState.value.exams,
        clock,
        if (previewScenario == "today-group-invitation") sampleGroupInvitations()
        else uiState.value.pendingInvitations,
    )
    // These four callbacks write to selectedTab, so they are rebuilt only
    // if a different state holder is passed.
    val onOpenSchedule = remember(selectedTab) { StateAction(14, selectedTab) }
    val onOpenTasks = remember(selectedTab) { StateAction(15, selectedTab) }
    val onOpenCalendar = remember(selectedTab) { StateAction(16, selectedTab) }
    val onOpenProfile = remember(selectedTab) { StateAction(17, selectedTab) }
    TodayScreen(
        snapshot, onOpenSchedule, onOpenTasks, clock, onOpenCalendar, onOpenProfile,
        previewScenario == "today-content" || previewScenario == "today-partial-empty",
    )
}
