package app.schedule.ui2;

import com.belmelix.model.SubjectStyle;
import androidx.compose.runtime.Composer;

public final class ScheduleContent2 implements nd.e_2 {
    public final String title;
    public final SubjectStyle style;
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final nd.c_2 onClick;
    public final nd.a_2 onEdit;
    public final nd.a_2 onDelete;
    public final nd.a_2 onShare;
    public final nd.c_2 onColorChange;
    public final nd.c_2 onLabelChange;
    public final nd.e_2 onAction;
    public final nd.a_2 onHold;

    public ScheduleContent2(String title, SubjectStyle style, boolean enabled, boolean visible, boolean selected, nd.c_2 onClick, nd.a_2 onEdit, nd.a_2 onDelete, nd.a_2 onShare, nd.c_2 onColorChange, nd.c_2 onLabelChange, nd.e_2 onAction, nd.a_2 onHold, int changed) {
        super();
        this.title = title;
        this.style = style;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onColorChange = onColorChange;
        this.onLabelChange = onLabelChange;
        this.onAction = onAction;
        this.onHold = onHold;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int changedInstance = s1.d_2.W(1);
        // All thirteen captured values go to SubjectStyleCard in constructor order, with a fixed
        // W(1). Three booleans sit side by side and several callbacks share nd.a_2 or nd.c_2. A
        // reordering still compiles but hands a callback to the wrong slot.
        SubjectStyleUi.SubjectStyleCard(title, style, enabled, visible, selected, onClick, onEdit, onDelete, onShare, onColorChange, onLabelChange, onAction, onHold, composer2, changedInstance);
        return ad.c0_2.a;
    }
}
