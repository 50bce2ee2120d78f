/*
 * Holds two strings, four flags and two callbacks, and draws them through
 * ExamRepository.renderToggle with the Composer passed to invoke, keeping constructor order in the
 * call.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean $high;
    public final boolean $isCompact;
    public final boolean $isToday;
    public final Function0 $onClick;
    public final Function0 $onToggle;
    public final String $score;
    public final boolean $yIn;
    public final String isPrivate;

    public ToggleComposable(String str, boolean z, boolean z2, boolean z3, boolean z4, String str2, Function0 function0, Function0 function02, int i) {
        // isPrivate holds the first string, which renderToggle gets first; $score, the second
        // string, goes sixth.
        this.isPrivate = str;
        this.$isCompact = z;
        this.$high = z2;
        this.$yIn = z3;
        // Flags keep constructor order in the call: $isCompact, $high, $yIn, $isToday.
        this.$isToday = z4;
        this.$score = str2;
        this.$onClick = function0;
        this.$onToggle = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str;
        boolean z;
        boolean z2;
        boolean z3;
        boolean z4;
        String str2;
        Function0 function0;
        Function0 function02;
        Composer composer2 = (Composer) obj;
        // The changed bits are always updateChangedFlags(1), so they do not depend on
        // construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        str = this.isPrivate;
        z = this.$isCompact;
        z2 = this.$high;
        z3 = this.$yIn;
        z4 = this.$isToday;
        str2 = this.$score;
        function0 = this.$onClick;
        function02 = this.$onToggle;
        ExamRepository.renderToggle(str, z, z2, z3, z4, str2, function0, function02, composer2, changed);
        return Unit.INSTANCE;
    }
}
