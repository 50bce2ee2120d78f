/*
 * Continuation for WidgetRefreshWorker.doWork that keeps the resume value, marks itself as resumed
 * and re-enters doWork with itself.
 */
package app.widget;

import com.belmelix.widgets.WidgetRefreshWorker;
import kotlin.coroutines.Continuation;

public final class WorkerRefreshContinuation extends gd.c_2 {
    /**
     * Separate from the final worker field and not written anywhere in this class.
     */
    public WidgetRefreshWorker currentWorker;
    public int label;
    public Object result;
    public final WidgetRefreshWorker worker;

    public WorkerRefreshContinuation(WidgetRefreshWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // Calls doWork on the worker given at construction and returns its result unchanged.
        return worker.doWork(this);
    }
}
