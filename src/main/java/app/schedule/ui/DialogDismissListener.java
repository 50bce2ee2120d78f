/*
 * Marks a dialog as hidden in Compose state by writing false to the shared visibility flag
 * whenever the Android dialog reports a dismissal, whatever caused it.
 */
package app.schedule.ui;

import android.content.DialogInterface;
import androidx.compose.runtime.MutableState;

public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    public final MutableState visible;
    public DialogDismissListener(MutableState visible)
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
