/*
 * Captures a subject title, its SubjectStyle, three boolean flags and eight callbacks. Each invoke
 * renders a SubjectStyleUi.SubjectStyleCard from them, using the composer taken from the first
 * argument.
 */
package app.schedule.ui2;

import com.belmelix.model.SubjectStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleContent2 implements Function2 {
    public final String title;
    public final SubjectStyle style;
    public final boolean enabled;
    public final boolean visible;
    /**
     * enabled, visible and selected are passed in that order as the card's third to fifth
     * arguments. All three share one type, so swapping them in a constructor call would compile
     * without complaint.
     */
    public final boolean selected;
    public final Function1 onClick;
    public final Function0 onEdit;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onColorChange;
    public final Function1 onLabelChange;
    /**
     * onAction is the only two-argument callback. The others take one argument (Function1) or none
     * (Function0).
     */
    public final Function2 onAction;
    public final Function0 onHold;

    public ScheduleContent2(String title, SubjectStyle style, boolean enabled, boolean visible, boolean selected, Function1 onClick, Function0 onEdit, Function0 onDelete, Function0 onShare, Function1 onColorChange, Function1 onLabelChange, Function2 onAction, Function0 onHold, int changed) {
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
        // Arguments follow field declaration order, with the composer and the fixed s1.d_2.W(1)
        // value last, whatever flags invoke receives.
        SubjectStyleUi.SubjectStyleCard(title, style, enabled, visible, selected, onClick, onEdit, onDelete, onShare, onColorChange, onLabelChange, onAction, onHold, composer2, changedInstance);
        return ad.c0_2.a;
    }
}
