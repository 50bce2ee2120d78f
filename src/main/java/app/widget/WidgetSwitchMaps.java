/*
 * Lookup tables that turn KronWidgetMascot and KronInfoScene ordinals into small case numbers for
 * switch statements. Both arrays are filled once in the static initializer, and a switch reads
 * table[constant.ordinal()] and branches on the number it finds. Numbers follow the listing order:
 * mascots get 1 to 18, scenes get 1 to 8, and any slot not assigned stays 0.
 */
package app.widget;

import com.belmelix.model.KronInfoScene;
import com.belmelix.model.KronWidgetMascot;

public abstract class WidgetSwitchMaps {
    /**
     * Indexed by mascot ordinal: the slot at ALERT.ordinal() holds 1 and the slot at
     * WIZARD.ordinal() holds 18.
     */
    public static final int[] $SwitchMap$com$belmelix$model$KronWidgetMascot;
    /**
     * Indexed by scene ordinal: URGENCY maps to 1 and CALM maps to 8, wherever they sit in the
     * enum's own order.
     */
    public static final int[] $SwitchMap$com$belmelix$model$KronInfoScene;

    static {
        // The array is sized from values().length, so every ordinal present at runtime is a valid
        // index, including constants not listed below, which keep 0.
        int[] mascotMap = new int[KronWidgetMascot.values().length];
        try {
            // Each assignment is wrapped on its own. If a constant is absent at runtime, its
            // NoSuchFieldError is swallowed, its number is skipped and the remaining entries are
            // still filled.
            mascotMap[KronWidgetMascot.ALERT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.BACK_TO_SCHOOL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.CELEBRATING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.COMPLETED.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.CONFIDENT.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.DETECTIVE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.FOCUSED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.FURIOUS.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.NEUTRAL.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.PANIC.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.PREPARING_RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.RESTING.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.SLEEPY.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.THINKING.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.VACATION.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.VACATION_REST.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mascotMap[KronWidgetMascot.WELCOME.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            // Case numbers are fixed per constant rather than computed from ordinals, so a
            // constant keeps its case number even if the enum's declaration order changes.
            mascotMap[KronWidgetMascot.WIZARD.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        // The field is assigned only after every slot is set, so it holds the fully filled table
        // once class initialization completes.
        $SwitchMap$com$belmelix$model$KronWidgetMascot = mascotMap;

        // The scene table follows the same pattern with its own array, and its numbering starts
        // again at 1.
        int[] sceneMap = new int[KronInfoScene.values().length];
        try {
            sceneMap[KronInfoScene.URGENCY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.DEADLINE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.FOCUS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.DETECTIVE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.MAGIC.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.VICTORY.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.NIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sceneMap[KronInfoScene.CALM.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        // Like the mascot table, this is published only after all eight assignments have been
        // attempted.
        $SwitchMap$com$belmelix$model$KronInfoScene = sceneMap;
    }
}
