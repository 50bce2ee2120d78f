/*
 * Continuation for WidgetDataLoader.load that records the resume value, marks itself as resumed
 * and calls load again with itself. The context and target fields are not written in this class.
 */
package app.widget;

import android.content.Context;

public final class LoadContinuation extends gd.c_2 {
    public Context context;
    public final WidgetDataLoader controller;
    public WidgetDataLoader target;
    public int label;
    public Object result;

    public LoadContinuation(WidgetDataLoader controller, gd.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // All five leading arguments are null, and whatever load returns is passed straight back.
        return controller.load(null, null, null, null, null, this);
    }
}
