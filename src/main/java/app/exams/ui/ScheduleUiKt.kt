/*
 * Holds shared visual building blocks: a light color scheme built from ColorTokens, a bordered
 * section card, a pill-shaped row of selectable text buttons, an icon badge and a theme wrapper.
 * Toolbar installs chipColors with custom shapes and bolder typography through MaterialTheme, so
 * Material components inside its content read those values. The card, selector and badge instead
 * set their colors directly from ColorTokens and do not depend on the surrounding theme.
 */
package app.exams.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.schedule.ui.ScheduleEntry

/**
 * Only the listed roles are overridden; every other role keeps lightColorScheme's default, so
 * those colors come from the library rather than ColorTokens.
 */
val chipColors: ColorScheme = lightColorScheme(
    primary = ColorTokens.primary,
    onPrimary = Color.White,
    secondary = ColorTokens.secondary,
    background = ColorTokens.canvas,
    onBackground = ColorTokens.onSurface,
    surface = ColorTokens.surface,
    onSurface = ColorTokens.onSurface,
    error = ColorTokens.error,
    outline = ColorTokens.outline,
)

@Composable
fun SectionCard(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(22.dp),
        colors = CardDefaults.cardColors(containerColor = ColorTokens.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, ColorTokens.outline),
    ) {
        // content is a plain lambda called inside Card's column scope, so its children stack
        // vertically but cannot use ColumnScope modifiers.
        content()
    }
}

@Composable
fun ScheduleSelector(
    entries: ArrayList<ScheduleEntry>,
    selectedKey: String,
    onSelected: (String) -> Unit,
    modifier: Modifier,
) {
    val density = LocalDensity.current
    // Compact when the screen is under 360dp wide. Compact mode
    // uses 4dp padding and gaps instead of 6dp.
    val isCompactWidth =
        LocalConfiguration.current.screenWidthDp < 360

    // Read during composition so each button's click lambda can fire a long-press vibration before
    // reporting the key.
    val haptics = LocalHapticFeedback.current

    // zIndex 10 draws the selector above lower-z siblings in the same parent, and the 999dp radius
    // exceeds any realistic half-height, so the ends are fully round.
    Surface(
        modifier = modifier.zIndex(10f),
        shape = RoundedCornerShape(999.dp),
        color = ColorTokens.background,
        shadowElevation = 12.dp,
        border = BorderStroke(1.dp, Color.White),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = if (isCompactWidth) 4.dp else 6.dp),
            horizontalArrangement = Arrangement.spacedBy(if (isCompactWidth) 4.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Buttons follow list order; the one whose key equals selectedKey is bold, no label is
            // bold if none matches, and duplicate keys would bold each of them.
            entries.forEach { entry ->
                TextButton(
                    onClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        onSelected(entry.key)
                    },
                ) {
                    Text(
                        text = entry.label,
                        fontWeight = if (entry.key == selectedKey) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
        }
    }
}

// The passed modifier is not applied; the badge is always sized from [size].
@Composable
fun RoundedCard(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    size: Dp,
    background: Color = ColorTokens.badge,
    content: Color = ColorTokens.primary,
) {
    // Corner radius is a third of size and the icon half of it; for example, size 36dp gives 12dp
    // corners and an 18dp icon.
    Surface(
        modifier = Modifier.size(size),
        shape = RoundedCornerShape(size / 3),
        color = background,
        contentColor = content,
    ) {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(size / 2),
            )
        }
    }
}

/** The section card under the name the notifications section gives it. */
@Composable
fun RoundedCard(modifier: Modifier, content: @Composable () -> Unit) = SectionCard(modifier, content)

@Composable
fun Toolbar(content: @Composable () -> Unit) {
    // The enclosing theme's typography is captured before MaterialTheme replaces it, so the bold
    // copies below derive from the outer styles.
    val typography = MaterialTheme.typography
    // The Typography built below sets only four styles; every other style falls back to
    // Typography's library defaults, not to the enclosing theme, and the shapes likewise replace
    // the outer theme's.
    MaterialTheme(
        colorScheme = chipColors,
        shapes = Shapes(
            extraSmall = RoundedCornerShape(10.dp),
            small = RoundedCornerShape(14.dp),
            medium = RoundedCornerShape(20.dp),
            large = RoundedCornerShape(28.dp),
        ),
        typography = Typography(
            headlineLarge = typography.headlineLarge.copy(fontWeight = FontWeight.Bold),
            headlineMedium = typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
            titleLarge = typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
            titleMedium = typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
        ),
        content = content,
    )
}
