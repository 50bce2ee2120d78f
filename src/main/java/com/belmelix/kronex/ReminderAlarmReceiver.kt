/*
 * Handles a reminder alarm broadcast. If the intent names a reminder work item, cancellation under
 * that name is queued through the object from w.L. A notification is then shown from the reminder
 * extras.
 */
package com.belmelix.kronex

import app.dispatch.c_2
import app.coroutine.continuation.h_2
import app.coroutine.continuation.i0_2
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.reminders.showReminderNotification
import app.ocr.w
import l7.b_2
import util.DefaultIcon

class ReminderAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val workName = intent.getStringExtra("reminder_work_name")
        if (workName != null) {
            // Cancel the pending work scheduled under this name.
            val workManager = w.L(context)
            i0_2.x(
                workManager.R.m,
                "CancelWorkByName_$workName",
                (workManager.T as b_2).a,
                c_2(22, workName, workManager),
            )
        }
        // The five reminder_ extras are copied, possibly as null, into an h_2 that is passed to
        // DefaultIcon.registerPayload; when the intent has no extras at all, h_2.b is used
        // instead.
        val payload = intent.extras?.let {
            h_2(linkedMapOf<String, String?>().apply {
                this["reminder_id"] = it.getString("reminder_id")
                this["reminder_kind"] = it.getString("reminder_kind")
                this["reminder_title"] = it.getString("reminder_title")
                this["reminder_body"] = it.getString("reminder_body")
                this["reminder_work_name"] = it.getString("reminder_work_name")
            }).also(DefaultIcon::registerPayload)
        } ?: h_2.b
        showReminderNotification(context, payload)
    }
}
