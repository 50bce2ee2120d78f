/*
 * Draws an option with a label and an enabled flag in one of two ways, picked by constructor: the
 * three-argument form calls ExamRepository.renderOption, and the four-argument form calls
 * renderOptionWithFlags. The value stored as $$changed is used differently by each path.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptionComposable implements Function2 {
    public final int $$database;
    public final int $$changed;
    public final boolean $enabled;
    public final String $label;

    public OptionComposable(String str, boolean z, int i) {
        this.$$database = 1;
        this.$label = str;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2;
        switch (this.$$database) {
            case 0:
                composer = (Composer) obj;
                // This path passes updateChangedFlags(7) as the changed bits and forwards
                // $$changed, which here holds the fourth constructor argument, as the last
                // parameter.
                ExamRepository.renderOptionWithFlags(this.$label, this.$enabled, composer, RecomposeScopeImplKt.updateChangedFlags(7), this.$$changed);
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) obj;
                // Here $$changed gets its lowest bit set and goes through updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                ExamRepository.renderOption(this.$label, this.$enabled, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    public OptionComposable(String str, boolean z, int i, int i2) {
        this.$$database = 0;
        this.$label = str;
        this.$enabled = z;
        this.$$changed = i2;
    }
}
