// Bridge: kotlin.collections.CollectionsKt.toMutableList under the renamed name the checklist code imports.
package app.academic.data;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChecklistUtilsKt {
    private ChecklistUtilsKt() {
    }

    public static List toMutableChecklist(Collection items) {
        return CollectionsKt.toMutableList(items);
    }
}
