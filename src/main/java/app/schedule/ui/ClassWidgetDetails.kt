/*
 * Builds the Glance home-screen widget view of one class event. ClassSheet stacks a header row, a
 * bold title of up to two lines and a rounded chip row, and fills the two rows through the two
 * RowScope helpers. The caller's colours are passed to the helpers by position, so one provider
 * can play a different role in each row. Weighted spacers take up any spare room.
 */
package app.schedule.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.belmelix.model.WidgetClassEvent

// Widget column showing a class event: header row, title and a footer chip pushed to the bottom
@Composable
fun ColumnScope.ClassSheet(
    event: WidgetClassEvent,
    textColor: ColorProvider,
    chipBackground: ColorProvider,
    accentColor: ColorProvider,
    secondaryColor: ColorProvider,
    footerLabel: String
) {
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Arguments are positional: accentColor becomes the badge background, secondaryColor the
        // day-name colour and textColor the badge text colour.
        ClassEventHeader(accentColor, event, secondaryColor, textColor)
    }
    Spacer(GlanceModifier.height(6.dp))
    Text(
        event.title,
        style = TextStyle(color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold),
        maxLines = 2
    )
    // In a column the weighted spacer takes all the height left over, so the chip sits at the
    // bottom edge; without it the chip would follow the title directly.
    Spacer(GlanceModifier.defaultWeight())
    Row(
        GlanceModifier
            .fillMaxWidth()
            .background(chipBackground)
            .cornerRadius(12.dp)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // secondaryColor is passed as the label colour, so the footer label and the header's day
        // name share one colour.
        ClassEventFooter(event, textColor, footerLabel, secondaryColor)
    }
}

// The sheet's header row (ComposeContentLambda's kind 8): the badge on the accent, the day name at the end.
@Composable
fun RowScope.ClassEventHeader(badgeBackground: ColorProvider, event: WidgetClassEvent, dayColor: ColorProvider, badgeColor: ColorProvider) {
    Box(GlanceModifier.background(badgeBackground).cornerRadius(10.dp).padding(horizontal = 8.dp, vertical = 3.dp)) {
        Text(event.badge, style = TextStyle(color = badgeColor, fontSize = 11.sp, fontWeight = FontWeight.Bold), maxLines = 1)
    }
    // Takes all free width, so the badge stays at the start and the day name at the end of the
    // row.
    Spacer(GlanceModifier.defaultWeight())
    Text(event.dayName, style = TextStyle(color = dayColor, fontSize = 10.sp, fontWeight = FontWeight.Bold))
}

// The footer chip's row (ComposeContentLambda's last kind): the subtitle, and the label at the end, the app's
// name when it is blank.
@Composable
fun RowScope.ClassEventFooter(event: WidgetClassEvent, textColor: ColorProvider, label: String?, labelColor: ColorProvider) {
    Text(event.subtitle, style = TextStyle(color = textColor, fontSize = 12.sp, fontWeight = FontWeight.Bold), maxLines = 1)
    Spacer(GlanceModifier.defaultWeight())
    // A null, empty or whitespace-only label such as "  " falls back to the fixed literal; any
    // other label is shown as given, cut to one line.
    Text(label?.takeIf { it.isNotBlank() } ?: "NORVELLO", style = TextStyle(color = labelColor, fontSize = 9.sp, fontWeight = FontWeight.Bold), maxLines = 1)
}
