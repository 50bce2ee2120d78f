package app.main

// The Profile tab's callbacks and state under the names its body reads them by.

/** Signing up with a name, an e-mail and a password. */
typealias ViewModelTriCallback = CreateAccountRef

/** The group callbacks: create, join, remove a member, accept or decline an invitation, rename. */
typealias ProfileCallback = GroupActionCallback

/** An account operation is running. */
val KronexUiState.isAuthLoading: Boolean get() = authBusy

/** A planner operation is running. */
val KronexUiState.isLoading: Boolean get() = busy

/** The code of the user's group, which others join with. */
val KronexUiState.groupInviteCode: String? get() = profile?.groupCode
