/*
 * HomeScaffold builds ReminderScreen's composable lambda from the host's state and draws it at
 * once. showStartupNotices posts an error snackbar when the app's notifications are off. The
 * scaffold passes its arguments through unchanged and in the same order, so both parameter lists
 * must stay aligned. The notice sets messageKind before showing the snackbar, so that message is
 * shown with the error kind.
 */
package app.main

import android.app.Activity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.core.app.NotificationManagerCompat
import com.belmelix.model.TaskAttachment
import java.time.Clock
import kotlinx.coroutines.CoroutineScope

/**
 * The home host's body: ReminderScreen's composable lambda (splash, onboarding or the main
 * scaffold) under the name the host calls it by, drawn in place with the host's composer.
 */
@Composable
fun HomeScaffold(
    forceVisible: Boolean,
    errorCode: Int?,
    isLocked: Boolean,
    launchRequest: LaunchRequest?,
    onboardingDismissed: MutableState<Boolean>,
    viewModel: PlannerViewModel,
    selectedDestinationName: MutableState<String>,
    scheduleManagerTrigger: MutableIntState,
    showSplash: MutableState<Boolean>,
    uiState: State<KronexUiState>,
    snackbarHostState: SnackbarHostState,
    isExpanded: Boolean,
    overlayVisible: MutableState<Boolean>,
    messageKind: MutableState<MessageKind>,
    destination: TopLevelDestination,
    fabExpanded: MutableState<Boolean>,
    pendingSchedule: MutableState<LaunchRequest?>,
    subjectsDraft: MutableState<String?>,
    scope: CoroutineScope,
    sessionsDraft: MutableState<String?>,
    clock: Clock,
    designTrigger: MutableIntState,
    onGoogleSignIn: (String, () -> Unit, (String) -> Unit) -> Unit,
    onGoogleReauthenticate: (() -> Unit, (String) -> Unit) -> Unit,
    dialogState: MutableState<String?>,
    sheetState: MutableState<List<TaskAttachment>>,
    activity: Activity,
    taskSheet: MutableState<String?>,
) {
    // Invoking the returned lambda with currentComposer and change flags 0 draws it in place,
    // inside this call's composition, rather than handing it to another composable.
    ReminderScreen(
        forceVisible, errorCode, isLocked, launchRequest, onboardingDismissed, viewModel, selectedDestinationName,
        scheduleManagerTrigger, showSplash, uiState, snackbarHostState, isExpanded, overlayVisible, messageKind,
        destination, fabExpanded, pendingSchedule, subjectsDraft, scope, sessionsDraft, clock, designTrigger,
        onGoogleSignIn, onGoogleReauthenticate, dialogState, sheetState, activity, taskSheet,
    ).invoke(currentComposer, 0)
}

/**
 * Notices shown once the host starts: a reminder that notifications are off, since reminders
 * reach the student through them.
 */
suspend fun showStartupNotices(
    snackbarHostState: SnackbarHostState,
    activity: Activity,
    clock: Clock,
    messageKind: MutableState<MessageKind>,
) {
    // areNotificationsEnabled reports the app-wide notification switch. When notifications are on,
    // nothing is shown and messageKind keeps its value.
    if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
        // This is set first because showSnackbar suspends until the snackbar is dismissed or times
        // out. Setting it afterwards would leave the earlier kind in force while the message is
        // visible.
        messageKind.value = MessageKind.ERROR
        // No action label is given, so the returned result carries nothing the caller needs.
        snackbarHostState.showSnackbar("Las notificaciones están desactivadas: actívalas para recibir tus recordatorios.")
    }
}
