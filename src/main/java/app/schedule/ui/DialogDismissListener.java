package app.schedule.ui;

import android.content.DialogInterface;

/**
 * Sets visible to false on every dismissal of the dialog, however it was closed.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    public final s1.s0_2 visible;
    public DialogDismissListener(s1.s0_2 visible)
    {
        this.visible = visible;
    }
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        final Boolean value = false;
        final var state = visible;
        state.setValue(value);
    }
}
