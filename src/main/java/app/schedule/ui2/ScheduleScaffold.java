/*
 * Captures the full argument list of ScheduleScreensKt.ScheduleAnalysisPanel and replays it when
 * invoked with a Composer. The panel can therefore be re-entered from this object alone. It holds
 * the scan quota, availability and method objects under the names repository, navigator and
 * viewModel, along with the texts, several callbacks and a nested content function.
 */
package app.schedule.ui2;

import app.scan.GeminiQuota;
import app.scan.ScanAvailability;
import app.scan.ScanMethod;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScheduleScaffold implements Function2 {
    public final Function0 onBack;
    public final boolean enabled;
    public final GeminiQuota repository;
    public final ScanAvailability navigator;
    public final ScanMethod viewModel;
    public final String title;
    public final String subtitle;
    public final Function0 onClear;
    public final Function0 onDelete;
    /**
     * content is a composable slot that is forwarded to the panel. It is not invoked here.
     */
    public final Function2 content;
    public final Function1 onChange;
    /**
     * Two flag words are kept. changed gets its low bit set before going through s1.d_2.W, while
     * flags goes through s1.d_2.W as it is. The panel receives both results as its last two
     * arguments.
     */
    public final int changed;
    public final int flags;

    public ScheduleScaffold(Function0 onBack, boolean enabled, GeminiQuota repository, ScanAvailability navigator,
                     ScanMethod viewModel, String title, String subtitle,
                     Function0 onClear, Function0 onDelete, Function2 content,
                     Function1 onChange, int changed, int flags) {
        this.onBack = onBack;
        this.enabled = enabled;
        this.repository = repository;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.title = title;
        this.subtitle = subtitle;
        this.onClear = onClear;
        this.onDelete = onDelete;
        this.content = content;
        this.onChange = onChange;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObj, Object i) {
        Composer composer = (Composer) composerObj;
        int changedFlags = s1.d_2.W(changed | 1);
        int changedFlags2 = s1.d_2.W(flags);
        ScheduleScreensKt.ScheduleAnalysisPanel(onBack, enabled, repository, navigator, viewModel,
                title, subtitle, onClear, onDelete, content, onChange,
                composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
