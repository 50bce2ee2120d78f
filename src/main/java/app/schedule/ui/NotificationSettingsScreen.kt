/*
 * Builds the notification settings list: toggles for class, task and inactivity notices, separated
 * by dividers, plus two selector rows that appear only while their toggle is on. The class and
 * task toggles report through one callback that always gets the full triple (class flag, task
 * flag, lead time). Each toggle passes the current values for the other two, so only one setting
 * changes per call. The inactivity toggle instead writes its hoisted MutableState itself, then
 * reports the flag with the current day count. Menu open and closed flags also live in
 * caller-owned MutableState, so the caller must keep them across recompositions.
 */
package app.schedule.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Checklist
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.icons.ImageVectors
import app.ui.SelectorIcons

/**
 * The class flag, task flag and lead time arrive as plain values, so this screen only shows them
 * until the caller recomposes it with new ones. The inactivity flag, day count and menu flags are
 * state that it reads and writes directly.
 */
@Composable
fun NotificationSettingsScreen(
    classNotificationsEnabled: Boolean,
    onNotificationSettingChange: (Boolean, Boolean, Int) -> Unit,
    taskNotificationsEnabled: Boolean,
    classLeadTimeMin: Int,
    isInactivityActive: MutableState<Boolean>,
    onInactivityChange: (Boolean, Int) -> Unit,
    daysWithoutRecord: MutableIntState,
    showLeadTimeMenu: MutableState<Boolean>,
    showDaysMenu: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Main Class Notifications Toggle
        SettingToggleItem(
            title = "Avisos de clases",
            description = "Recibe un recordatorio antes de cada clase.",
            testTag = "setting_class_notifications",
            isToggled = classNotificationsEnabled,
            onToggle = { enabled ->
                onNotificationSettingChange(
                    enabled,
                    taskNotificationsEnabled,
                    classLeadTimeMin
                )
            },
            icon = ImageVectors.attr(),
        )

        // Lead time selector, shown only while class notifications are on
        if (classNotificationsEnabled) {
            // This divider sits inside the class branch, so it disappears together with the lead
            // time row.
            HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.divider.copy(alpha = 0.5f))
            // The Box holds both the clickable row and its DropdownMenu, so the menu is anchored
            // to this row. Because clickable comes before padding, the whole padded area is the
            // tap target.
            Box(
                modifier = Modifier.fillMaxWidth().clickable {
                    // This only opens the menu and saves nothing itself.
                    showLeadTimeMenu.value = true
                }.padding(horizontal = 16.dp, vertical = 12.dp).testTag("setting_lead_time")
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 40 dp start padding, added to the Box's 16 dp, puts the label 56 dp in,
                    // matching the divider inset.
                    Text(
                        text = "Anticipación",
                        modifier = Modifier.padding(start = 40.dp),
                        color = ColorTokens.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                    // Grouping the value with the chevron lets SpaceBetween push both together to
                    // the far end.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the lead time with its unit, for example 10 becomes "10 min". It
                        // changes only when the caller passes a new classLeadTimeMin.
                        Text(
                            text = "$classLeadTimeMin min",
                            color = ColorTokens.valueText,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                        // With no contentDescription, screen readers skip the chevron and read
                        // only the text.
                        Icon(
                            imageVector = SelectorIcons.trailing(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ColorTokens.iconTint
                        )
                    }
                }
                // Expansion follows the hoisted flag. Dismissing clears it, so the next tap on the
                // row can open the menu again.
                DropdownMenu(
                    expanded = showLeadTimeMenu.value,
                    onDismissRequest = { showLeadTimeMenu.value = false }
                ) {
                    // Receives the callback, the task flag and the current lead time, which are
                    // everything a full class, task and lead time call needs, plus the flag that
                    // controls the menu.
                    LeadTimeOptions(onNotificationSettingChange, taskNotificationsEnabled, classLeadTimeMin, showLeadTimeMenu)
                }
            }
        }

        // Always drawn, so the class block stays separated from the task toggle whether or not the
        // lead time row shows.
        HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.divider.copy(alpha = 0.5f))

        // Main Task Notifications Toggle
        SettingToggleItem(
            title = "Avisos de tareas",
            description = "KRONEX te avisa el día de la entrega a las 8:00 AM.",
            testTag = "setting_task_notifications",
            isToggled = taskNotificationsEnabled,
            onToggle = { enabled ->
                onNotificationSettingChange(
                    classNotificationsEnabled,
                    enabled,
                    classLeadTimeMin
                )
            },
            icon = Icons.Filled.Checklist,
        )

        HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.divider.copy(alpha = 0.5f))

        // Inactivity Notifications Toggle
        SettingToggleItem(
            title = "Aviso por inactividad",
            description = "Kron te recuerda volver si pasan varios días sin abrir KRONEX.",
            testTag = "setting_inactivity_notifications",
            isToggled = isInactivityActive.value,
            onToggle = { enabled ->
                isInactivityActive.value = enabled
                onInactivityChange(enabled, daysWithoutRecord.intValue)
            },
            icon = Icons.Filled.History,
        )

        // Inactivity Sub-options (Indented below Inactivity)
        if (isInactivityActive.value) {
            // The toggle wrote isInactivityActive itself, so this branch appears in the same
            // recomposition as the tap, before the caller reacts.
            HorizontalDivider(modifier = Modifier.padding(start = 56.dp, end = 16.dp), thickness = 0.8.dp, color = ColorTokens.divider.copy(alpha = 0.5f))
            Box(
                modifier = Modifier.fillMaxWidth().clickable {
                    // Only opens the day selector.
                    showDaysMenu.value = true
                }.padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same 16 plus 40 dp indent as the lead time label, so both sub-rows line up.
                    Text(
                        text = "Recordarme después de",
                        modifier = Modifier.padding(start = 40.dp),
                        color = ColorTokens.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Reading intValue during composition means any write to
                        // daysWithoutRecord, for example 5, recomposes this label to "5 días"
                        // without new arguments from the caller.
                        Text(
                            text = "${daysWithoutRecord.intValue} días",
                            color = ColorTokens.valueText,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Icon(
                            imageVector = SelectorIcons.trailing(),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = ColorTokens.iconTint
                        )
                    }
                }
                // Same open and dismiss cycle as the lead time menu, driven by its own flag so the
                // two menus never share state.
                DropdownMenu(
                    expanded = showDaysMenu.value,
                    onDismissRequest = { showDaysMenu.value = false }
                ) {
                    // Receives the mutable day count, the callback, the inactivity flag and the
                    // menu flag, so the chosen count can be stored and reported from inside the
                    // menu.
                    InactivityDaysOptions(daysWithoutRecord, onInactivityChange, isInactivityActive, showDaysMenu)
                }
            }
        }
    }
}
