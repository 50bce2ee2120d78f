package app.schedule.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens
import com.belmelix.model.AcademicTask
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The lambda captures the color parameter, so each click reports the colour this button was
 * composed with.
 */
@Composable
internal fun TaskCardContent(color: Color, onClick: (Color) -> Unit) {
    TextButton(onClick = { onClick(color) }) {
        Text("Todo bien")
    }
}

@Composable
internal fun TaskCardContent(color: Color, task: AcademicTask) {
    // Top alignment keeps the colour bar level with the first line of the title. The bar has a
    // fixed 60dp height and does not grow with the text column beside it.
    Row(
        modifier = Modifier.padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Barra vertical con el color de la materia
        Box(
            modifier = Modifier
                .width(6.dp)
                .height(60.dp)
                .background(color, RoundedCornerShape(999.dp))
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column all the width left after the 6dp bar and the 12dp gap.
        // spacedBy puts 6dp between consecutive lines.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // weight(1f) on the title keeps the badge at the right edge, so a long title wraps
                // instead of pushing the badge out of the row.
                Text(
                    task.title,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
                if (task.isGroupTask) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Surface(
                        shape = RoundedCornerShape(999.dp),
                        color = ColorTokens.GroupBadge
                    ) {
                        Text("Grupo")
                    }
                }
            }
            Text(
                task.subject,
                color = color,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.DateRange,
                    contentDescription = null,
                    modifier = Modifier.size(19.dp),
                    tint = ColorTokens.TextSecondary
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    formatDueDate(task),
                    color = ColorTokens.TextSecondary,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // This line depends only on includesTime. If dueDateTime is null, hora is empty and
            // the label ends right after the separator.
            if (task.includesTime) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        Icons.Filled.Alarm,
                        contentDescription = null,
                        modifier = Modifier.size(19.dp),
                        tint = ColorTokens.Warning
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    val dueDateTime = task.dueDateTime
                    val hora = if (dueDateTime == null) {
                        ""
                    } else {
                        // The pattern "h:mm a" with the es-MX locale gives a 12-hour time.
                        // Lowercasing and the two replacements remove the inner space of the
                        // period marker, so output of the form "3:05 p. m." becomes "3:05 p.m.".
                        // If the locale data writes the marker another way, the replacements match
                        // nothing and the text is left as formatted.
                        dueDateTime.format(DateTimeFormatter.ofPattern("h:mm a", Locale.forLanguageTag("es-MX")))
                            .lowercase(Locale.forLanguageTag("es-MX"))
                            .replace("a. m.", "a.m.")
                            .replace("p. m.", "p.m.")
                    }
                    Text(
                        "Hora límite · $hora",
                        color = ColorTokens.Warning,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}
