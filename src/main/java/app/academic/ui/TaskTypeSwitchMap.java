/*
 * Builds a table with one slot per ItemKind constant, storing 1 at slot 0 and 2 at slot 1; a
 * NoSuchFieldError in either step is caught and leaves that slot 0.
 */
package app.academic.ui;

public abstract class TaskTypeSwitchMap {
    public static final int[] $SwitchMap$app$academic$ui$TaskType;

    // Ordinal-to-branch table for switches over TaskType
    static {
        int[] iArr = new int[ItemKind.values().length];
        try {
            ItemKind taskType = ItemKind.TASK;
            iArr[0] = 1;
        } catch (NoSuchFieldError error) {}
        try {
            ItemKind taskType = ItemKind.TASK;
            iArr[1] = 2;
        } catch (NoSuchFieldError error) {}
        $SwitchMap$app$academic$ui$TaskType = iArr;
    }
}
