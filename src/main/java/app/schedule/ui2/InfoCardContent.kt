/*
 * Lays out an informational card row as content for a ColumnScope: an icon badge on the left, a
 * stacked title, subtitle and optional detail in the middle, and a trailing icon on the right. All
 * text and the trailing icon take their tint from the single textColor, and the secondary lines
 * are dimmed by lowering alpha. The badge uses its own containerColor and iconColor, which are
 * independent of textColor. The layout is built inside its own Row.
 */
package app.schedule.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.exams.ui.IconBadge

internal class InfoCardContent(
    private val icon: ImageVector,
    private val containerColor: Color,
    private val iconColor: Color,
    private val textColor: Color,
    private val title: String,
    private val subtitle: String,
    private val detail: String?,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The badge is fixed at 58dp, and its second argument is passed as null.
            IconBadge(icon, null, 58.dp, containerColor, iconColor)
            Spacer(Modifier.width(16.dp))
            // weight(1f) gives the text column all the width left after the badge, the spacers and
            // the trailing icon, so long text stays in the middle instead of pushing the trailing
            // icon out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = textColor,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleLarge,
                )
                Spacer(Modifier.height(3.dp))
                Text(
                    text = subtitle,
                    color = textColor.copy(alpha = 0.74f),
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.titleMedium,
                )
                // When detail is null, neither its 5dp spacer nor its text is emitted, so the card
                // shrinks by that spacer and one line.
                if (detail != null) {
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = detail,
                        color = textColor.copy(alpha = 0.78f),
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            // The trailing icon uses the same 0.78 alpha as the detail line. Its null
            // contentDescription makes it decorative, so accessibility services do not announce
            // it.
            Icon(
                imageVector = c0.g_2.B(),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = textColor.copy(alpha = 0.78f),
            )
        }
    }
}
