// Bridge: the obfuscated names of androidx.compose.ui.layout (ContentScale), joined to the real API.
package b3

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion: the scales that the app uses. */
object i {
    @JvmField val a = ContentScale.Crop
    @JvmField val b = ContentScale.Fit
}
