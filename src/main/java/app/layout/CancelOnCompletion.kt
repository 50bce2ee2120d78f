package app.layout

import android.os.CancellationSignal
import kotlin.jvm.internal.Lambda

/**
 * Cancels [signal] when invoked. Kind 0 cancels only when a [Throwable] is passed, any other kind
 * always cancels.
 */
class CancelOnCompletion(val signal: CancellationSignal, val kind: Int) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // A null argument leaves the signal uncancelled.
        0 -> (p1 as Throwable?).let { if (it != null) signal.cancel() }
        else -> (p1 as Throwable?).let { signal.cancel() }
    }

}
