/*
 * Top-level composable body that always passes a visibility flag to an animated block and composes
 * the app content only when that block is told to hide. The block is visible when showSplash or
 * forceVisible is true, no error code is set and the screen is not locked. In every other case the
 * content branch runs. That branch opens either onboarding, with remembered action, click and
 * input callbacks, or the main scaffold, which is built from group and main content lambdas that
 * receive the captured state.
 */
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

public final class ReminderScreen implements Function2 {
    public final MutableState showSplash;
    /**
     * Must hold a KronexUiState. Only its onboardingComplete flag is read here, and the whole
     * state is passed on to the main content.
     */
    public final State uiState;
    public final Function3 onGoogleSignIn;
    public final Function2 onGoogleReauthenticate;
    public final SnackbarHostState snackbarHostState;
    public final AppScreens destination;
    public final MutableState fabExpanded;
    public final MutableState pendingSchedule;
    public final MutableState subjectsDraft;
    public final boolean isExpanded;
    public final MutableState overlayVisible;
    public final MutableState messageKind;
    public final CoroutineScope scope;
    public final MutableState sessionsDraft;
    public final Clock clock;
    public final PlannerViewModel viewModel;
    public final MutableIntState scheduleManagerTrigger;
    public final MutableIntState designTrigger;
    public final MutableState taskSheet;
    public final MutableState dialogState;
    public final MutableState sheetState;
    /**
     * Read as a non-null Boolean. Once it is true, onboarding is never chosen and the main
     * scaffold is shown instead.
     */
    public final MutableState onboardingDismissed;
    /**
     * Keeps the animated block visible while showSplash is false, but it never overrides a lock or
     * an error code.
     */
    public final boolean forceVisible;
    public final MutableState selectedDestinationName;
    public final Activity activity;
    /**
     * A non-null code hides the animated block and, unless onboarding was dismissed, opens
     * onboarding at page code. When onboarding is shown with no code, it starts at page 0.
     */
    public final Integer errorCode;
    /**
     * When true, the animated block is hidden and the content branch always runs.
     */
    public final boolean isLocked;

    public ReminderScreen(boolean forceVisible, Integer errorCode, boolean isLocked, ReminderInfo launchRequest, MutableState onboardingDismissed, PlannerViewModel viewModel, MutableState selectedDestinationName, MutableIntState scheduleManagerTrigger, MutableState showSplash, State uiState, SnackbarHostState snackbarHostState, boolean isExpanded, MutableState overlayVisible, MutableState messageKind, AppScreens destination, MutableState fabExpanded, MutableState pendingSchedule, MutableState subjectsDraft, CoroutineScope scope, MutableState sessionsDraft, Clock clock, MutableIntState designTrigger, Function3 onGoogleSignIn, Function2 onGoogleReauthenticate, MutableState dialogState, MutableState sheetState, Activity activity, MutableState taskSheet) {
        this.forceVisible = forceVisible;
        this.errorCode = errorCode;
        this.isLocked = isLocked;
        this.onboardingDismissed = onboardingDismissed;
        this.viewModel = viewModel;
        this.selectedDestinationName = selectedDestinationName;
        this.scheduleManagerTrigger = scheduleManagerTrigger;
        this.showSplash = showSplash;
        this.uiState = uiState;
        this.snackbarHostState = snackbarHostState;
        this.isExpanded = isExpanded;
        this.overlayVisible = overlayVisible;
        this.messageKind = messageKind;
        this.destination = destination;
        this.fabExpanded = fabExpanded;
        this.pendingSchedule = pendingSchedule;
        this.subjectsDraft = subjectsDraft;
        this.scope = scope;
        this.sessionsDraft = sessionsDraft;
        this.clock = clock;
        this.designTrigger = designTrigger;
        this.onGoogleSignIn = onGoogleSignIn;
        this.onGoogleReauthenticate = onGoogleReauthenticate;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.activity = activity;
        this.taskSheet = taskSheet;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Standard Compose skip: when the low change bits equal 2 and skipping is allowed, the
        // previous output is kept and nothing is recomposed.
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State visible = this.showSplash;
            // Unboxing throws a NullPointerException if showSplash holds null.
            boolean isVisible = (Boolean) visible.getValue();
            boolean locked = this.isLocked;
            boolean force = this.forceVisible;
            Integer code = this.errorCode;
            // Example: showSplash false, forceVisible true, no code and not locked gives true. The
            // same inputs with code 5 give false.
            androidx.compose.animation.a_2.b((isVisible || force) && code == null && !locked, null, null, u0.o_2.c(v0.c_2.o(350, 6, null), 2), null, ButtonStyles.primaryStyle, composer, 199680, 22);
            // This test is the exact negation of the visibility expression above, so the content
            // branch runs precisely when the animated block is told to hide.
            if (locked || !(Boolean) visible.getValue() && !force || code != null) {
                State onboardingDismissed = this.onboardingDismissed;
                boolean dismissed = (Boolean) onboardingDismissed.getValue();
                PlannerViewModel viewModel = this.viewModel;
                MutableState selectedDestinationName = this.selectedDestinationName;
                // Onboarding is chosen only while not dismissed, and only if onboarding is
                // incomplete or an error code is set. Anything else falls to the main scaffold.
                if (!dismissed && (!((KronexUiState) this.uiState.getValue()).onboardingComplete || code != null)) {
                    // Separate replace-group keys for the onboarding and scaffold branches keep
                    // their remembered slots apart, so switching branches drops the other branch's
                    // cached callbacks.
                    composer.startReplaceGroup(-288366312);
                    int page = code != null ? code.intValue() : 0;
                    // Колбэки кешируются в composer и пересоздаются только при смене входных значений.
                    composer.startReplaceGroup(1237627601);
                    // The non-short-circuit | makes every changed check run on each pass, which
                    // keeps the composer's slot comparisons in the same order. The handler is
                    // rebuilt when the code, onboardingDismissed or viewModel changes.
                    boolean actionChanged = composer.changed(onboardingDismissed) | composer.changed(code) | composer.changedInstance(viewModel);
                    Object action = composer.rememberedValue();
                    Object empty = s1.l_2.a;
                    if (actionChanged || action == empty) {
                        action = new ActionHandler(code, viewModel, onboardingDismissed, 11);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onAction = (Function0) action;
                    boolean selectedChanged = g1.h0_2.n(composer, false, 1237634014, selectedDestinationName);
                    MutableIntState scheduleManagerTrigger = this.scheduleManagerTrigger;
                    // The click handler also captures scheduleManagerTrigger, so a different trigger forces a new
                    // handler.
                    boolean clickChanged = selectedChanged | composer.changed(scheduleManagerTrigger);
                    Object click = composer.rememberedValue();
                    if (clickChanged || click == empty) {
                        click = new ClickHandler(14, selectedDestinationName, scheduleManagerTrigger);
                        composer.updateRememberedValue(click);
                    }
                    Function0 onClick = (Function0) click;
                    boolean inputChanged = g1.h0_2.n(composer, false, 1237639627, selectedDestinationName);
                    Object input = composer.rememberedValue();
                    if (inputChanged || input == empty) {
                        // The input callback captures only selectedDestinationName, so only a
                        // change reported by inputChanged rebuilds it.
                        input = new DeadlineInputCallback(8, selectedDestinationName);
                        composer.updateRememberedValue(input);
                    }
                    Function1 onInput = (Function1) input;
                    composer.endReplaceGroup();
                    // Onboarding receives the page and the three cached callbacks, all of which
                    // are created inside the callback group closed just above.
                    OnboardingScreen.render(page, onAction, onClick, onInput, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-286881505);
                    MutableState messageKind = this.messageKind;
                    MutableState overlayVisible = this.overlayVisible;
                    // The first content lambda gets the snackbar host, the overlay flag, the
                    // message kind and isExpanded. MainScreenContent gets the view model and
                    // nearly all the other captured state, with null as its sixth argument.
                    z4_2.a(null, null, null, a2.d_2.c(-15170314, new GroupScreenContent(2, this.snackbarHostState, overlayVisible, messageKind, this.isExpanded), composer), null, 0, ColorTokens.defaultColor, 0L, null, a2.d_2.c(497749261, new MainScreenContent(this.isExpanded, overlayVisible, this.destination, this.fabExpanded, selectedDestinationName, null, viewModel, this.pendingSchedule, this.subjectsDraft, this.scope, this.sessionsDraft, this.clock, this.scheduleManagerTrigger, this.designTrigger, this.onGoogleSignIn, this.onGoogleReauthenticate, this.dialogState, this.sheetState, this.activity, this.uiState, this.snackbarHostState, this.taskSheet), composer), composer, 805309440, 439);
                    composer.endReplaceGroup();
                }
            }
        }
        // Every path, skipped or not, returns the same value.
        return ad.c0_2.a;
    }
}
