package app.academic.ui;

import app.functions.NoArgCallback;
import app.functions.TwoArgCallback;
import common.ExamRepository;
import composition.ChangedFlags;
import androidx.compose.runtime.Composer;
import core.Unit;
import modifiers.Modifier;

/**
 * Holds the arguments for FormSaveBar and passes them on every time it is invoked.
 */
public final class FormSaveFunction implements TwoArgCallback {
    public final String title;
    public final NoArgCallback onDone;
    public final Modifier state;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final String label;
    public final int mode;
    public final int mask;

    public FormSaveFunction(String title, NoArgCallback onDone, Modifier state,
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
        // The lowest bit is always set, so mode 4 gives 5 and mode 5 stays 5. mask is passed on
        // unchanged.
        int changedFlags = ChangedFlags.updateChangedFlags(mode | 1);
        ExamRepository.FormSaveBar(title, onDone, state, flagOne, flagTwo, label, composer, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
