/*
 * Moves one item of a list held in a MutableState up or down by one place. The int given as the
 * last argument of either constructor picks the branch: 0 and 2 move the item at index to index -
 * 1, while 1 and any other value move it to index + 1. Each branch turns the current state value
 * into a list with ChecklistUtilsKt.toMutableChecklist, removes the item and reinserts it, then
 * writes that list back with setValue. The two constructors differ only in the order of the index
 * and state arguments.
 */
package app.academic.ui;

import androidx.compose.runtime.MutableState;
import app.academic.data.ChecklistUtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ChecklistItemMover implements Function0 {
    /**
     * Branch selector for invoke; 2 and values other than 0, 1 and 2 check bounds before moving.
     */
    public final int $$database;
    public final MutableState itemsState;
    public final int index;

    public ChecklistItemMover(int i, MutableState mutableState, int i2) {
        this.$$database = i2;
        this.itemsState = mutableState;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        MutableState itemsState;
        switch (this.$$database) {
            case 0:
                itemsState = this.itemsState;
                List mutableChecklist = ChecklistUtilsKt.toMutableChecklist((List)
                        itemsState.getValue());
                int index = this.index;
                // For [a, b, c] and index 2, remove gives [a, b] and returns c, and add at 1 gives
                // [a, c, b].
                mutableChecklist.add(index - 1, mutableChecklist.remove(index));
                itemsState.setValue(mutableChecklist);
                return Unit.INSTANCE;
            case 1:
                itemsState = this.itemsState;
                List asDynamicReturningMessage = ChecklistUtilsKt.toMutableChecklist(
                        (List) itemsState.getValue());
                int index2 = this.index;
                // For [a, b, c] and index 0, remove gives [b, c] and returns a, and add at 1 gives
                // [b, a, c].
                asDynamicReturningMessage.add(index2 + 1, asDynamicReturningMessage.remove(index2));
                itemsState.setValue(asDynamicReturningMessage);
                return Unit.INSTANCE;
            case 2:
                int index3 = this.index;
                // Index 0 has no item above it, so the state is left as it is.
                if (index3 > 0) {
                    MutableState mutableState = this.itemsState;
                    List mutableChecklist2 = ChecklistUtilsKt.toMutableChecklist(
                            (List) mutableState.getValue());
                    Object remove = mutableChecklist2.remove(index3);
                    int i = index3 - 1;
                    mutableChecklist2.add(i, remove);
                    mutableState.setValue(mutableChecklist2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                MutableState mutableState2 = this.itemsState;
                // The item at the last index has nothing below it, so this branch writes nothing;
                // for a three-item list only indices 0 and 1 move.
                if (this.index < CollectionsKt.getLastIndex((List) mutableState2.getValue())) {
                    List mutableChecklist3 = ChecklistUtilsKt.toMutableChecklist((List) mutableState2.getValue());
                    int index4 = this.index;
                    Object remove2 = mutableChecklist3.remove(index4);
                    mutableChecklist3.add(index4 + 1, remove2);
                    mutableState2.setValue(mutableChecklist3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    public ChecklistItemMover(MutableState mutableState, int i, int i2) {
        this.$$database = i2;
        this.itemsState = mutableState;
        this.index = i;
    }
}
