package app.schedule.ui2;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import com.belmelix.model.ScheduleClass;

import java.util.ArrayList;
import java.util.Set;

public final class ClassCardContent implements nd.e_2 {
    public final long dayId;
    public final s1.s0_2 colorOne;
    public final s1.s0_2 colorTwo;
    public final s1.s0_2 colorThree;
    public final s1.s0_2 colorFour;
    public final s1.s0_2 colorFive;
    public final Set classes;
    public final Context context;
    public final s1.s0_2 colorSix;
    public final s1.s0_2 colorSeven;
    public final s1.s0_2 colorEight;
    public final ArrayList days;
    public final ScheduleClass scheduleClass;
    public final nd.c_2 onClick;

    public ClassCardContent(long dayId, Context context, ScheduleClass scheduleClass, ArrayList days, Set classes, nd.c_2 onClick, s1.s0_2 colorOne, s1.s0_2 colorTwo, s1.s0_2 colorThree, s1.s0_2 colorFour, s1.s0_2 colorFive, s1.s0_2 colorSix, s1.s0_2 colorSeven, s1.s0_2 colorEight) {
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
        s1.o_2 composer2 = (s1.o_2) composer;
        int intValue = ((Number) flags).intValue();
        // R() is called and the layout skipped only when the low two bits of flags equal 2 and D()
        // is true. Flags 6 (binary 110) passes the bit test; flags 3 does not.
        if ((intValue & 3) == 2 && composer2.D()) {
            composer2.R();
        } else {
            e2.q_2 modifier = a1.b_2.h(androidx.compose.foundation.layout.c_2.c);
            float computeDialogSpacing = ScheduleComponents.computeDialogSpacing(composer2);
            float f2 = 18;
            float computeDialogSpacing2 = ScheduleComponents.computeDialogSpacing(composer2);
            // Padding is built from the dialog spacing, 18, the dialog spacing again, and 34, in
            // that order. The same 18 also feeds the a1.f_2 below.
            a1.k1_2 paddingValues = new a1.k1_2(computeDialogSpacing, f2, computeDialogSpacing2, 34);
            Arrangement.Horizontal start = a1.i.a;
            a1.f_2 dp = new a1.f_2(f2);
            composer2.X(-1918268824);
            // This uses bitwise | rather than ||, so all fourteen composer2 checks run on every
            // pass, even after an earlier one returns true.
            boolean changed = composer2.e(dayId) | composer2.f(colorOne) | composer2.f(colorTwo) | composer2.f(colorThree) | composer2.f(colorFour) | composer2.f(colorFive) | composer2.h(classes) | composer2.h(context) | composer2.f(colorSix) | composer2.f(colorSeven) | composer2.f(colorEight) | composer2.h(days) | composer2.h(scheduleClass) | composer2.f(onClick);
            Object next = composer2.M();
            // The list content is rebuilt only when one of the captured values has changed
            if (changed || next == s1.l_2.a) {
                ScheduleListContent3 content3 = new ScheduleListContent3(dayId, context, scheduleClass, days, classes, onClick, colorOne, colorTwo, colorThree, colorFour, colorFive, colorSeven, colorSix, colorEight);
                composer2.h0(content3);
                next = content3;
            }
            // next is either the fresh object or whatever M() returned, and it is cast to nd.c_2.
            // Anything stored at this point must therefore be an nd.c_2.
            nd.c_2 callback2 = (nd.c_2) next;
            composer2.q(false);
            sb.b_2.d(modifier, null, paddingValues, dp, null, null, false, callback2, composer2, 24576, 234);
        }
        return ad.c0_2.a;
    }
}
