/*
 * Redraw callback that hands its captured title, Function0, Modifier, two flags and label to
 * ExamRepository.FormSaveBar with the composer. Every recomposition therefore draws the save bar
 * from the values fixed at construction.
 */
package app.academic.ui;

import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import modifiers.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormSaveFunction implements Function2 {
    public final String title;
    public final Function0 onDone;
    public final Modifier state;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;
    public final int mode;
    public final int mask;

    public FormSaveFunction(String title, Function0 onDone, Modifier state,
                     boolean flagOne, boolean flagTwo, String label, int mode, int mask) {
        this.title = title;
        this.onDone = onDone;
        this.state = state;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.label = label;
        this.mode = mode;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // mode | 1 forces the lowest bit on before updateChangedFlags, so mode 6 becomes 7 and
        // mode 7 stays 7. mask goes to FormSaveBar unchanged as its last argument. The Integer
        // argument is dereferenced above, so null throws, but its value is unused.
        int changedFlags = ChangedFlags.updateChangedFlags(mode | 1);
        ExamRepository.FormSaveBar(title, onDone, state, flagOne, flagTwo, label, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
