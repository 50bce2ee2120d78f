package app.schedule.ui1;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import app.schedule.ui.ComposeContentLambda2Kt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The teacher's copy menu, the DropdownMenu content of ScheduleContent4: ContactMenuItems on the
 * e-mail, the phone and the notes. A class of its own, as ScheduleContent4 casts it: a Kotlin
 * composable lambda value is a Function2 first, and the cast to the one-receiver content refuses it.
 */
public final class CopyMenuContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final String phone;
    private final ClipboardManager clipboard;
    private final Context context;
    private final String email;
    private final String notes;
    private final MutableState<Boolean> expanded;

    @SuppressWarnings("unchecked")
    public CopyMenuContent(String phone, ClipboardManager clipboard, Context context, String email, String notes, MutableState<?> expanded) {
        this.phone = phone;
        this.clipboard = clipboard;
        this.context = context;
        this.email = email;
        this.notes = notes;
        this.expanded = (MutableState<Boolean>) expanded;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        ComposeContentLambda2Kt.ContactMenuItems(email, clipboard, context, phone, notes, expanded, composer, 0);
        return Unit.INSTANCE;
    }
}
