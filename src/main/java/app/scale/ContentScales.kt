// Bridge: ContentScale's constants that the lowered images take.
package app.scale

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val fit: ContentScale = ContentScale.Fit
}
