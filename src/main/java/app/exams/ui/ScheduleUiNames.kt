package app.exams.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import app.schedule.ui.ScheduleEntry

/**
 * The theme's colours and components under the holder name ScheduleUiKt that callers use; the
 * lowered callers hand their composer to StatusIcon themselves.
 */
object ScheduleUiKt {
    val accentColor: Color = ColorTokens.accent
    val titleColor: Color = ColorTokens.textPrimary
    val secondaryTextColor: Color = ColorTokens.textSecondary
    val highlightColor: Color = ColorTokens.primarySoft

    /** The section card, called in its lowered form. */
    @JvmStatic
    fun StatusIcon(modifier: Modifier, content: Any?, composer: Composer, changed: Int) =
        ScheduleUiCalls.sectionCard(modifier, content, composer, changed)

    @JvmStatic
    @Composable
    fun Toolbar(content: @Composable () -> Unit) = app.exams.ui.Toolbar(content)

    @JvmStatic
    @Composable
    fun ScheduleSelector(entries: ArrayList<ScheduleEntry>, selectedKey: String, onSelected: (String) -> Unit, modifier: Modifier) =
        app.exams.ui.ScheduleSelector(entries, selectedKey, onSelected, modifier)

    @JvmStatic
    @JvmName("RoundedCard")
    @Composable
    fun RoundedCard(icon: ImageVector, modifier: Modifier = Modifier, size: Dp, background: Color = ColorTokens.badge, content: Color = ColorTokens.primary) =
        app.exams.ui.RoundedCard(icon, modifier, size, background, content)
}
