/*
 * Holds the arguments for one of two composable dialogs and replays them when invoked with a
 * Composer. The constructor that is used fixes variant: 0 leads to
 * ScheduleComponents.ClassEditDialog for a ScheduleClass, and 1 leads to
 * SubjectStyleUi.StyleEditorSheet for a list of styles. The shared fields take different roles per
 * variant. For example, extra holds the available refs list in one variant and the delete callback
 * in the other.
 */
package app.schedule.ui2;

import com.belmelix.model.ScheduleClass;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ItemListContent implements Function2 {
    public final int variant;
    public final Collection items;
    public final Object payload;
    public final Map labels;
    public final Function1 onPick;
    public final Function0 onDismiss;
    /**
     * changed is the caller's flag word. invoke sets its lowest bit and passes the result through
     * s1.d_2.W.
     */
    public final int changed;
    public final Object extra;

    /**
     * Variant 0 keeps onConfirm in onPick. ClassEditDialog therefore receives onDismiss before
     * onConfirm, matching that dialog's argument order.
     */
    public ItemListContent(Set subjects, ScheduleClass item, ArrayList availableRefs,
                    Map teacherMap, Function0 onDismiss, Function1 onConfirm, int changed) {
        variant = 0;
        this.items = subjects;
        this.payload = item;
        this.extra = availableRefs;
        this.labels = teacherMap;
        this.onDismiss = onDismiss;
        this.onPick = onConfirm;
        this.changed = changed;
    }

    /**
     * Variant 1 keeps onSave in onPick and onDelete in extra. editing is stored in payload as a
     * String.
     */
    public ItemListContent(List styles, String editing, Map usage, Function1 onSave,
                    Function1 onDelete, Function0 onDismiss, int changed) {
        variant = 1;
        this.items = styles;
        this.payload = editing;
        this.labels = usage;
        this.onPick = onSave;
        this.extra = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        // Only the two constructors set variant, so any value other than 0 here means the style
        // editor branch.
        if (variant == 0) {
            Set subjects = (Set) items;
            ScheduleClass item = (ScheduleClass) payload;
            ArrayList availableRefs = (ArrayList) extra;
            Composer composer = (Composer) composerObj;
            // Example: with changed 6, the value handed to s1.d_2.W is 6 | 1 = 7. The style editor
            // branch below does the same.
            int changedFlags = s1.d_2.W(this.changed | 1);
            ScheduleComponents.ClassEditDialog(subjects, item, availableRefs, this.labels,
                    this.onDismiss, this.onPick, composer, changedFlags);
            return Unit.INSTANCE;
        }
        List styles = (List) items;
        String editing = (String) payload;
        Function1 onDelete = (Function1) extra;
        Composer composer = (Composer) composerObj;
        int changedFlags = s1.d_2.W(this.changed | 1);
        SubjectStyleUi.StyleEditorSheet(styles, editing, labels,
                this.onPick, onDelete, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
