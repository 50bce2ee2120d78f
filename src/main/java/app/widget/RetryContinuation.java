package app.widget;

public final class RetryContinuation extends gd.c_2 {
    public final GlanceWidgetProvider controller;
    public int label;
    public Object result;

    public RetryContinuation(GlanceWidgetProvider controller, gd.c_2 completion) {
        super(completion);
        this.controller = controller;
    }

    /**
     * Records the resumed value and calls provideGlance again with this continuation. It returns
     * whatever that call returns.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        label |= Integer.MIN_VALUE;
        return controller.provideGlance(null, this);
    }
}
