/*
 * Lays out the main screen's body inside the scaffold's padding: a navigation rail on wide
 * layouts, then a box that holds the current tab's screen with a bottom bar, a floating action
 * menu and a loading bar stacked over it. The scaffold calls this object as a function, and that
 * call forwards to a composable lambda that renders content. Visibility is decided from the shared
 * state holders passed in, chiefly isOverlayVisible and isFabExpanded, so a write to them
 * elsewhere recomposes this layout. Menu and navigation actions write back into those holders
 * (isFabExpanded, selectedTab, taskSheet and the two int triggers) rather than acting directly.
 */
package app.main

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.common.TabSelectCallback
import app.common.TaskSheetAction
import app.exams.ExamIcon
import app.fab.FabMenu
import app.fab.FabScrim
import app.icons.TaskIcon
import app.profile.PaletteIcon
import app.schedule.ScheduleScreen
import app.tasks.StateAction
import app.tasks.StateCallback
import app.tasks.TaskSheetState
import app.timetable.TimetableIcon
import app.ui.AppColors
import app.ui.BottomNavBar
import app.ui.FabMenuItem
import app.ui.NavItem
import app.ui.RailContent
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

// Selects canned preview data for a screen; null disables every scenario.
internal val previewScenario: String? = null

/** Body of the main scaffold: optional navigation rail, the selected tab's screen and its overlays. */
class MainScreenContent(
    val isWideLayout: Boolean,
    val isOverlayVisible: MutableState<Boolean>,
    val currentTab: MainTab,
    val isFabExpanded: MutableState<Boolean>,
    val selectedTab: MutableState<MainTab>,
    navigation: MainNavigation?,
    val viewModel: MainViewModel,
    val pendingSchedule: MutableState<Any?>,
    val subjectsDraft: MutableState<List<Any>?>,
    val scope: CoroutineScope,
    val sessionsDraft: MutableState<List<Any>?>,
    val clock: Clock,
    val scheduleManagerTrigger: MutableIntState,
    val designTrigger: MutableIntState,
    val onGoogleSignIn: (Any?, Any?, Any?) -> Unit,
    val onGoogleReauthenticate: (Any?, Any?) -> Unit,
    dialogState: MutableState<Any?>,
    sheetState: MutableState<Any?>,
    val activity: Activity,
    val uiState: State<MainUiState>,
    val snackbarHostState: SnackbarHostState,
    val taskSheet: MutableState<TaskSheetState?>,
) : (PaddingValues, Composer, Int) -> Unit {
    // The scaffold calls the body with its composer, through this lambda.
    private val body: @Composable (PaddingValues) -> Unit = { content(it) }

    /**
     * Passes the scaffold's padding, composer and change bits on to body, so content composes
     * within the caller's composition.
     */
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(padding, composer, changed)
    }


    @Composable
    fun content(padding: PaddingValues) {
        Row(Modifier.padding(padding)) {
            if (isWideLayout) {
                // The rail is shown only on wide layouts with no overlay up; narrow layouts get
                // the bottom bar below instead.
                if (!isOverlayVisible.value) {
                    NavigationRail(containerColor = AppColors.Rail) {
                        RailContent(currentTab, isFabExpanded, selectedTab)
                    }
                }
            }
            // Weight 1 gives the column all the width the rail leaves, and the box's own weight 1
            // fills the column's height, so the overlays can align to its edges.
            Column(Modifier.weight(1f)) {
                Box(Modifier.weight(1f)) {
                    val ordinal = currentTab.ordinal
                    // Picks the screen by the enum's position, ordinals 0 through 5 each mapping
                    // to one tab composable; any other ordinal throws.
                    when (ordinal) {
                        0 -> {
                            ScheduleTab()
                        }
                        1 -> {
                            TodayTab()
                        }
                        2 -> {
                            TasksTab()
                        }
                        3 -> {
                            CalendarTab()
                        }
                        4 -> {
                            ProfileTab()
                        }
                        5 -> {
                            SettingsTab()
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // The bottom bar appears only on narrow layouts with no overlay, and never on
                    // the settings tab.
                    if (!isWideLayout && !isOverlayVisible.value && currentTab != MainTab.SETTINGS) {
                        // Each item is keyed by the tab's name, which is also what selected holds,
                        // so the bar can match the current tab.
                        val items = navigationTabs().map { tab -> NavItem(tab.name, tab.title, tabIcon(tab)) }
                        val selected = currentTab.name
                        // Remembered against the two holders, the same callback instance is kept
                        // across recompositions and rebuilt only if a different holder is passed
                        // in.
                        val onSelect = remember(isFabExpanded, selectedTab) {
                            TabSelectCallback(isFabExpanded, selectedTab, 18)
                        }
                        // zIndex 10 keeps the bar above the tab screen but under the scrim (20)
                        // and the menu (21).
                        BottomNavBar(
                            items,
                            selected,
                            onSelect,
                            Modifier.align(Alignment.BottomCenter)
                                .zIndex(10f)
                                .padding(horizontal = 14.dp, vertical = 18.dp),
                        )
                    }

                    // The floating menu exists only on the schedule, tasks and calendar tabs, and
                    // only while no overlay is visible.
                    val showFab = !isOverlayVisible.value &&
                        setOf(MainTab.SCHEDULE, MainTab.TASKS, MainTab.CALENDAR).contains(currentTab)
                    // The scrim fills the whole box while the menu is open, and its action holds
                    // isFabExpanded so that a tap on it can change that state.
                    if (showFab && isFabExpanded.value) {
                        val onDismiss = remember(isFabExpanded) { StateAction(12, isFabExpanded) }
                        FabScrim(onDismiss, Modifier.matchParentSize().zIndex(20f))
                    }
                    // Items are rebuilt on each composition; the schedule tab gets two extra
                    // entries first, so it shows four items while tasks and calendar show two.
                    if (showFab) {
                        val fabItems = buildList {
                            if (currentTab == MainTab.SCHEDULE) {
                                val designIcon = PaletteIcon
                                val designColor = AppColors.Primary
                                val designContainer = AppColors.Primary.copy(alpha = 0.15f)
                                // These actions only receive the int triggers, so opening the
                                // design or schedule manager is left to whatever observes
                                // designTrigger or scheduleManagerTrigger.
                                val onOpenDesign = remember(designTrigger) { IntStateAction(1, designTrigger) }
                                add(FabMenuItem("Dise\u00f1o", designIcon, designColor, designContainer, onOpenDesign))
                                val timetableIcon = TimetableIcon
                                val timetableColor = AppColors.Timetable
                                val timetableContainer = timetableColor.copy(alpha = 0.15f)
                                val onOpenScheduleManager = remember(scheduleManagerTrigger) {
                                    IntStateAction(2, scheduleManagerTrigger)
                                }
                                add(
                                    FabMenuItem(
                                        "Horarios", timetableIcon, timetableColor, timetableContainer,
                                        onOpenScheduleManager,
                                    )
                                )
                            }
                            val examIcon = ExamIcon
                            val examColor = AppColors.Exam
                            val examContainer = examColor.copy(alpha = 0.15f)
                            // Both new-item actions share taskSheet and selectedTab and differ
                            // only in the int passed.
                            val onNewExam = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 9) }
                            add(FabMenuItem("Nuevo examen", examIcon, examColor, examContainer, onNewExam))
                            val taskIcon = TaskIcon
                            val taskColor = AppColors.Task
                            val taskContainer = AppColors.Task.copy(alpha = 0.15f)
                            val onNewTask = remember(selectedTab) { TaskSheetAction(taskSheet, selectedTab, 10) }
                            add(FabMenuItem("Nueva tarea", taskIcon, taskColor, taskContainer, onNewTask))
                        }
                        val expanded = isFabExpanded.value
                        val onToggle = remember(isFabExpanded) { StateCallback(11, isFabExpanded) }
                        val fabMargin = 20.dp
                        // On narrow layouts the menu always shares the screen with the bottom bar,
                        // because the settings tab shows neither the menu nor the bar, so the 92
                        // dp bottom margin lifts the menu above the bar; wide layouts use the
                        // plain 20 dp.
                        FabMenu(
                            fabItems,
                            expanded,
                            onToggle,
                            Modifier.align(Alignment.BottomEnd)
                                .zIndex(21f)
                                .padding(end = fabMargin, bottom = if (isWideLayout) fabMargin else 92.dp),
                        )
                    }

                    // With no zIndex set, the bar draws over the tab screen but under the bottom
                    // bar, scrim and menu; the transparent track and zero gap leave only the
                    // moving indicator visible along the top edge.
                    if (uiState.value.isLoading) {
                        LinearProgressIndicator(
                            modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter),
                            color = AppColors.Primary,
                            trackColor = Color.Transparent,
                            strokeCap = StrokeCap.Butt,
                            gapSize = 0.dp,
                        )
                    }
                }
            }
        }
    }
}
