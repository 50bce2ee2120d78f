/*
 * Keeps a title, a one-argument value callback, a hint and an enabled flag, and on invoke draws
 * them with ExamRepository.renderLabeledField using the Composer Compose passes in.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabeledFieldComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final String $hint;
    public final String $title;
    /**
     * A one-argument callback, passed second to renderLabeledField.
     */
    public final Function1 $value;

    public LabeledFieldComposable(String str, Function1 function1, String str2, boolean z, int i, int i2) {
        this.$title = str;
        this.$value = function1;
        this.$hint = str2;
        this.$enabled = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        Composer composer2 = (Composer) obj;
        // Only the changed bits are adjusted, with the lowest bit set; $$default goes to
        // renderLabeledField as stored.
        changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ExamRepository.renderLabeledField(this.$title, this.$value, this.$hint, this.$enabled, composer2, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
