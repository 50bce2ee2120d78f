package app.main

// The view model and its state under the other names the code gives them.
typealias MainViewModel = PlannerViewModel
typealias PlannerState = KronexUiState
typealias PlannerPreferences = OnboardingPreferences

/** A request the host is started with (the reminder it was opened from). */
typealias LaunchRequest = ReminderInfo

/** The host body's navigation action (NavigationAction), which the host does not pass. */
typealias MainNavigation = NavigationAction

/** The host's counter actions (reset or bump a request counter, CounterAction) under the name its body uses. */
@Suppress("UNCHECKED_CAST")
fun IntStateAction(index: Int, counter: androidx.compose.runtime.MutableIntState): () -> Unit = CounterAction(index, counter) as () -> Unit

/**
 * The planner's content with the signed-in [user], the group invitations that are not hidden, the
 * group's tasks and exams added to the student's own, and whether the device is online.
 */
internal fun KronexUiState.toUiState(
    user: com.belmelix.model.UserProfile?,
    groupState: Pair<List<com.belmelix.model.GroupInvitation>, Set<String>>,
    remote: Pair<List<com.belmelix.model.AcademicTask>, List<com.belmelix.model.AcademicExam>>,
    online: Boolean,
): KronexUiState = copy(
    profile = user,
    groupInvitations = groupState.first.filter { it.groupId !in groupState.second },
    tasks = tasks + remote.first,
    exams = exams + remote.second,
    isOnline = online,
)
