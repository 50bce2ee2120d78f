/*
 * Resumes ReminderRefreshWorker.doWork. invokeSuspend keeps the resumed value in result, sets the
 * top bit of label and calls doWork with this object, which carries the saved arguments, flags and
 * label between suspension points.
 */
package app.main;

import com.belmelix.kronex.ReminderRefreshWorker;
import kotlin.coroutines.Continuation;

// Состояние приостановленного вызова ReminderRefreshWorker.doWork между точками приостановки.
public final class ReminderRefreshContinuation extends gd.c_2 {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public Object arg3;
    public Object arg4;
    public int retryCount;
    public boolean isRetry;
    public boolean isPending;
    public boolean isCancelled;
    /**
     * The low bits hold the resume point, and the top bit is forced on at each resume.
     */
    public int label;
    public final ReminderRefreshWorker worker;
    public Object result;

    public ReminderRefreshContinuation(ReminderRefreshWorker worker, Continuation continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object param0) {
        this.result = param0;
        // Старший бит метки отмечает повторный вход в doWork.
        this.label = this.label | Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
