/*
 * Renders a collapsible details section: a header row with an icon, the title and a circular
 * toggle, above a body that appears and disappears with animation. The visible flag drives both
 * the toggle's icon and whether the body is shown. The toggle click only reports to onClick, so
 * the caller must flip visible itself. The remaining parameters pass unchanged to
 * ScheduleDetailsBody.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.ScheduleDetailsDimens
import androidx.compose.ui.graphics.Color

class ScheduleDetailsContent(private val visible: Boolean, private val icon: ImageVector, private val title: String, private val onClick: () -> Unit, private val expanded: Boolean, private val accentColor: Long, private val onEdit: () -> Unit, private val onSelect: (Long) -> Unit, private val scheduleId: Long?, private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke() {
        // One spacing value for both the column and the header row keeps the vertical and
        // horizontal gaps equal.
        val spacing = 10.dp
        Column(modifier = Modifier.padding(ScheduleDetailsDimens.contentPadding), verticalArrangement = Arrangement.spacedBy(spacing), horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
                Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(19.dp))
                // The weighted title fills the free width, which pins the toggle to the row's end.
                Text(text = title, modifier = Modifier.weight(1f), fontSize = 14.sp, fontWeight = r3.k_2.f)
                Surface(
                    onClick = onClick,
                    modifier = Modifier.size(ScheduleDetailsDimens.toggleSize),
                    shape = CircleShape,
                    color = ColorTokens.primary,
                    contentColor = Color.White
                ) {
                    ExpandIconContent(visible, title, 1)()
                }
            }
            // Top-level overload, not the ColumnScope one
            androidx.compose.animation.AnimatedVisibility(visible = visible) {
                // The body is built only while visible is true, and it animates in or out when
                // visible changes.
                with(ScheduleDetailsBody(expanded, accentColor, onEdit, onSelect, scheduleId, onDismiss)) { invoke() }
            }
        }
    }
}
