/*
 * Shows a schedule's name in one of three styles chosen by kind, with selected changing the font
 * weight or the leading icon. invoke passes its first argument both as a plain argument and as the
 * composer parameter. Content skips its branch when the low two bits of the changed Int equal 2
 * and the composer is skipping.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.Schedule
import app.exams.ui.ScheduleDimens

class ScheduleItemContent(
    val schedule: Schedule,
    val selected: Boolean,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Putting selected before schedule fixes kind 1, the row with an icon and the name.
     */
    constructor(selected: Boolean, schedule: Schedule) : this(schedule, selected, 1)

public override fun invoke(p0: Any?, p1: Any?) {
    (content as ComposableLambda).invoke(p0, p1, p0 as Composer, 0)
}

/** The body, composed under the composer that the caller hands in. */
private val content: @Composable (Any?, Any?) -> Unit = { p0, p1 -> Content(p0, p1) }

@Composable
private fun Content(p0: Any?, p1: Any?) {
    when (this.kind) {
        0 -> { p0 as Composer
    if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
    else
        Text(
    text = schedule.name,
    fontWeight = if (selected) r3.k_2.f else r3.k_2.c,
)
}
1 -> { p0 as Composer
if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
else
Row(
    modifier = Modifier.padding(
        horizontal = ScheduleDimens.menuItemHorizontalPadding,
        vertical = ScheduleDimens.menuItemVerticalPadding
    ),
    horizontalArrangement = Arrangement.spacedBy(7.dp),
    verticalAlignment = e2.b_2.U
) {
        Icon(
            imageVector = if (selected) a.a_2.N() else y.c_2.Z(),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        // The name is capped at one line and keeps weight r3.k_2.f whether selected or not, so
        // only the icon shows the selection.
        Text(
            text = schedule.name,
            fontSize = 14.sp,
            fontWeight = r3.k_2.f,
            maxLines = 1
        )
    }
}
else -> { p0 as Composer
// Kinds other than 0 and 1, such as 2 from the dropdown, match kind 0, except that an unselected
// name uses r3.k_2.d instead of r3.k_2.c.
if (p1 as Int and 3 == 2 && p0.skipping) p0.skipToGroupEnd()
else
Text(
    text = schedule.name,
    fontWeight = if (selected) r3.k_2.f else r3.k_2.d,
)
}
}
}
}
