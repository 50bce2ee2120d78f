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
import s1.a2_2;

/**
 * Screen body. It animates one element in when the reminder is visible. Otherwise it shows either
 * onboarding or the main scaffold, depending on loading, onboarding and error state.
 */
public final class ReminderScreen implements nd.e_2 {
    public final s1.s0_2 visibleState;
    public final a2_2 uiState;
    public final nd.f_2 onDismiss;
    public final nd.e_2 onConfirm;
    public final SnackbarHostState theme;
    public final ReminderContent content;
    public final s1.s0_2 textState;
    public final s1.s0_2 hintState;
    public final s1.s0_2 trailingState;
    public final boolean isDarkTheme;
    public final s1.s0_2 titleState;
    public final s1.s0_2 subtitleState;
    public final de.c_2 dispatcher;
    public final s1.s0_2 focusState;
    public final Clock clock;
    public final PlannerViewModel callbacks;
    public final s1.w0_2 counter;
    public final s1.w0_2 pickerCounter;
    public final s1.s0_2 dateState;
    public final s1.s0_2 hoursState;
    public final s1.s0_2 minutesState;
    public final s1.s0_2 loadingState;
    public final boolean forceVisible;
    public final s1.s0_2 selectedState;
    public final Activity activity;
    public final Integer errorCode;
    public final boolean isLocked;

    public ReminderScreen(boolean forceVisible, Integer errorCode, boolean isLocked, ReminderInfo reminderInfo, s1.s0_2 loadingState, PlannerViewModel callbacks, s1.s0_2 selectedState, s1.w0_2 counter, s1.s0_2 visibleState, s1.s0_2 uiState, SnackbarHostState theme, boolean isDarkTheme, s1.s0_2 titleState, s1.s0_2 subtitleState, ReminderContent content, s1.s0_2 textState, s1.s0_2 hintState, s1.s0_2 trailingState, de.c_2 dispatcher, s1.s0_2 focusState, Clock clock, s1.w0_2 pickerCounter, nd.f_2 onDismiss, nd.e_2 onConfirm, s1.s0_2 hoursState, s1.s0_2 minutesState, Activity activity, s1.s0_2 dateState) {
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
        s1.o_2 composer = (s1.o_2) mainViewModel;
        // Low two bits equal to 2 with composer.D() true skip the whole body.
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            a2_2 visible = this.visibleState;
            boolean isVisible = (Boolean) visible.getValue();
            boolean locked = this.isLocked;
            boolean force = this.forceVisible;
            Integer code = this.errorCode;
            // Shown only when visible or forced, with no error code and not locked.
            androidx.compose.animation.a_2.b((isVisible || force) && code == null && !locked, null, null, u0.o_2.c(v0.c_2.o(350, 6, null), 2), null, ButtonStyles.primaryStyle, composer, 199680, 22);
            // This is the exact negation of the condition above, so the animated element and the
            // content below never both apply.
            if (locked || !(Boolean) visible.getValue() && !force || code != null) {
                a2_2 loadingState = this.loadingState;
                boolean isLoading = (Boolean) loadingState.getValue();
                PlannerViewModel callbacks = this.callbacks;
                s1.s0_2 selectedState = this.selectedState;
                // Onboarding is chosen only while not loading, and only if onboarding is
                // incomplete or an error code is set. Anything else falls to the main scaffold.
                if (!isLoading && (!((KronexUiState) this.uiState.getValue()).onboardingComplete || code != null)) {
                    composer.X(-288366312);
                    // A null code maps to page 0, otherwise the code is the page, e.g. code 3
                    // gives page 3.
                    int page = code != null ? code.intValue() : 0;
                    // Колбэки кешируются в composer и пересоздаются только при смене входных значений.
                    composer.X(1237627601);
                    boolean actionChanged = composer.f(loadingState) | composer.f(code) | composer.h(callbacks);
                    Object action = composer.M();
                    s1.n0_2 empty = s1.l_2.a;
                    // s1.l_2.a marks an empty slot. A handler is rebuilt when nothing is cached
                    // yet or when a value it captures changes.
                    if (actionChanged || action == empty) {
                        action = new ActionHandler(code, callbacks, loadingState, 11);
                        composer.h0(action);
                    }
                    nd.a_2 onAction = (nd.a_2) action;
                    boolean selectedChanged = g1.h0_2.n(composer, false, 1237634014, selectedState);
                    s1.w0_2 counter = this.counter;
                    // The click handler also captures counter, so a different counter forces a new
                    // handler.
                    boolean clickChanged = selectedChanged | composer.f(counter);
                    Object click = composer.M();
                    if (clickChanged || click == empty) {
                        click = new ClickHandler(14, selectedState, counter);
                        composer.h0(click);
                    }
                    nd.a_2 onClick = (nd.a_2) click;
                    boolean inputChanged = g1.h0_2.n(composer, false, 1237639627, selectedState);
                    Object input = composer.M();
                    if (inputChanged || input == empty) {
                        input = new DeadlineInputCallback(8, selectedState);
                        composer.h0(input);
                    }
                    nd.c_2 onInput = (nd.c_2) input;
                    // Closes the group opened with 1237627601. The q(false) after render closes
                    // the branch group opened with -288366312.
                    composer.q(false);
                    OnboardingScreen.render(page, onAction, onClick, onInput, composer, 0);
                    composer.q(false);
                } else {
                    // Opens the branch group that the q(false) below closes. Each branch must
                    // balance its own X and q calls.
                    composer.X(-286881505);
                    s1.s0_2 subtitleState = this.subtitleState;
                    s1.s0_2 titleState = this.titleState;
                    z4_2.a(null, null, null, a2.d_2.c(-15170314, new GroupScreenContent(2, this.theme, titleState, subtitleState, this.isDarkTheme), composer), null, 0, ColorTokens.defaultColor, 0L, null, a2.d_2.c(497749261, new MainScreenContent(this.isDarkTheme, titleState, this.content, this.textState, selectedState, null, callbacks, this.hintState, this.trailingState, this.dispatcher, this.focusState, this.clock, this.counter, this.pickerCounter, this.onDismiss, this.onConfirm, this.hoursState, this.minutesState, this.activity, this.uiState, this.theme, this.dateState), composer), composer, 805309440, 439);
                    composer.q(false);
                }
            }
        }
        return ad.c0_2.a;
    }
}
