/*
 * Re-invokes ExamRepository.renderActionRow with the label, enabled flag and icon captured at
 * construction, so the caller can hand this object to Compose as the body to run again for the
 * row.
 */
package app.academic.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.academic.data.ExamRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowComposable implements Function2 {
    public final a2.c_2 $icon;
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final String $label;

    public ActionRowComposable(String str, boolean z, a2.c_2 icon, int i, int i2) {
        this.$label = str;
        this.$enabled = z;
        this.$icon = icon;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        // The stored changed bits get their lowest bit set before updateChangedFlags, while
        // $$default passes through as it was stored.
        ExamRepository.renderActionRow(this.$label, this.$enabled, this.$icon, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
