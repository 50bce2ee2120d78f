package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The editor fields of EditorUi as the lowered editor code calls them: with the composer and
 * change flags, which are its own and are not handed on (the fields compare their arguments).
 */
public final class EditorComponents {
    private EditorComponents() {
    }

    /** A text field; capitalization is KeyboardCapitalization's number, changed the caller's flags. */
    public static void EditorTextField(int capitalization, int changed, String value, String label, Function1 onValueChange, Composer composer) {
        EditorUi.INSTANCE.EditorTextField(capitalization, value, label, onValueChange, composer, 0);
    }

    public static void PickerField(String label, String value, String description, boolean enabled, Function0 onClick, Composer composer, int changed, int defaults) {
        EditorUi.INSTANCE.PickerField(label, value, description, enabled, onClick, composer, 0);
    }

    public static void EditorSection(String title, boolean prominent, Function3 content, Composer composer, int changed, int defaults) {
        EditorUi.INSTANCE.EditorSection(title, prominent, content, composer, 0, defaults);
    }

    public static void SegmentedSelector(List options, int selectedIndex, List enabled, boolean compact, Function1 onSelect, Composer composer, int changed, int defaults) {
        EditorUi.INSTANCE.SegmentedSelector(options, selectedIndex, enabled, compact, onSelect, composer, 0, defaults);
    }

    public static void ChecklistTextField(String value, Function1 onValueChange, Modifier modifier, Composer composer, int changed) {
        EditorUi.INSTANCE.ChecklistTextField(value, onValueChange, modifier, composer, 0);
    }

    /** The time of day of a due date, on the 24-hour clock ("21:05"). */
    public static String formatTime(LocalDateTime dateTime) {
        return dateTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** Whether the personal/group choice stands on group. */
    public static boolean isShared(MutableState state) {
        return (Boolean) state.getValue();
    }
}
