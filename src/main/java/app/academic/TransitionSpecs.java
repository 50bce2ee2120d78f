/*
 * Holds two shared ComposableLambda constants, built once at class load around the
 * TodayTasksHeader and TaskLabel singletons.
 */
package app.academic;

import lambdas.ComposableLambda;

public abstract class TransitionSpecs {
    public static final ComposableLambda fadeSpec = new ComposableLambda(804889829, TodayTasksHeader.instance, false);
    public static final ComposableLambda slideSpec = new ComposableLambda(-1594238133, TaskLabel.instance, false);
}
