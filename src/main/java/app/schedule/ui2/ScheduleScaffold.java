package app.schedule.ui2;

import app.scan.GeminiQuota;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Holds every ScheduleAnalysisPanel argument for a later call. The invoke argument i is ignored.
 */
public final class ScheduleScaffold implements nd.e_2 {
    public final nd.a_2 onBack;
    public final boolean enabled;
    public final GeminiQuota repository;
    public final FocusHelper navigator;
    public final ScheduleLayoutMode viewModel;
    public final String title;
    public final String subtitle;
    public final nd.a_2 onClear;
    public final nd.a_2 onDelete;
    public final nd.e_2 content;
    public final nd.c_2 onChange;
    public final int changed;
    public final int flags;

    public ScheduleScaffold(nd.a_2 onBack, boolean enabled, GeminiQuota repository, FocusHelper navigator,
                     ScheduleLayoutMode viewModel, String title, String subtitle,
                     nd.a_2 onClear, nd.a_2 onDelete, nd.e_2 content,
                     nd.c_2 onChange, int changed, int flags) {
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
        // The two flag words are treated differently: only changed gets its low bit forced on,
        // while flags goes to W unchanged. Both follow composer in the call.
        int changedFlags = s1.d_2.W(changed | 1);
        int changedFlags2 = s1.d_2.W(flags);
        ScheduleScreensKt.ScheduleAnalysisPanel(onBack, enabled, repository, navigator, viewModel,
                title, subtitle, onClear, onDelete, content, onChange,
                composer, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
