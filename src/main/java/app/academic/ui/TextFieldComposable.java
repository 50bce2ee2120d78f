/*
 * Keeps a text, label, placeholder, error flag and click callback, and on invoke hands them with
 * the Composer, adjusted changed bits and the stored $$default to ExamRepository.renderTextField.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $isError;
    public final String $label;
    public final String $placeholder;
    public final Function0 $onClick;
    public final String $text;

    public TextFieldComposable(String str, String str2, String str3, boolean z, Function0 function0, int i, int i2) {
        this.$text = str;
        this.$label = str2;
        this.$placeholder = str3;
        this.$isError = z;
        this.$onClick = function0;
        this.$$changed = i;
        // $$default is passed last to renderTextField as stored.
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        Composer composer2 = (Composer) obj;
        // Setting the lowest bit of $$changed before updateChangedFlags is the same step most
        // renderers here take.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        String str = this.$text;
        String str2 = this.$label;
        z = this.$isError;
        ExamRepository.renderTextField(str, str2, this.$placeholder, z, this.$onClick, composer2, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
