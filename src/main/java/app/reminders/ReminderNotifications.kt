/*
 * Creates the reminder notification channels, builds the broadcast that carries a reminder's data
 * to its receiver, and turns that data back into a notification that opens the app on the screen
 * for its kind. A reminder id's hash code serves as the request code of both PendingIntents and as
 * the notification id, so a later notification for the same reminder replaces the earlier one. The
 * channel ids picked in showReminderNotification must match the ones created here.
 */
package app.reminders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Data
import a7.b
import com.belmelix.kronex.ReminderAlarmReceiver
import com.belmelix.kronex.dev.R
import com.belmelix.model.ReminderKind

/** The reminder channels, one a kind; creating an existing channel leaves it as the user set it. */
fun createReminderChannel(context: Context) {
    // !! turns a missing NotificationManager into a NullPointerException.
    context.getSystemService(NotificationManager::class.java)!!.createNotificationChannels(
        listOf(
            NotificationChannel("kronex_classes", "Clases", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("kronex_tasks", "Tareas", NotificationManager.IMPORTANCE_DEFAULT),
            NotificationChannel("kronex_inactivity", "Recordatorios de Kron", NotificationManager.IMPORTANCE_DEFAULT),
        ),
    )
}

/**
 * The broadcast that the reminder's alarm delivers to ReminderAlarmReceiver, with the reminder's
 * data as extras. The request code is the id's hash code, so the same id finds the same intent
 * again, with or without its data, to cancel it.
 */
fun reminderPendingIntent(context: Context, reminderId: String, input: Data?): PendingIntent {
    val intent = Intent(context, ReminderAlarmReceiver::class.java)
    // Every value in input must be a String or null; any other type fails the cast.
    input?.keyValueMap?.forEach { (key, value) -> intent.putExtra(key, value as String?) }
    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching broadcast with the ones
    // built here.
    return PendingIntent.getBroadcast(
        context,
        reminderId.hashCode(),
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
}

/**
 * Shows nothing when the id is missing, when the kind is missing or unknown (valueOf throws on ""
 * and runCatching turns that into null), or when SDK 33 and above lacks POST_NOTIFICATIONS (0
 * means granted).
 */
fun showReminderNotification(context: Context, data: a7.h_2) {
    val reminderId = data.b("reminder_id") ?: return
    val kind = runCatching { ReminderKind.valueOf(data.b("reminder_kind") ?: "") }.getOrNull()
    if (kind == null || (Build.VERSION.SDK_INT >= 33
                && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != 0)) {
        return
    }
    y8.g_2.e(context)
    val channelId = when (kind) {
        ReminderKind.CLASS -> "kronex_classes"
        ReminderKind.TASK -> "kronex_tasks"
        ReminderKind.INACTIVITY -> "kronex_inactivity"
    }
    val destination = when (kind) {
        ReminderKind.CLASS -> "SCHEDULE"
        ReminderKind.TASK -> "TASKS"
        ReminderKind.INACTIVITY -> "TODAY"
    }
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
        // These flags bring an already open app to the front rather than stacking a new copy; the
        // destination extra names the screen for the reminder's kind.
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        putExtra("destination", destination)
    }
    val pendingIntent = PendingIntent.getActivity(
        context,
        reminderId.hashCode(),
        launchIntent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(R.drawable.ic_kronex_notification)
        .setContentTitle(data.b("reminder_title") ?: "")
        .setContentText(data.b("reminder_body") ?: "")
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .build()
    NotificationManagerCompat.from(context).notify(reminderId.hashCode(), notification)
}
