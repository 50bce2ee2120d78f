// Bridge: activity-compose's LocalActivity (added in activity-compose 1.10; the app builds on 1.9.3):
// the Activity that hosts the composition, found from LocalContext by the first commit's ActivityFinder.
package androidx.activity.compose

import android.app.Activity
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import compose.ActivityFinder

val LocalActivity: ProvidableCompositionLocal<Activity?> = compositionLocalWithComputedDefaultOf {
    ActivityFinder(this) as Activity?
}
