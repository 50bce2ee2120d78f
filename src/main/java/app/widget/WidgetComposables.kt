/*
 * Draws one class event as a dark rounded widget card whose badge is tinted with the event's
 * color. A title and subtitle follow, and an optional schedule-name strip sits at the bottom.
 * Tapping the card starts the app's launcher activity, or a fixed component when the package
 * manager returns no launch intent. The JvmName annotation sets the name of the JVM class that
 * holds these top-level declarations.
 */
@file:JvmName("WidgetComposables")

package app.widget

import android.content.ComponentName
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.belmelix.model.WidgetClassEvent

@Composable
fun ClassEventCard(
    event: WidgetClassEvent,
    scheduleName: String?
) {
    val context = LocalContext.current
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val openApp = launchIntent?.component ?: ComponentName(context.packageName, "com.belmelix.kronex.MainActivity")
    // colorArgb is a Long masked to its low 32 bits before toInt, and the three shifts below pull
    // out the channels while the source alpha is ignored. For example, 0xFF2E7D32 gives red 46,
    // green 125 and blue 50.
    val argb = (event.colorArgb and 0xffffffffL).toInt()
    val red = argb shr 16 and 0xff
    val green = argb shr 8 and 0xff
    val blue = argb and 0xff
    // The same hue is used twice: fully opaque for the badge text, and at alpha 72 of 255 for the
    // pill behind it. The text therefore sits on a faint wash of its own color.
    val accent = ColorProvider(ComposeColor(Color.rgb(red, green, blue)))
    val accentFill = ColorProvider(ComposeColor(Color.argb(72, red, green, blue)))
    // The card background and text colors are fixed and do not depend on the event, so only the
    // badge accent varies from one event to the next.
    val cardBackground = ColorProvider(ComposeColor(Color.rgb(8, 23, 28)))
    val white = ColorProvider(ComposeColor(Color.WHITE))
    val muted = ColorProvider(ComposeColor(Color.argb(184, 255, 255, 255)))
    val subtleFill = ColorProvider(ComposeColor(Color.argb(36, 255, 255, 255)))
    // The click action is on the outermost box, so the whole card, padding included, opens the
    // app.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(cardBackground)
            .cornerRadius(24.dp)
            .padding(14.dp)
            .clickable(actionStartActivity(openApp))
    ) {
        // The column fills the padded card, which gives the weighted spacer below leftover height
        // to absorb.
        Column(modifier = GlanceModifier.fillMaxSize()) {
            Box(
                modifier = GlanceModifier
                    .background(accentFill)
                    .cornerRadius(10.dp)
                    .padding(horizontal = 8.dp, vertical = 3.dp)
            ) {
                Text(event.badge, style = TextStyle(color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold), maxLines = 1)
            }
            Spacer(GlanceModifier.height(6.dp))
            // Title and subtitle each wrap to at most two lines and sit directly on top of each
            // other, with no spacer between them.
            Text(event.title, style = TextStyle(color = white, fontSize = 17.sp, fontWeight = FontWeight.Bold), maxLines = 2)
            Text(event.subtitle, style = TextStyle(color = muted, fontSize = 11.sp, fontWeight = FontWeight.Medium), maxLines = 2)
            // The weighted spacer keeps the schedule-name row at the bottom of the card.
            Spacer(GlanceModifier.defaultWeight())
            // The row appears only when scheduleName is non-null, and it shows that string itself as
            // text.
            if (scheduleName != null) {
                Box(
                    modifier = GlanceModifier
                        .fillMaxWidth()
                        .background(subtleFill)
                        .cornerRadius(10.dp)
                        .padding(horizontal = 10.dp, vertical = 6.dp)
                ) {
                    // The schedule name is cut to a single line so the strip keeps a fixed height
                    // at the bottom.
                    Text(scheduleName, style = TextStyle(color = white, fontSize = 10.sp, fontWeight = FontWeight.Bold), maxLines = 1)
                }
            }
        }
    }
}

private val LegacyDark = Color.rgb(15, 20, 25)
private val LegacySoftDark = Color.rgb(15, 77, 97)
private val LegacyMuted = Color.rgb(114, 128, 135)
private val LegacyCard = Color.rgb(221, 239, 234)
