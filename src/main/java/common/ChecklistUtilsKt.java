// Bridge: kotlin.collections.CollectionsKt.first under the renamed name the app's Java code imports.
package common;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ChecklistUtilsKt {
    private ChecklistUtilsKt() {
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }
}
