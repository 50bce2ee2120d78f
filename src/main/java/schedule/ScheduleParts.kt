package schedule

import androidx.compose.ui.graphics.Brush
import app.schedule.ui2.backgroundBrush
import app.schedule.ui2.textBrush
import com.belmelix.model.SubjectStyle

// The class card's parts under the names its content (ScheduleCellContent) gives them.

/** The card's background: the style's background colours. */
fun subjectBackgroundBrush(style: SubjectStyle): Brush = backgroundBrush(style)

/** The accent bar: the style's primary to secondary colour. */
fun subjectAccentBrush(style: SubjectStyle): Brush = textBrush(style)

object ScheduleComposables {
    /** The highlighted class's "En curso" badge. */
    val activeBadge = app.schedule.ui2.ScheduleComposables.inProgressBadge
}
