/*
 * Keeps one a2.c_2 wrapping ComposeSlotLambda.INSTANCE, created once at class initialization.
 */
package app.widget;

public abstract class ComposableSingletons {

    public static final a2.c_2 lambda =
            new a2.c_2(542697839, ComposeSlotLambda.INSTANCE, false);
}
