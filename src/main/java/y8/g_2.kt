// Bridge: foundation's BorderStroke(width, color), three Material icons, the cache field of an
// inlined icon builder, and the app's createReminderChannel (e).
package y8

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BeachAccess
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import android.content.Context
import app.reminders.createReminderChannel

object g_2 {
    /** The "Filled.Share" vector, built once by its caller. */
    @JvmField var l: ImageVector? = null

    /** BorderStroke(width.dp, color). */
    @JvmStatic fun a(width: Number, color: Long): BorderStroke = BorderStroke(width.toFloat().dp, Color(color.toULong()))

    @JvmStatic fun k(): ImageVector = Icons.Filled.PhotoCamera

    @JvmStatic fun l(): ImageVector = Icons.Filled.Groups

    @JvmStatic fun n(): ImageVector = Icons.Filled.BeachAccess

    @JvmStatic fun e(context: Context) = createReminderChannel(context)
}
