/*
 * Table from TaskPriority ordinal to a case number, with HIGH 1, MEDIUM 2 and LOW 3, filled once
 * when the class loads; any other constant keeps 0.
 */
package app.academic.ui;

import com.belmelix.model.TaskPriority;

public abstract class TaskPriorityMapping {
    // Maps each TaskPriority ordinal to its switch case index.
    public static final int[] $SwitchMap$com$belmelix$model$TaskPriority;

    static {
        int[] ordinals = new int[TaskPriority.values().length];
        // Each entry sits in its own try, so a constant absent at run time skips only that entry
        // and leaves it 0.
        try {
            ordinals[TaskPriority.HIGH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaskPriority.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[TaskPriority.LOW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belmelix$model$TaskPriority = ordinals;
    }
}
