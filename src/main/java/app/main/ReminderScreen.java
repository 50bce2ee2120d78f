package app.main;

import android.app.Activity;
import app.academic.ClickHandler;
import app.academic.ui.DeadlineInputCallback;
import app.exams.ui.ColorTokens;
import app.schedule.ui.ActionHandler;
import app.schedule.ui.GroupScreenContent;
import java.time.Clock;
import androidx.compose.material3.SnackbarHostState;
import p1.z4_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Screen body. It animates one element in when the reminder is visible. Otherwise it shows either
 * onboarding or the main scaffold, depending on loading, onboarding and error state.
 */
public final class ReminderScreen implements Function2 {
    public final MutableState visibleState;
    public final State uiState;
    public final Function3 onDismiss;
    public final Function2 onConfirm;
    public final SnackbarHostState theme;
    public final AppScreens content;
    public final MutableState textState;
    public final MutableState hintState;
    public final MutableState trailingState;
    public final boolean isDarkTheme;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final CoroutineScope dispatcher;
    public final MutableState focusState;
    public final Clock clock;
    public final PlannerViewModel callbacks;
    public final MutableIntState counter;
    public final MutableIntState pickerCounter;
    public final MutableState dateState;
    public final MutableState hoursState;
    public final MutableState minutesState;
    public final MutableState loadingState;
    public final boolean forceVisible;
    public final MutableState selectedState;
    public final Activity activity;
    public final Integer errorCode;
    public final boolean isLocked;

    public ReminderScreen(boolean forceVisible, Integer errorCode, boolean isLocked, ReminderInfo reminderInfo, MutableState loadingState, PlannerViewModel callbacks, MutableState selectedState, MutableIntState counter, MutableState visibleState, State uiState, SnackbarHostState theme, boolean isDarkTheme, MutableState titleState, MutableState subtitleState, AppScreens content, MutableState textState, MutableState hintState, MutableState trailingState, CoroutineScope dispatcher, MutableState focusState, Clock clock, MutableIntState pickerCounter, Function3 onDismiss, Function2 onConfirm, MutableState hoursState, MutableState minutesState, Activity activity, MutableState dateState) {
        this.forceVisible = forceVisible;
        this.errorCode = errorCode;
        this.isLocked = isLocked;
        this.loadingState = loadingState;
        this.callbacks = callbacks;
        this.selectedState = selectedState;
        this.counter = counter;
        this.visibleState = visibleState;
        this.uiState = uiState;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.content = content;
        this.textState = textState;
        this.hintState = hintState;
        this.trailingState = trailingState;
        this.dispatcher = dispatcher;
        this.focusState = focusState;
        this.clock = clock;
        this.pickerCounter = pickerCounter;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.hoursState = hoursState;
        this.minutesState = minutesState;
        this.activity = activity;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object mainViewModel, Object changed) {
        Composer composer = (Composer) mainViewModel;
        // Low two bits equal to 2 with composer.D() true skip the whole body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State visible = this.visibleState;
            boolean isVisible = (Boolean) visible.getValue();
            boolean locked = this.isLocked;
            boolean force = this.forceVisible;
            Integer code = this.errorCode;
            // Shown only when visible or forced, with no error code and not locked.
            androidx.compose.animation.a_2.b((isVisible || force) && code == null && !locked, null, null, u0.o_2.c(v0.c_2.o(350, 6, null), 2), null, ButtonStyles.primaryStyle, composer, 199680, 22);
            // This is the exact negation of the condition above, so the animated element and the
            // content below never both apply.
            if (locked || !(Boolean) visible.getValue() && !force || code != null) {
                State loadingState = this.loadingState;
                boolean isLoading = (Boolean) loadingState.getValue();
                PlannerViewModel callbacks = this.callbacks;
                MutableState selectedState = this.selectedState;
                // Onboarding is chosen only while not loading, and only if onboarding is
                // incomplete or an error code is set. Anything else falls to the main scaffold.
                if (!isLoading && (!((KronexUiState) this.uiState.getValue()).onboardingComplete || code != null)) {
                    composer.startReplaceGroup(-288366312);
                    // A null code maps to page 0, otherwise the code is the page, e.g. code 3
                    // gives page 3.
                    int page = code != null ? code.intValue() : 0;
                    // Колбэки кешируются в composer и пересоздаются только при смене входных значений.
                    composer.startReplaceGroup(1237627601);
                    boolean actionChanged = composer.changed(loadingState) | composer.changed(code) | composer.changedInstance(callbacks);
                    Object action = composer.rememberedValue();
                    Object empty = s1.l_2.a;
                    // s1.l_2.a marks an empty slot. A handler is rebuilt when nothing is cached
                    // yet or when a value it captures changes.
                    if (actionChanged || action == empty) {
                        action = new ActionHandler(code, callbacks, loadingState, 11);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    boolean selectedChanged = g1.h0_2.n(composer, false, 1237634014, selectedState);
                    MutableIntState counter = this.counter;
                    // The click handler also captures counter, so a different counter forces a new
                    // handler.
                    boolean clickChanged = selectedChanged | composer.changed(counter);
                    Object click = composer.rememberedValue();
                    if (clickChanged || click == empty) {
                        click = new ClickHandler(14, selectedState, counter);
                        composer.updateRememberedValue(click);
                    }
                    Function0 onClick = (Function0) click;
                    boolean inputChanged = g1.h0_2.n(composer, false, 1237639627, selectedState);
                    Object input = composer.rememberedValue();
                    if (inputChanged || input == empty) {
                        input = new DeadlineInputCallback(8, selectedState);
                        composer.updateRememberedValue(input);
                    }
                    Function1 onInput = (Function1) input;
                    // Closes the group opened with 1237627601. The q(false) after render closes
                    // the branch group opened with -288366312.
                    composer.endReplaceGroup();
                    OnboardingScreen.render(page, onAction, onClick, onInput, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // Opens the branch group that the q(false) below closes. Each branch must
                    // balance its own X and q calls.
                    composer.startReplaceGroup(-286881505);
                    MutableState subtitleState = this.subtitleState;
                    MutableState titleState = this.titleState;
                    z4_2.a(null, null, null, a2.d_2.c(-15170314, new GroupScreenContent(2, this.theme, titleState, subtitleState, this.isDarkTheme), composer), null, 0, ColorTokens.defaultColor, 0L, null, a2.d_2.c(497749261, new MainScreenContent(this.isDarkTheme, titleState, this.content, this.textState, selectedState, null, callbacks, this.hintState, this.trailingState, this.dispatcher, this.focusState, this.clock, this.counter, this.pickerCounter, this.onDismiss, this.onConfirm, this.hoursState, this.minutesState, this.activity, this.uiState, this.theme, this.dateState), composer), composer, 805309440, 439);
                    composer.endReplaceGroup();
                }
            }
        }
        return ad.c0_2.a;
    }
}
