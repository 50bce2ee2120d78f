/*
 * Takes two flags and a minute count. When the notification permission is missing and at least one
 * flag is true, it saves the three values in the shared state as a Triple and launches a
 * permission request. Otherwise it starts ScheduleRefreshTask on the view model's scope with the
 * same values. The call always returns Unit, whichever path runs.
 */
package app.main;

import android.app.Activity;
import android.os.Build;
import androidx.lifecycle.ViewModelKt;
import kotlin.Triple;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class NotificationPermissionHandler implements nd.f_2 {
    public final Activity activity;
    public final androidx.activity.result.ActivityResultLauncher launcher;
    public final PlannerViewModel owner;
    public final MutableState state;

    public NotificationPermissionHandler(Activity this$0, androidx.activity.result.ActivityResultLauncher owner, PlannerViewModel state, MutableState classes) {
        super();
        this.activity = this$0;
        this.launcher = owner;
        this.owner = state;
        this.state = classes;
    }

    @Override
    public final Object b(Object enabledValue, Object exams, Object input) {
        boolean uiState = ((Boolean) enabledValue).booleanValue();
        boolean selected = ((Boolean) exams).booleanValue();
        int minute = ((Integer) input).intValue();
        boolean isCollaborativeTask;
        // The permission counts as missing only on SDK 33 or later and only when the check returns
        // a nonzero value; below 33 this path never requests it.
        if (Build.VERSION.SDK_INT >= 33 && g4.a_2.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
            isCollaborativeTask = true;
        } else {
            isCollaborativeTask = false;
        }
        // The refresh runs directly when both flags are false or the permission is present, e.g.
        // (true, false, 15) with the permission missing on SDK 33 takes the request path instead.
        if ((!uiState && !selected) || !isCollaborativeTask) {
            PlannerViewModel coroutineScope = this.owner;
            yd.d0_2.x(ViewModelKt.getViewModelScope(coroutineScope), null, null, new ScheduleRefreshTask(coroutineScope, uiState, selected, minute, null), 3);
        } else {
            Triple pending = new Triple(Boolean.valueOf(uiState), Boolean.valueOf(selected), Integer.valueOf(minute));
            // The values are written to state before the request is launched, and nothing is
            // refreshed on this path.
            this.state.setValue(pending);
            this.launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
