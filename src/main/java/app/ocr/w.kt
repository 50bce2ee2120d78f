// Bridge: WorkManager's WorkManagerImpl under its obfuscated name w, in the members the alarm receiver
// reads: L (getInstance), R (its configuration, whose m is the tracer of WorkManager 2.10; the 2.9
// served here has none) and T (its task executor, as l7.b_2).
package app.ocr

import android.content.Context
import androidx.work.impl.WorkManagerImpl

class w private constructor(@JvmField val impl: WorkManagerImpl) {
    @JvmField
    val R = Configuration()

    @JvmField
    val T: Any = l7.b_2(impl.workTaskExecutor)

    class Configuration {
        @JvmField
        val m: Any? = null
    }

    companion object {
        @JvmStatic
        fun L(context: Context): w = w(WorkManagerImpl.getInstance(context))
    }
}
