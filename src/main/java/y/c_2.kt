// Bridge: three Material icons, the cache field of an inlined icon builder, material3's
// SegmentedButton colors, the read of a Boolean state, and Glance's cornerRadius.
package y

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.EventNote
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.SegmentedButtonColors
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius

object c_2 {
    /** The "Filled.GroupAdd" vector, built once by its caller. */
    @JvmField var d: ImageVector? = null

    /** state.value. */
    @JvmStatic fun B(state: State<Boolean>): Boolean = state.value

    /** SegmentedButtonDefaults.colors(). */
    @Composable @JvmStatic fun C(): SegmentedButtonColors = SegmentedButtonDefaults.colors()

    @JvmStatic fun Z(): ImageVector = Icons.Filled.CalendarMonth

    @JvmStatic fun a0(): ImageVector = Icons.AutoMirrored.Filled.EventNote

    @JvmStatic fun c0(): ImageVector = Icons.Filled.AccountCircle

    /** GlanceModifier.cornerRadius(radius.dp). */
    @JvmStatic fun S(modifier: GlanceModifier, radius: Int): GlanceModifier = modifier.cornerRadius(radius.dp)
}
