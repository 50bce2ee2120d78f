/*
 * Continuation that stores the resume value, marks itself as resumed and re-enters
 * GlanceWidgetProvider.provideGlance with itself.
 */
package app.widget;

public final class ControllerContinuation extends gd.c_2 {
    public final GlanceWidgetProvider controller;
    public int label;
    public Object result;

    public ControllerContinuation(GlanceWidgetProvider controller, gd.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this object as the continuation, and returns
        // provideGlance's result unchanged.
        return controller.provideGlance(null, this);
    }
}
