// Bridge: shared.ExamRepository, an obfuscated holder of kotlin.comparisons' compareValues and of the
// Today screen's composables (the summary card, the day's overview) in their lowered form.
package shared;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.home.HomeUi;
import com.belmelix.model.TodaySnapshot;
import components.SummaryCardKt;
import java.time.LocalDateTime;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

public final class ExamRepository {
    private ExamRepository() {
    }

    /** compareValues: a missing time orders first. */
    public static int compareTimes(LocalDateTime first, LocalDateTime second) {
        return ComparisonsKt.compareValues(first, second);
    }

    /** The summary card: icon, label, value and detail (SummaryCard). */
    public static void labeledIcon(ImageVector icon, String label, String value, String detail, Modifier modifier, Composer composer, int changed) {
        SummaryCardKt.SummaryCard(icon, label, value, detail, modifier, composer, changed);
    }

    /** The day at a glance (TodayOverview). */
    public static void todaySnapshot(TodaySnapshot snapshot, Function0 onOpenTasks, Function0 onOpenSchedule, Function0 onOpenCalendar, Function0 onOpenProfile, Composer composer, int changed) {
        HomeUi.TodayOverview(snapshot, onOpenTasks, onOpenSchedule, onOpenCalendar, onOpenProfile, composer, changed);
    }
}
