/*
 * Redraw callback that passes two lists, a position, a flag and a Function1 callback to
 * ExamRepository.SelectableList with the composer. Both kind branches make the identical call, so
 * the output does not depend on kind.
 */
package app.academic.ui;

import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListRenderFunction implements Function2 {
    public final int kind;
    public final List items;
    public final int position;
    public final List otherItems;
    public final boolean flag;
    public final Function1 callback;
    public final int mask1;
    public final int mask2;

    public ListRenderFunction(List items, int position, List otherItems, boolean flag,
                       Function1 callback, int mask1, int mask2, int kind) {
        this.kind = kind;
        this.items = items;
        this.position = position;
        this.otherItems = otherItems;
        this.flag = flag;
        this.callback = callback;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // mask1 | 1 forces the lowest bit before updateChangedFlags, so mask1 0 gives 1
                // and mask1 4 gives 5. mask2 is passed on untouched as the last argument. The
                // Integer argument is dereferenced above, so null throws, yet its value is not
                // used.
                int changedFlags = ChangedFlags.updateChangedFlags(mask1 | 1);
                ExamRepository.SelectableList(items, position, otherItems, flag, callback, composer, changedFlags, mask2);
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int changedFlags = ChangedFlags.updateChangedFlags(mask1 | 1);
                ExamRepository.SelectableList(items, position, otherItems, flag, callback, composer, changedFlags, mask2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
