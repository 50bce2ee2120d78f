// Bridge: the merged lambda c_2 (DispatchLambda) in the one branch the alarm receiver builds, 22:
// WorkManager's cancel of the unique work of a name.
package app.dispatch

import app.ocr.w

class c_2(private val kind: Int, private val name: String, private val workManager: w) : () -> Unit {
    override fun invoke() {
        workManager.impl.cancelUniqueWork(name)
    }
}
