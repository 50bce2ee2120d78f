package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.RoundedCard

/** Item con los ajustes de las notificaciones de recordatorio. */
@Composable
fun NotificationsItem(
    classNotificationsEnabled: Boolean,
    onNotificationSettingChange: (Boolean, Boolean, Int) -> Unit,
    taskNotificationsEnabled: Boolean,
    classLeadTimeMin: Int,
    isInactivityActive: MutableState<Boolean>,
    onInactivityChange: (Boolean, Int) -> Unit,
    daysWithoutRecord: MutableIntState,
    showLeadTimeMenu: MutableState<Boolean>,
    showDaysMenu: MutableState<Boolean>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The section caption is indented to line up with the card content below it.
        Text(
            "NOTIFICACIONES",
            Modifier.padding(start = 8.dp),
            color = ColorTokens.secondaryColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
        RoundedCard(Modifier.fillMaxWidth()) {
            // Every parameter is forwarded unchanged and positionally, so the argument order must
            // follow NotificationSettingsScreen's own parameter order.
            NotificationSettingsScreen(
                classNotificationsEnabled,
                onNotificationSettingChange,
                taskNotificationsEnabled,
                classLeadTimeMin,
                isInactivityActive,
                onInactivityChange,
                daysWithoutRecord,
                showLeadTimeMenu,
                showDaysMenu,
            )
        }
        // This text is static. The 18:00 it states comes from no parameter, so a change in
        // delivery time has to be made here by hand.
        Text(
            "Las notificaciones son locales. El aviso por inactividad se entrega a las 18:00, se renueva al usar la app y se pausa durante vacaciones.",
            Modifier.padding(horizontal = 8.dp),
            color = ColorTokens.secondaryColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        )
    }
}
