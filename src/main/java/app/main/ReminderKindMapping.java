/*
 * Maps each ReminderKind ordinal to a small switch key: CLASS to 1, TASK to 2 and INACTIVITY to 3,
 * with 0 for any other constant.
 */
package app.main;

import com.belmelix.model.ReminderKind;

public abstract class ReminderKindMapping {
    public static final int[] $SwitchMap$com$belmelix$model$ReminderKind;

    static {
        // The array is sized from values() at load, so every ordinal is a valid index.
        int[] mapping = new int[ReminderKind.values().length];
        // A constant missing at runtime is skipped.
        try {
            mapping[ReminderKind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReminderKind.TASK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReminderKind.INACTIVITY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belmelix$model$ReminderKind = mapping;
    }
}
