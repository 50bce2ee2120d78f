/*
 * Renders the body of a class card as a Compose function of (Composer, flags). It either skips the
 * group or lays out a container with dialog-derived spacing and hands that container a content
 * callback. The callback is a ScheduleListContent3 built from the day id, context, class, day
 * list, class set, click handler and eight color states. It is kept in the composer's remembered
 * slot so later passes reuse the same instance.
 */
package app.schedule.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import com.belmelix.model.ScheduleClass;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ClassCardContent implements Function2 {
    public final long dayId;
    public final MutableState colorOne;
    public final MutableState colorTwo;
    public final MutableState colorThree;
    public final MutableState colorFour;
    public final MutableState colorFive;
    public final Set classes;
    public final Context context;
    public final MutableState colorSix;
    public final MutableState colorSeven;
    public final MutableState colorEight;
    public final ArrayList days;
    public final ScheduleClass scheduleClass;
    public final Function1 onClick;

    public ClassCardContent(long dayId, Context context, ScheduleClass scheduleClass, ArrayList days, Set classes, Function1 onClick, MutableState colorOne, MutableState colorTwo, MutableState colorThree, MutableState colorFour, MutableState colorFive, MutableState colorSix, MutableState colorSeven, MutableState colorEight) {
        super();
        this.dayId = dayId;
        this.colorOne = colorOne;
        this.colorTwo = colorTwo;
        this.colorThree = colorThree;
        this.colorFour = colorFour;
        this.colorFive = colorFive;
        this.classes = classes;
        this.context = context;
        this.colorSix = colorSix;
        this.colorSeven = colorSeven;
        this.colorEight = colorEight;
        this.days = days;
        this.scheduleClass = scheduleClass;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) flags).intValue();
        // Skipping happens only when the low two bits of flags are exactly 2 and the composer
        // reports skipping. For example, flags 6 gives 6 & 3 = 2 and may skip, while flags 3 gives
        // 3 and always renders. flags must be a Number or the cast throws.
        if ((intValue & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = a1.b_2.h(androidx.compose.foundation.layout.c_2.c);
            // computeDialogSpacing is called twice, and its two results become the first and third
            // arguments of the padding object, around the fixed 18; the fourth argument is 34.
            float computeDialogSpacing = ScheduleComponents.computeDialogSpacing(composer2);
            float f2 = 18;
            float computeDialogSpacing2 = ScheduleComponents.computeDialogSpacing(composer2);
            a1.k1_2 paddingValues = new a1.k1_2(computeDialogSpacing, f2, computeDialogSpacing2, 34);
            Arrangement.Horizontal start = a1.i.a;
            // The same 18 is reused for the spacing object passed as the layout's fourth argument.
            a1.f_2 dp = new a1.f_2(f2);
            // This startReplaceGroup must be matched by the endReplaceGroup below, before the
            // layout call, so the remembered callback lives in its own group.
            composer2.startReplaceGroup(-1918268824);
            // Bitwise | is used instead of || so every changed and changedInstance call runs on
            // each pass, in the same order. changedInstance covers the object captures and changed
            // covers the rest.
            boolean changed = composer2.changed(dayId) | composer2.changed(colorOne) | composer2.changed(colorTwo) | composer2.changed(colorThree) | composer2.changed(colorFour) | composer2.changed(colorFive) | composer2.changedInstance(classes) | composer2.changedInstance(context) | composer2.changed(colorSix) | composer2.changed(colorSeven) | composer2.changed(colorEight) | composer2.changedInstance(days) | composer2.changedInstance(scheduleClass) | composer2.changed(onClick);
            Object next = composer2.rememberedValue();
            // The list content is rebuilt only when one of the captured values has changed
            if (changed || next == s1.l_2.a) {
                // of receives colorSeven before colorSix, unlike the constructor order, so keep
                // that pairing if either signature changes.
                ScheduleListContent3 content3 = ScheduleListContent3.of(dayId, context, scheduleClass, days, classes, onClick, colorOne, colorTwo, colorThree, colorFour, colorFive, colorSeven, colorSix, colorEight);
                composer2.updateRememberedValue(content3);
                next = content3;
            }
            Function1 callback2 = (Function1) next;
            composer2.endReplaceGroup();
            // The remembered callback is the eighth argument, after the modifier, the padding
            // object and the 18 spacing.
            sb.b_2.d(modifier, null, paddingValues, dp, null, null, false, callback2, composer2, 24576, 234);
        }
        return ad.c0_2.a;
    }
}
