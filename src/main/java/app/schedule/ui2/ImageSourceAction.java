/*
 * A no-argument callback that clears a pending selection and then passes the stored source,
 * together with a fixed origin string, to onPick.
 */
package app.schedule.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ImageSourceAction implements Function0 {
    public final Function2 onPick;
    public final String source;
    public final MutableState pendingState;
    public final int kind;

    public ImageSourceAction(Function2 onPick, String source, MutableState pendingState, int kind) {
        this.kind = kind;
        this.onPick = onPick;
        this.source = source;
        this.pendingState = pendingState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Kind 0 reports "camera" and every other kind reports "gallery". pendingState is set
            // to null before onPick runs, so onPick already sees it cleared.
            case 0 -> {
                pendingState.setValue(null);
                onPick.invoke(source, "camera");
            }
            default -> {
                pendingState.setValue(null);
                onPick.invoke(source, "gallery");
            }
        }
        return Unit.INSTANCE;
    }
}
