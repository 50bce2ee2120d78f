package app.schedule

import androidx.compose.runtime.Composable
import app.main.PlannerViewModel
import app.main.showHomeContent
import java.time.Clock

/** The planner's view model under the name the root and the sharing blocks use. */
typealias ScheduleViewModel = PlannerViewModel

/** The home host, as the root opens it once onboarding is done. */
@Composable
internal fun ScheduleScreen(viewModel: PlannerViewModel, clock: Clock, startOnToday: Boolean) =
    showHomeContent(viewModel, clock, startOnToday)
