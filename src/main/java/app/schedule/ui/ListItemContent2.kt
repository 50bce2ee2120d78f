/*
 * Picks one of several list-row layouts from an integer kind, using a single optional label. The
 * invoke operator switches on kind and emits either inline text and icons or one of the shared row
 * composables. Every kind except 3 requires a non-null label.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.schedule.ui.theme.MutedTextColor

/**
 * kind selects the layout. Values 0 to 5 each have their own branch, and any other value, negative
 * ones included, falls to the last branch.
 */
private class ListItemContent2(
    private val label: String?,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // label!! throws a NullPointerException when the label is null. The same holds in
                // every branch except kind 3.
                Text(label!!, fontWeight = FontWeight.Medium)
            }
            1 -> {
                // The icon, spacer and text are emitted with no Row of their own. The caller's
                // layout decides whether they sit side by side, and the 8 dp spacer only separates
                // them horizontally inside a row.
                Icon(
                    imageVector = ScheduleIcons.checkCircleIcon(),
                    contentDescription = null
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(label!!, fontWeight = FontWeight.Bold)
            }
            2 -> {
                SectionHeader(label!!, true)
            }
            3 -> {
                // Only here may label be null. Its presence becomes the boolean that StatusRow
                // receives.
                StatusRow(label != null)
            }
            4 -> {
                // Top alignment keeps the 18 dp icon level with the first line when the muted text
                // wraps.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Icon(
                        Icons.Default.Info,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MutedTextColor
                    )
                    Text(
                        label!!,
                        color = MutedTextColor,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 20.sp
                    )
                }
            }
            5 -> {
                MessageCard(label!!)
            }
            else -> {
                // Any kind outside 0 to 5 lands here. Example: kind 6 or kind -1 both render
                // MessageBanner(label, false).
                MessageBanner(label!!, false)
            }
        }
    }
}
