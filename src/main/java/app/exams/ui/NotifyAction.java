/*
 * Runs a navigation selection: unless quiet is set, passes the HapticFeedback and 9 to t2.b_2.a,
 * then hands the item's key to the callback.
 */
package app.exams.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotifyAction implements Function0 {
    public final Function1 callback;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback tracker;
    public final NavigationItem item;
    public final boolean quiet;

    public NotifyAction(boolean z, androidx.compose.ui.hapticfeedback.HapticFeedback tracker, Function1 oneArgCallback, NavigationItem navigationItem) {
        this.quiet = z;
        this.tracker = tracker;
        this.callback = oneArgCallback;
        this.item = navigationItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Quiet skips only that call; the callback still receives the key on every invoke.
        if (!this.quiet) {
            t2.b_2.a(this.tracker, 9);
        }
        this.callback.invoke(this.item.key);
        return Unit.INSTANCE;
    }
}
