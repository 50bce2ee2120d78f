// Bridges s1.d_2: updateChangedFlags, Updater.set, the monotonic frame clock of a context, and
// CompositionLocalAccessorScope.currentValue.
package s1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers called by compiled composables; never instantiated.
 */
public final class d_2 {
    private d_2() {
    }

    public static int W(int flags) {
        // Passes the caller's changed flags through the runtime's updateChangedFlags before a
        // restart or child call.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: applies block to the node when value is new. */
    public static <T, V> void S(V value, Function2<? super T, ? super V, Unit> block, Composer composer) {
        // When inserting, the update always runs and rememberedValue is not read; otherwise it
        // runs only if the slot differs by Objects.equals, which treats two nulls as equal.
        // Example: remembered 4 and value 4 skip; value 5 runs.
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            // Stored before apply, so the next pass compares against the new value.
            composer.updateRememberedValue(value);
            // block runs on the current node with value as its second argument.
            composer.apply(value, block);
        }
    }

    public static MonotonicFrameClock D(CoroutineContext context) {
        // Looks up the MonotonicFrameClock element of the given coroutine context.
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    public static <T> T M(CompositionLocalAccessorScope scope, CompositionLocal<T> local) {
        // Reads the local's current value through the accessor scope.
        return scope.getCurrentValue(local);
    }
}
