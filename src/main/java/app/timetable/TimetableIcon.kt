// Bridge: Material icons under the names the app's readable code gives them.
package app.timetable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CalendarViewWeek
import androidx.compose.ui.graphics.vector.ImageVector

val TimetableIcon: ImageVector get() = Icons.Outlined.CalendarViewWeek
