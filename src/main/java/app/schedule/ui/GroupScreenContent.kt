/*
 * Composables for the group screen: a banner that lists pending group invitations, each with its
 * own decline and accept buttons; a text button that confirms removing a member; and a snackbar
 * host whose bottom padding depends on the bottom bar. None of them holds state of its own.
 * Results go back through the callbacks, and the caller's MutableState holders are read or written
 * in place. memberToRemove is cleared after a confirmation, bottomBarVisible is read to place
 * snackbars, and messageState is handed on to every snackbar.
 */
package app.schedule.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MarkEmailUnread
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.ActionButton
import app.exams.ui.ChipSizes
import app.exams.ui.ColorTokens
import app.exams.ui.SnackbarInsets
import app.schedule.ui2.ScheduleSnackbar
import com.belmelix.model.GroupInvitation
import com.belmelix.model.GroupMember

/** Banner que aparece cuando hay invitaciones de grupo pendientes. */
@Composable
fun GroupInvitationsBanner(
    invitations: List<GroupInvitation>,
    onDecline: (GroupInvitation) -> Unit,
    onAccept: (GroupInvitation) -> Unit,
    enabled: Boolean,
) {
    Column(Modifier.padding(ChipSizes.paddingLarge), verticalArrangement = Arrangement.spacedBy(ChipSizes.spacing)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null content description marks the icon as decorative, so screen readers announce
            // only the title text beside it.
            Icon(Icons.Filled.MarkEmailUnread, null, tint = ColorTokens.accentColor)
            Spacer(Modifier.size(10.dp))
            Text("Invitaciones de grupo", style = MaterialTheme.typography.titleLarge)
        }
        // Each invitation gets its own card. With an empty list only the header row is drawn, so
        // the caller decides whether to show the banner at all.
        invitations.forEach { inv ->
            Column(
                Modifier.fillMaxWidth()
                    .background(ColorTokens.cardColor, ChipSizes.chipShape)
                    .padding(ChipSizes.paddingSmall),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text("${inv.inviterName} te invitó", style = MaterialTheme.typography.titleMedium)
                Text(
                    "Únete a ${inv.groupName} para compartir tareas y horario.",
                    color = ColorTokens.secondaryColor,
                    fontWeight = FontWeight.Medium,
                )
                // Con letra grande los botones se apilan y ocupan todo el ancho
                if (LocalDensity.current.fontScale >= 1.5f) {
                    // The threshold is inclusive: a fontScale of exactly 1.5 stacks the buttons
                    // full width, while 1.3 keeps them side by side.
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The single enabled flag applies to every button of every invitation, so
                        // while it is false no invitation can be answered.
                        ActionButton(
                            "Ahora no",
                            filled = false,
                            enabled = enabled,
                            onClick = { onDecline(inv) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        ActionButton(
                            "Unirme",
                            filled = true,
                            enabled = enabled,
                            onClick = { onAccept(inv) },
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                } else {
                    // In the row each button keeps its natural width instead of stretching.
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                        ActionButton("Ahora no", filled = false, enabled = enabled, onClick = { onDecline(inv) })
                        ActionButton("Unirme", filled = true, enabled = enabled, onClick = { onAccept(inv) })
                    }
                }
            }
        }
    }
}

/** Botón que confirma la eliminación de un compañero del grupo. */
@Composable
fun ConfirmRemoveButton(
    onConfirm: (GroupMember) -> Unit,
    member: GroupMember,
    enabled: Boolean,
    memberToRemove: MutableState<GroupMember?>,
) {
    // onConfirm receives the member parameter, not memberToRemove.value, and the shared state is
    // cleared only after the callback returns.
    TextButton(
        onClick = {
            onConfirm(member)
            memberToRemove.value = null
        },
        modifier = Modifier.testTag("confirm_remove_member"),
        enabled = enabled,
    ) { Text("Eliminar") }
}

/** Host de snackbars con el margen inferior según la barra inferior. */
@Composable
fun ScheduleSnackbarHost(
    hostState: SnackbarHostState,
    raised: Boolean,
    bottomBarVisible: MutableState<Boolean>,
    messageState: MutableState<String?>,
) {
    // Either condition picks the raised inset. For example, raised false with the bottom bar
    // visible still gives SnackbarInsets.raised, and only when both are false does the plain
    // bottom inset apply.
    val bottom = if (raised || bottomBarVisible.value) SnackbarInsets.raised else SnackbarInsets.bottom
    // Every snackbar shown by hostState is drawn by ScheduleSnackbar, which also receives
    // messageState.
    SnackbarHost(
        hostState,
        Modifier.padding(bottom = bottom),
        snackbar = { data -> ScheduleSnackbar(data, messageState) },
    )
}
