/*
 * Two static wrappers over platform calls. One returns the JobScheduler scoped to the WorkManager
 * job namespace, and the other adds one visible line's bounds to a cursor anchor builder.
 */
package com.belmelix.model;

import android.app.job.JobScheduler;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CompatHelper {
    public static JobScheduler OnApplyWindowInsetsListener(JobScheduler jobScheduler) {
        // forNamespace and addVisibleLineBounds exist only on newer API levels, so callers must
        // check the SDK first.
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void initializeStatusView(CursorAnchorInfo.Builder builder, float f, float f2, float f3, float f4) {
        builder.addVisibleLineBounds(f, f2, f3, f4);
    }
}
