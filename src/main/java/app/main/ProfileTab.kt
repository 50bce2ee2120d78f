/*
 * Builds the Profile tab from the host's shared state. It reads the planner state through uiState
 * and replaces some values with fixed ones when previewScenario names a profile preview. It wraps
 * the view-model calls in callback objects and passes everything by position to ProfileScreen.
 * Each callback is remembered with its inputs (viewModel, activity or selectedTab) as keys, so
 * recomposition reuses it until one of them changes.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.commands.ViewModelCommand
import app.common.ActivityAction
import app.profile.ProfileScreen
import app.references.ViewModelReference
import app.tasks.StateAction

/**
 * The Profile tab of the home host's body (ProfileTab): the tab's screen with its state and
 * callbacks. The host shows a placeholder for this tab until the screen builds.
 */
@Composable
internal fun MainScreenContent.ProfileTab() {
    val profile = uiState.value.profile
    val notificationsEnabled = viewModel.isNotificationsEnabled()
    // Either register-loading or auth-loading scenario forces the loading state on even when the
    // state is idle; otherwise the state's own flag decides.
    val isAuthLoading = uiState.value.isAuthLoading ||
        previewScenario == "profile-auth-loading" ||
        previewScenario == "profile-auth-register-loading"
    // The two error scenarios show fixed messages. In every other case the state's authError is
    // passed on, and it may be null.
    val authError = if (previewScenario == "profile-auth-error") {
        "No se pudo iniciar sesi\u00f3n. Revisa tus datos e intenta de nuevo."
    } else if (previewScenario == "profile-auth-register-error") {
        "El correo ya est\u00e1 registrado."
    } else {
        uiState.value.authError
    }
    // Only the register scenarios set this, so outside previews the screen always opens in its
    // non-register mode.
    val isRegistering = previewScenario == "profile-auth-register" ||
        previewScenario == "profile-auth-register-error" ||
        previewScenario == "profile-auth-register-loading"
    val onClearAuthError = remember(viewModel) { ViewModelReference(viewModel, 10) }
    // Group management needs the device online, and the two offline scenarios turn it off even
    // when isOnline is true.
    val canManageGroup = previewScenario != "profile-group-offline" &&
        previewScenario != "profile-auth-offline" && uiState.value.isOnline
    val onSignIn = remember(viewModel) { ViewModelBiCallback(viewModel, 2) }
    val onSignUp = remember(viewModel) { ViewModelTriCallback(viewModel) }
    val onSignOut = remember(viewModel) { ViewModelReference(viewModel, 11) }
    val onCreateGroup = remember(viewModel) { ProfileCallback(viewModel, 0) }
    val onJoinGroup = remember(viewModel) { ProfileCallback(viewModel, 1) }
    val onLeaveGroup = remember(viewModel) { ViewModelCommand(viewModel, 8) }
    val onRemoveMember = remember(viewModel) { ProfileCallback(viewModel, 2) }
    val onDeleteAccount = remember(viewModel) { ViewModelAction(viewModel, 1) }
    // The group name and join code start empty except in the create, join and error previews,
    // which fill them in.
    val groupName = if (previewScenario == "profile-group-create") "Equipo Proyecto 503" else ""
    val joinCode = if (previewScenario == "profile-group-join" ||
        previewScenario == "profile-group-error"
    ) "ABC234" else ""
    // Only the active-remove preview names a member to remove; otherwise it stays null.
    var memberToRemove: String? = null
    if (previewScenario == "profile-group-active-remove") {
        memberToRemove = "member-alex"
    }
    val invitations = uiState.value.pendingInvitations
    val isLoading = uiState.value.isLoading
    val inviteCode = uiState.value.groupInviteCode
    val onAcceptInvitation = remember(viewModel) { ProfileCallback(viewModel, 3) }
    val onDeclineInvitation = remember(viewModel) { ProfileCallback(viewModel, 4) }
    val onRefreshGroup = remember(viewModel) { ViewModelReference(viewModel, 13) }
    // This reads the same busy flag as isLoading, so the screen gets that one value in two
    // parameters.
    val isBusy = uiState.value.isLoading
    val isEditingName = previewScenario == "profile-edit-name"
    val isDeletingAccount = previewScenario == "profile-delete-account"
    // Also keyed on activity, so a recreated activity gets a new callback instead of one that
    // holds the old activity.
    val onGoogleSignIn = remember(viewModel, activity) { ActivityAction(15, viewModel, activity) }
    val onOpenSettings = remember(selectedTab) { StateAction(11, selectedTab) }
    val onRename = remember(viewModel) { ProfileCallback(viewModel, 5) }
    // The arguments are positional, so their order must match ProfileScreen's parameters. The two
    // literal false values sit between isRegistering and memberToRemove.
    ProfileScreen(
        profile, notificationsEnabled, isAuthLoading, authError, onClearAuthError, canManageGroup,
        onSignIn, onSignUp, onGoogleSignIn, onSignOut, onCreateGroup, onJoinGroup,
        onLeaveGroup, onRemoveMember, onDeleteAccount, groupName, joinCode, isRegistering, false,
        false, memberToRemove, invitations, isLoading, inviteCode, onAcceptInvitation, onDeclineInvitation,
        onRefreshGroup, onOpenSettings, onRename, isBusy, isEditingName, isDeletingAccount,
    )
}
