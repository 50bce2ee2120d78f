/*
 * Reads LocalContext in the given composition scope and walks down ContextWrapper base contexts
 * until it reaches an Activity.
 */
package compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.ui.platform.LocalContext
import s1.c1_2
import s1.d_2

object ActivityFinder : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as c1_2
        var context = d_2.M(scope, LocalContext) as Context?
        // Unwrap context wrappers until an Activity is found.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        // Reached when the chain ends at a context that is not a wrapper, or when the local value
        // is null.
        return null
    }
}
