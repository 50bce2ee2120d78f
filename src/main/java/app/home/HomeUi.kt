/*
 * Builds the home's Today card from a TodaySnapshot and formats exam dates in Mexican Spanish
 * relative to the current day. HomeUi exposes both to callers that pass a composer explicitly: its
 * TodayOverview invokes the stored composable lambda, which calls the top-level TodayOverview.
 * That card lays out the date header and two ClassLine rows for the current and next class. It
 * ends with a suggestion block whose button label and callback are picked from the suggestion's
 * destination.
 */
package app.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.SectionCard
import app.ui.common.SemanticsSetter
import app.core.AppHelpers
import com.belmelix.model.AcademicExam
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TodaySnapshot
import com.belmelix.model.TodaySuggestionDestination
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import theme.AppColors

/** The home's Today parts under the holder name that PlannerItemContent calls in lowered form. */
object HomeUi {
    /**
     * Held as a composable function value so the composer-taking overload can call it with the
     * composer and changed flags passed in by hand.
     */
    private val overview: @Composable (TodaySnapshot, () -> Unit, () -> Unit, () -> Unit, () -> Unit) -> Unit =
        { snapshot, onOpenTasks, onOpenSchedule, onOpenCalendar, onOpenProfile ->
            TodayOverview(snapshot, onOpenTasks, onOpenSchedule, onOpenCalendar, onOpenProfile)
        }

    /** [TodayOverview] for a caller that holds the composer. */
    @JvmStatic
    fun TodayOverview(
        snapshot: TodaySnapshot,
        onOpenTasks: Function0<*>,
        onOpenSchedule: Function0<*>,
        onOpenCalendar: Function0<*>,
        onOpenProfile: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = (overview as ComposableLambda).invoke(
        snapshot, onOpenTasks, onOpenSchedule, onOpenCalendar, onOpenProfile, composer, changed,
    )

    /** When the exam is, as the list says it: "Hoy", "Mañana", "Ayer" or "lun 12 may". */
    @JvmStatic
    fun examDueText(exam: AcademicExam): String {
        // When the exam's date cannot be parsed, the raw scheduledAt string is shown as it is.
        val day = AppHelpers.parseExamDateTime(exam)?.toLocalDate() ?: return exam.scheduledAt
        // This uses the device's default time zone, so the labels change at local midnight.
        val today = LocalDate.now()
        return when (day) {
            // The checks compare by equality in this order: an exam tomorrow gets "Mañana", while
            // one two days ahead falls through to the formatted weekday, day and short month.
            today -> "Hoy"
            today.plusDays(1) -> "Mañana"
            today.minusDays(1) -> "Ayer"
            else -> day.format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.forLanguageTag("es-MX")))
        }
    }
}

/**
 * The day at a glance: the date, the class under way and the next one (each opens the schedule),
 * and Kron's suggestion, whose button opens the tab that the suggestion names.
 */
@Composable
fun TodayOverview(
    snapshot: TodaySnapshot,
    onOpenTasks: () -> Unit,
    onOpenSchedule: () -> Unit,
    onOpenCalendar: () -> Unit,
    onOpenProfile: () -> Unit,
) {
    val suggestion = snapshot.suggestion
    // This when has no else, so it must cover every TodaySuggestionDestination; a new constant
    // will not compile until it gets a label and a callback here.
    val (action, onAction) = when (suggestion.destination) {
        TodaySuggestionDestination.TASKS -> "Ver tareas" to onOpenTasks
        TodaySuggestionDestination.CALENDAR -> "Abrir calendario" to onOpenCalendar
        TodaySuggestionDestination.PROFILE -> "Ver invitación" to onOpenProfile
        TodaySuggestionDestination.SCHEDULE -> "Ver horario" to onOpenSchedule
    }
    // "lunes, 5 de mayo" gives "Lunes, 5 de mayo".
    val date = snapshot.date.format(DateTimeFormatter.ofPattern("EEEE, d 'de' MMMM", Locale.forLanguageTag("es-MX")))
        .replaceFirstChar { it.titlecase(Locale.forLanguageTag("es-MX")) }
    SectionCard(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text("Hoy", color = AppColors.textPrimary, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                Text(date, color = AppColors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            }
            // With no current class, the empty text tells a day with no class now apart from
            // having no active schedule at all.
            ClassLine(
                "AHORA",
                snapshot.currentClass,
                if (snapshot.hasSchedule) "Sin clase en curso" else "Sin horario activo",
                onOpenSchedule,
            )
            // Both rows open the schedule, even when they show only their empty text.
            ClassLine("SIGUIENTE", snapshot.nextClass, "No hay más clases hoy", onOpenSchedule)
            // The suggestion is read as one node, "Recomendación de Kron. <title>. <detail>"; its
            // button stays a target of its own.
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(AppColors.accentContainer, RoundedCornerShape(16.dp))
                    .semantics(mergeDescendants = true, properties = SemanticsSetter(suggestion, 11))
                    .padding(start = 14.dp, top = 12.dp, end = 6.dp, bottom = 4.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(suggestion.title, color = AppColors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                Text(suggestion.detail, color = AppColors.textSecondary, fontSize = 13.sp)
                // Aligned to the end of the suggestion column; its onClick is the callback chosen
                // above for the destination.
                TextButton(onClick = onAction, modifier = Modifier.align(Alignment.End)) {
                    Text(action, color = AppColors.accent, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

// One class of the day: its label, subject and hours, or [empty] when there is none.
@Composable
private fun ClassLine(label: String, scheduleClass: ScheduleClass?, empty: String, onClick: () -> Unit) {
    // The whole row, label included, is the click target, and the vertical padding comes after
    // clickable, so the touch area is taller than the text.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 84.dp label width makes both rows' subjects start at the same horizontal
        // position.
        Text(label, Modifier.width(84.dp), color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp)
        // Takes the width left after the label and spacing, so a long subject ends in an ellipsis
        // on a single line.
        Column(Modifier.weight(1f)) {
            // Falls back to the empty text, drawn in the secondary colour to set it apart from a
            // real subject.
            Text(
                scheduleClass?.subject ?: empty,
                color = if (scheduleClass == null) AppColors.textSecondary else AppColors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            if (scheduleClass != null) {
                // Start and end are printed in their string forms, joined by an en dash.
                Text("${scheduleClass.start} – ${scheduleClass.end}", color = AppColors.textSecondary, fontSize = 13.sp)
            }
        }
    }
}
