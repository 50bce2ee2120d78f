/*
 * Coroutine body that, when enabled, fills a blank string selection with the first entry of an
 * options list and otherwise leaves it untouched. invoke builds a fresh copy through create, bound
 * to the given continuation, and runs that copy's invokeSuspend at once. The copy holds the same
 * options list and MutableState, so the write reaches the caller's state. Nothing suspends, so one
 * call does all the work and returns Unit.
 */
package app.academic.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import common.ChecklistUtilsKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;
import app.camera.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import text.StringUtils;
import kotlin.jvm.functions.Function2;

public final class DefaultSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final List options;
    public final MutableState selection;

    public DefaultSelectionCoroutine(boolean enabled, List options, MutableState selection, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.options = options;
        this.selection = selection;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        List options = this.options;
        MutableState selection = this.selection;
        return new DefaultSelectionCoroutine(enabled, options, selection, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DefaultSelectionCoroutine coroutine = (DefaultSelectionCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(object);
        // Preselect the first option while nothing has been chosen yet.
        if (enabled) {
            MutableState state = selection;
            // The state must hold a String or null; any other type throws ClassCastException here.
            String current = (String) state.getValue();
            // A blank value such as "" or "  " is replaced, while a value such as "Math" is kept,
            // so an existing choice is never overwritten here.
            if (StringUtils.isBlank(current)) {
                List available = options;
                // With an empty list the selection stays blank instead of calling first on no
                // elements.
                if (!available.isEmpty()) {
                    state.setValue(ChecklistUtilsKt.first(available));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
