// Bridge: activity-compose's LocalActivity (added in activity-compose 1.10; the app builds on 1.9.3):
// the Activity that hosts the composition, found from LocalContext through its ContextWrappers.
package androidx.activity.compose

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.platform.LocalContext

val LocalActivity: ProvidableCompositionLocal<Activity?> = compositionLocalWithComputedDefaultOf {
    var context: Context? = LocalContext.currentValue
    while (context is ContextWrapper) {
        if (context is Activity) return@compositionLocalWithComputedDefaultOf context
        context = context.baseContext
    }
    null
}
