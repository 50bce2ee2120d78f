/*
 * Renders one academic insight as a Glance home-screen widget. The insight's scene picks a
 * background drawable and a light or dark text palette. Its mascot picks an image on the left, and
 * its badge, title, subtitle and detail fill a text column on the right. All colors are computed
 * once at the top and then shared by the nested boxes and texts. Tapping anywhere on the widget
 * starts the app's launcher activity, or a fixed component name when the package manager returns
 * no launch intent.
 */
package app.widget

import android.content.ComponentName
import android.graphics.Color
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.belmelix.kronex.dev.R
import com.belmelix.model.KronAcademicInsight
import com.belmelix.model.KronInfoScene
import com.belmelix.model.KronWidgetMascot

@Composable
fun InsightWidgetContent(insight: KronAcademicInsight) {
    val context = LocalContext.current
    // getLaunchIntentForPackage returns null when the package has no launcher activity; the elvis
    // on the next line then supplies a hardcoded component, so the click action below always gets
    // a non-null target.
    val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
    val launchTarget = launchIntent?.component ?: ComponentName(context.packageName, "com.belmelix.kronex.MainActivity")
    // These scenes use dark artwork, so the text turns light.
    val isDarkScene = insight.scene == KronInfoScene.URGENCY ||
        insight.scene == KronInfoScene.MAGIC ||
        insight.scene == KronInfoScene.NIGHT
    val primaryText = if (isDarkScene) ColorProvider(ComposeColor(Color.WHITE)) else ColorProvider(ComposeColor(Color.rgb(9, 23, 28)))
    // Secondary text follows the same light or dark choice as the primary text. The white variant
    // uses alpha 184 of 255, so subtitles read as lower emphasis over dark scenes.
    val secondaryText = if (isDarkScene) {
        ColorProvider(ComposeColor(Color.argb(184, 255, 255, 255)))
    } else {
        ColorProvider(ComposeColor(Color.rgb(64, 87, 92)))
    }
    // The badge pill is translucent white in every scene; DEADLINE gets alpha 86 instead of 41,
    // about twice as opaque.
    val badgeFill = ColorProvider(ComposeColor(Color.argb(if (insight.scene == KronInfoScene.DEADLINE) 86 else 41, 255, 255, 255)))
    // accentArgb is a Long, so masking with 0xffffffffL keeps only the low 32 bits before toInt.
    // For example, 0xFF3366CC becomes the Int -13408564, and the shifts on the next line read red
    // 0x33 (51), green 0x66 (102) and blue 0xCC (204).
    val accent = (insight.accentArgb and 0xffffffffL).toInt()
    // The accent's own alpha byte is discarded and replaced with 61, so the detail pill is a faint
    // tint of the accent hue whatever alpha the insight carries.
    val accentFill = ColorProvider(ComposeColor(Color.argb(61, accent shr 16 and 0xff, accent shr 8 and 0xff, accent and 0xff)))
    // With no else branch, this when expression must list every KronInfoScene case, so a new scene
    // needs a drawable mapped here before the code compiles.
    val sceneBackground = when (insight.scene) {
        KronInfoScene.URGENCY -> R.drawable.bg_kron_scene_urgency
        KronInfoScene.DEADLINE -> R.drawable.bg_kron_scene_deadline
        KronInfoScene.FOCUS -> R.drawable.bg_kron_scene_focus
        KronInfoScene.DETECTIVE -> R.drawable.bg_kron_scene_detective
        KronInfoScene.MAGIC -> R.drawable.bg_kron_scene_magic
        KronInfoScene.VICTORY -> R.drawable.bg_kron_scene_victory
        KronInfoScene.NIGHT -> R.drawable.bg_kron_scene_night
        KronInfoScene.CALM -> R.drawable.bg_kron_scene_calm
    }
    // The background image fills the whole rounded area while the padding only insets the row
    // inside it. The click action sits on this outermost box, so the entire widget surface opens
    // the app.
    Box(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(ImageProvider(sceneBackground))
            .cornerRadius(24.dp)
            .padding(horizontal = 10.dp, vertical = 8.dp)
            .clickable(actionStartActivity(launchTarget))
    ) {
        Row(modifier = GlanceModifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // Like the scene mapping, this when has no else branch, so every KronWidgetMascot case
            // needs its own drawable here.
            val mascotRes = when (insight.mascot) {
                KronWidgetMascot.ALERT -> R.drawable.kron_mascot_alert
                KronWidgetMascot.BACK_TO_SCHOOL -> R.drawable.kron_mascot_back_to_school
                KronWidgetMascot.CELEBRATING -> R.drawable.kron_mascot_celebrating
                KronWidgetMascot.COMPLETED -> R.drawable.kron_mascot_completed
                KronWidgetMascot.CONFIDENT -> R.drawable.kron_mascot_confident
                KronWidgetMascot.DETECTIVE -> R.drawable.kron_mascot_detective
                KronWidgetMascot.FOCUSED -> R.drawable.kron_mascot_focused
                KronWidgetMascot.FURIOUS -> R.drawable.kron_mascot_furious
                KronWidgetMascot.NEUTRAL -> R.drawable.kron_mascot_neutral
                KronWidgetMascot.PANIC -> R.drawable.kron_mascot_panic
                KronWidgetMascot.PREPARING_RETURN -> R.drawable.kron_mascot_preparing_return
                KronWidgetMascot.RESTING -> R.drawable.kron_mascot_resting
                KronWidgetMascot.SLEEPY -> R.drawable.kron_mascot_sleepy
                KronWidgetMascot.THINKING -> R.drawable.kron_mascot_thinking
                KronWidgetMascot.VACATION -> R.drawable.kron_mascot_vacation
                KronWidgetMascot.VACATION_REST -> R.drawable.kron_mascot_vacation_rest
                KronWidgetMascot.WELCOME -> R.drawable.kron_mascot_welcome
                KronWidgetMascot.WIZARD -> R.drawable.kron_mascot_wizard
            }
            // The mascot takes a fixed 112 dp width at full height and has a null content
            // description, so accessibility services skip it.
            Image(
                provider = ImageProvider(mascotRes),
                contentDescription = null,
                modifier = GlanceModifier.width(112.dp).fillMaxHeight()
            )
            Spacer(GlanceModifier.width(8.dp))
            // defaultWeight gives the text column all width left after the 112 dp mascot and the 8
            // dp spacer. Long text wraps within that width up to each Text's maxLines instead of
            // pushing the mascot aside.
            Column(
                modifier = GlanceModifier.fillMaxHeight().defaultWeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = GlanceModifier
                        .background(badgeFill)
                        .cornerRadius(10.dp)
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    // The badge is limited to one line so the pill keeps a single-row height.
                    Text(insight.badge, style = TextStyle(color = primaryText, fontSize = 10.sp, fontWeight = FontWeight.Bold), maxLines = 1)
                }
                Spacer(GlanceModifier.height(4.dp))
                Text(insight.title, style = TextStyle(color = primaryText, fontSize = 17.sp, fontWeight = FontWeight.Bold), maxLines = 2)
                Spacer(GlanceModifier.height(3.dp))
                Text(insight.subtitle, style = TextStyle(color = secondaryText, fontSize = 11.sp, fontWeight = FontWeight.Medium), maxLines = 2)
                // This weighted spacer takes the column's leftover height, pushing the detail pill
                // to the bottom edge, below the title and subtitle.
                Spacer(GlanceModifier.defaultWeight())
                Box(
                    modifier = GlanceModifier
                        .background(accentFill)
                        .cornerRadius(10.dp)
                        .padding(horizontal = 9.dp, vertical = 4.dp)
                ) {
                    // The detail text uses primaryText rather than the accent, so its color
                    // follows the scene's light or dark palette while only the pill behind it
                    // carries the accent tint.
                    Text(insight.detail, style = TextStyle(color = primaryText, fontSize = 11.sp, fontWeight = FontWeight.Bold), maxLines = 1)
                }
            }
        }
    }
}
