/*
 * Lays out the Profile tab as one lazy column whose items depend on the profile. With a null
 * profile it shows the sign-in options. Otherwise it shows the name card, then either the
 * invitations and the create/join form or the group card, then the settings, sign-out and delete
 * rows. The sheets and dialogs are drawn after the column and driven by remembered local state.
 * The parameters only seed that state on first composition, or refresh it through effect and
 * remember keys. Most controls are enabled only while online and not loading or busy.
 */
package app.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ActionButton
import app.schedule.ui.AccountScreenLambda
import app.schedule.ui.AuthOptionsItem
import app.schedule.ui.AuthSheetContent
import app.schedule.ui.ConfirmRemoveButton
import app.schedule.ui.EditNameSheet
import app.schedule.ui.GroupFormContent
import app.schedule.ui.GroupInvitationAction
import app.schedule.ui.GroupInvitationsBanner
import com.belmelix.model.GroupInvitation
import com.belmelix.model.GroupMember
import com.belmelix.model.UserProfile
import theme.AppColors
import theme.Danger
import theme.TextSecondary

/**
 * The Profile tab. Signed out: Google and e-mail sign-in (the e-mail form in a sheet). Signed in:
 * the user's name (editable), the group (create, join or answer an invitation; or its code, its
 * members, removing one as its owner, leaving it), settings, sign-out and account deletion. Every
 * action goes out through a callback; the screen only holds what its sheets and dialogs show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    profile: UserProfile?,
    notificationsEnabled: Boolean,
    isAuthLoading: Boolean,
    authError: String?,
    onAuthInput: () -> Unit,
    isOnline: Boolean,
    onSignIn: (String, String) -> Any?,
    onSignUp: (String, String, String) -> Unit,
    onGoogleSignIn: () -> Unit,
    onSignOut: () -> Unit,
    onCreateGroup: (String) -> Unit,
    onJoinGroup: (String) -> Unit,
    onLeaveGroup: () -> Unit,
    onRemoveMember: (String) -> Unit,
    onDeleteAccount: () -> Unit,
    groupName: String,
    joinCode: String,
    isRegistering: Boolean,
    showEmailForm: Boolean,
    confirmLeave: Boolean,
    memberToRemove: String?,
    invitations: List<GroupInvitation>,
    isLoading: Boolean,
    inviteCode: String?,
    onAcceptInvitation: (String) -> Unit,
    onDeclineInvitation: (String) -> Unit,
    onRefreshGroup: () -> Unit,
    onOpenSettings: () -> Unit,
    onRename: (String) -> Unit,
    isBusy: Boolean,
    isEditingName: Boolean,
    isDeletingAccount: Boolean,
) {
    // These states are remembered without keys, so each parameter seeds them once. A later change
    // to showEmailForm, isRegistering, groupName, isEditingName, confirmLeave or isDeletingAccount
    // does not reopen or reset anything.
    val emailForm = remember { mutableStateOf(showEmailForm) }
    val isSignUp = remember { mutableStateOf(isRegistering) }
    val nameField = remember { mutableStateOf("") }
    val emailField = remember { mutableStateOf("") }
    val passwordField = remember { mutableStateOf("") }
    val groupNameField = remember { mutableStateOf(groupName) }
    // This one is keyed on inviteCode, so a new invite code replaces whatever was typed. For
    // example, inviteCode "ABC" fills the field with "ABC". A null inviteCode falls back to
    // joinCode.
    val codeField = remember(inviteCode) { mutableStateOf(inviteCode ?: joinCode) }
    val editingName = remember { mutableStateOf(isEditingName) }
    val newName = remember { mutableStateOf("") }
    val leaving = remember { mutableStateOf(confirmLeave) }
    val removing = remember { mutableStateOf<GroupMember?>(null) }
    val deleting = remember { mutableStateOf(isDeletingAccount) }

    // A sign-in that went through closes the e-mail form.
    LaunchedEffect(profile?.uid) {
        // This also runs on first composition, so an already signed-in profile clears a
        // showEmailForm seed of true.
        if (profile != null) emailForm.value = false
    }
    LaunchedEffect(profile?.groupMembers, memberToRemove) {
        // This opens the remove dialog for the member whose uid matches memberToRemove. It runs
        // again when the member list changes. If that uid is no longer in the list, firstOrNull
        // yields null and the dialog closes. A null memberToRemove leaves any dialog the user
        // opened untouched.
        if (memberToRemove != null) removing.value = profile?.groupMembers?.firstOrNull { it.uid == memberToRemove }
    }

    // The 96dp bottom padding keeps the last card clear of the screen's bottom edge.
    LazyColumn(
        Modifier.fillMaxSize().testTag("profile_screen"),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 96.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        item { AccountScreenLambda.profileTitle() }
        if (profile == null) {
            item {
                // AuthOptionsItem returns a lambda that is run here with the item scope. It
                // receives the emailForm state object itself, not its value.
                AuthOptionsItem(onGoogleSignIn, isOnline, true, isAuthLoading, emailForm, authError).invoke(this)
            }
        } else {
            item {
                Card {
                    Text(profile.displayName, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
                    Text(profile.email, color = TextSecondary, fontSize = 14.sp)
                    // This seeds the sheet with the current name. Because saving requires the
                    // trimmed text to differ from displayName, save starts disabled until the user
                    // changes it.
                    TextButton(
                        onClick = {
                            newName.value = profile.displayName
                            editingName.value = true
                        },
                        enabled = !isBusy,
                        modifier = Modifier.testTag("edit_name"),
                    ) { Text("Editar nombre") }
                }
            }
            // A profile without a group gets any pending invitations plus the create/join form.
            if (profile.groupId == null) {
                if (invitations.isNotEmpty()) {
                    item {
                        // Accept and decline share one gate, online and not loading, so only one
                        // request can be started at a time from the banner.
                        GroupInvitationsBanner(
                            invitations,
                            onDecline = { GroupInvitationAction(onDeclineInvitation, it, 1).invoke() },
                            onAccept = { GroupInvitationAction(onAcceptInvitation, it, 0).invoke() },
                            enabled = isOnline && !isLoading,
                        )
                    }
                }
                item {
                    Card {
                        // The create and join callbacks read the field state when clicked, so they
                        // send the text as it is then, not as it was when composed.
                        GroupFormContent(
                            groupNameField.value,
                            { groupNameField.value = it },
                            codeField.value,
                            { codeField.value = it },
                            isOnline,
                            isLoading,
                            null,
                            { onCreateGroup(groupNameField.value) },
                            { onJoinGroup(codeField.value) },
                        )
                    }
                }
            } else {
                item {
                    Card {
                        // A missing group name shows "Grupo". A missing code leaves the label with
                        // an empty value.
                        Text(profile.groupName ?: "Grupo", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                        Text(
                            "Código de invitación: ${profile.groupCode.orEmpty()}",
                            Modifier.testTag("group_code"),
                            color = TextSecondary,
                            fontSize = 14.sp,
                        )
                        // The empty-members text comes before the loop, which then draws nothing
                        // for an empty list.
                        if (profile.groupMembers.isEmpty()) AccountScreenLambda.noMembersText()
                        profile.groupMembers.forEach { member ->
                            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                // Owners get a "Representante" suffix. The weight lets the name
                                // take the room the remove button leaves.
                                Text(
                                    if (member.isOwner) "${member.displayName} · Representante" else member.displayName,
                                    Modifier.weight(1f).testTag("member_${member.uid}"),
                                )
                                // The remove button shows only to the group owner and never on the
                                // owner's own row. Tapping it only fills removing, which opens the
                                // confirmation dialog below.
                                if (profile.isGroupOwner && member.uid != profile.uid) {
                                    TextButton(
                                        onClick = { removing.value = member },
                                        enabled = isOnline && !isLoading,
                                        modifier = Modifier.testTag("remove_member_${member.uid}"),
                                    ) { Text("Eliminar", color = Danger) }
                                }
                            }
                        }
                        // Leaving only opens the confirmation dialog. onLeaveGroup is not called
                        // until that dialog is confirmed.
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            ActionButton("Actualizar", false, isOnline && !isLoading, onRefreshGroup)
                            ActionButton("Salir del grupo", false, isOnline && !isLoading, { leaving.value = true }, Modifier.testTag("leave_group"))
                        }
                    }
                }
            }
            // Settings and sign-out call straight through. Sign-out has no confirmation step.
            item { Card(onClick = onOpenSettings) { AccountScreenLambda.settingsRow() } }
            item { Card(onClick = onSignOut, tag = "sign_out") { AccountScreenLambda.logoutRow() } }
            // Account deletion only opens the confirmation dialog.
            item { Card(onClick = { deleting.value = true }, tag = "delete_account") { AccountScreenLambda.deleteAccountRow() } }
        }
    }

    // The sheet also requires a null profile, so it disappears as soon as a profile arrives,
    // before the effect above resets the flag. While auth is loading, dismissing it is ignored.
    if (emailForm.value && profile == null) {
        ModalBottomSheet(onDismissRequest = { if (!isAuthLoading) emailForm.value = false }) {
            // The name, e-mail and password states live in this screen, so text typed in the sheet
            // survives closing and reopening it.
            AuthSheetContent(
                isSignUp,
                onAuthInput,
                true,
                isOnline,
                isAuthLoading,
                authError,
                onSignUp,
                { email, password -> onSignIn(email, password) },
                { emailForm.value = false },
                nameField,
                emailField,
                passwordField,
            ).invoke(this)
        }
    }
    // The trimmed name is recomputed on every recomposition. For example, "  Ana " trims to "Ana",
    // length 3, which is inside 2..60; "A" fails. The first check is length alone. The second also
    // needs online, not busy and a name different from the current one.
    if (editingName.value && profile != null) {
        val trimmed = newName.value.trim()
        ModalBottomSheet(onDismissRequest = { if (!isBusy) editingName.value = false }) {
            EditNameSheet(
                isBusy,
                newName,
                trimmed.length in 2..60,
                isOnline && !isBusy && trimmed.length in 2..60 && trimmed != profile.displayName,
                {
                    // The sheet closes right after handing off the name, without waiting for the
                    // rename to finish.
                    onRename(it)
                    editingName.value = false
                },
                trimmed,
                { editingName.value = false },
            )
        }
    }
    // Confirming calls onLeaveGroup and then closes the dialog. The confirm button has no enabled
    // check of its own.
    if (leaving.value) {
        AlertDialog(
            onDismissRequest = { leaving.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        onLeaveGroup()
                        leaving.value = false
                    },
                    modifier = Modifier.testTag("confirm_leave_group"),
                ) { Text("Salir", color = Danger) }
            },
            dismissButton = { TextButton(onClick = { leaving.value = false }) { AccountScreenLambda.cancelLabel() } },
            title = { Text("¿Salir del grupo?") },
            text = { AccountScreenLambda.leaveGroupWarning() },
        )
    }
    // The dialog stays up while removing holds a member. Dismissing it or cancelling clears the
    // state. Confirming passes the member's uid and is gated on online and not loading.
    removing.value?.let { member ->
        AlertDialog(
            onDismissRequest = { removing.value = null },
            confirmButton = { ConfirmRemoveButton({ onRemoveMember(it.uid) }, member, isOnline && !isLoading, removing) },
            dismissButton = { TextButton(onClick = { removing.value = null }) { AccountScreenLambda.cancelLabel() } },
            title = { Text("¿Eliminar a ${member.displayName} del grupo?") },
        )
    }
    // Tapping outside is ignored while busy. Confirm needs online and not busy, calls
    // onDeleteAccount, then closes the dialog. The button label follows isBusy.
    if (deleting.value) {
        AlertDialog(
            onDismissRequest = { if (!isBusy) deleting.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        onDeleteAccount()
                        deleting.value = false
                    },
                    enabled = isOnline && !isBusy,
                    colors = ButtonDefaults.buttonColors(containerColor = Danger),
                    modifier = Modifier.testTag("confirm_delete_account"),
                ) { Text(if (isBusy) "Eliminando…" else "Eliminar definitivamente") }
            },
            dismissButton = { TextButton(onClick = { deleting.value = false }) { AccountScreenLambda.cancelLabel() } },
            title = { AccountScreenLambda.deleteHeader() },
            text = { AccountScreenLambda.deleteDetails() },
        )
    }
}

/** A rounded block of the screen; with onClick, the whole block is the button. */
@Composable
private fun Card(onClick: (() -> Unit)? = null, tag: String? = null, content: @Composable () -> Unit) {
    // The test tag and click handler are added only when given. A card without onClick is not
    // clickable at all.
    Surface(
        modifier = Modifier.fillMaxWidth()
            .let { if (tag != null) it.testTag(tag) else it }
            .let { if (onClick != null) it.clickable(onClick = onClick) else it },
        shape = RoundedCornerShape(18.dp),
        color = AppColors.surface,
    ) {
        // The content is stacked in a column with 16dp inner padding and 8dp between children.
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) { content() }
    }
}
