/*
 * Supplies a remembered value derived from one LocalDate: kind 0 passes the date's YearMonth to
 * ComposerKt.rememberValue, and any other kind passes its ISO yyyy-MM-dd text, both with
 * SaverDefaults.DEFAULT.
 */
package app.academic;


import java.time.LocalDate;
import java.time.YearMonth;

import runtime.ComposerKt;
import runtime.SaverDefaults;
import kotlin.jvm.functions.Function0;

public final class DateSupplier implements Function0 {
    public final int kind;
    public final LocalDate date;

    public DateSupplier(LocalDate localDate, int i) {
        this.kind = i;
        this.date = localDate;
    }

    @Override // app.functions.NoArgCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // YearMonth.from needs a non-null date, while the default branch maps a null date
                // to null.
                return ComposerKt.rememberValue(YearMonth.from(this.date), SaverDefaults.DEFAULT);
            default:
                LocalDate localDate = this.date;
                return ComposerKt.rememberValue(localDate != null ? localDate.toString() : null, SaverDefaults.DEFAULT);
        }
    }
}
