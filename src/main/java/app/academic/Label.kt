/*
 * Draws an icon either bare or inside a filled circular badge, as a composable function object
 * that fits any slot expecting a no-argument composable. Any non-zero variant builds a second
 * Label with variant 0 as the Surface content, so the badge always draws its icon through the bare
 * path. Inside the badge, white contentColor becomes the icon's default tint.
 */
package app.academic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import theme.AppColors
import theme.Dimens

class Label(
    private val annotatedText: ImageVector,
    private val label: String?,
    private val variant: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                Box(contentAlignment = Alignment.Center) {
                    // label becomes the icon's content description; a null label leaves the icon
                    // without one.
                    Icon(annotatedText, label, Modifier.size(Dimens.iconSize))
                }
            }
            // Circular badge that shows the icon variant above.
            else -> Surface(
                modifier = Modifier.size(Dimens.iconContainerSize),
                shape = CircleShape,
                color = AppColors.iconBackground,
                contentColor = Color.White,
                content = Label(annotatedText, label, 0)
            )
        }
    }
}
