package app.schedule.common

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The badge icon of a schedule's card: a calendar, or a star on the active schedule. */
class ScheduleBadgeIcon(private val kind: Int, private val highlighted: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(if (highlighted) Icons.Filled.Star else Icons.Filled.DateRange, null, Modifier.padding(10.dp))
    }
}
