package app.schedule.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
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
        ClassEventHeader(accentColor, event, secondaryColor, textColor)
    }
    Spacer(GlanceModifier.height(6.dp))
    // Long titles are limited to two lines so the header and footer keep their space.
    Text(
        event.title,
        style = TextStyle(color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold),
        maxLines = 2
    )
    // The weighted spacer takes all remaining height, which pins the footer chip to the bottom of
    // the widget. This needs the ColumnScope receiver.
    Spacer(GlanceModifier.defaultWeight())
    // The chip spans the full width, and padding is applied after the background, so the tinted
    // area includes the inner padding.
    Row(
        GlanceModifier
            .fillMaxWidth()
            .background(chipBackground)
            .cornerRadius(12.dp)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ClassEventFooter(event, textColor, footerLabel, secondaryColor)
    }
}
