/*
 * Draws one of six kinds of composable content, chosen by an integer mode, using two untyped slots
 * whose meaning depends on that mode. Instances come from the primary constructor or from the
 * secondary one, which fixes mode 5 for the deadline field. The object is then invoked in
 * composition with a scope. Each branch casts first and second to the types it expects, so a
 * mismatched mode and values fail at runtime with a cast or null error. Only mode 2 uses the scope
 * argument.
 */
package app.schedule.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.UserProfile
import app.academic.ui.DeadlineInputCallback
import exams.ExamRow
import exams.FieldLabel
import exams.SectionTitle
import java.time.LocalDate
import java.time.LocalDateTime
import schedule.ScheduleSelector
import theme.AccentColor
import theme.CardShape
import theme.OutlineColor
import theme.StatusIcon
import theme.SurfaceColor

/**
 * Shared content for several list items and one text button; [mode] picks the content
 * and [first] and [second] hold the values it needs.
 */
class ContentRenderer {
    /**
     * Modes 0 to 4 each pick a branch. Any other value, including the 5 set by the secondary
     * constructor, reaches the deadline branch.
     */
    val mode: Int
    /**
     * Its type is fixed per mode and checked only by the cast in invoke.
     */
    val first: Any?
    val second: Any?

    constructor(mode: Int, first: Any?, second: Any?) {
        this.mode = mode
        this.first = first
        this.second = second
    }

    /**
     * Shortcut for the deadline field. The state goes in first and the context in second, matching
     * what the else branch reads.
     */
    constructor(
        context: Context,
        state: MutableState<LocalDateTime>,
    ) {
        this.mode = 5
        this.second = context
        this.first = state
    }

    /**
     * The scope is typed Any so one class can serve list items and button rows. Every mode except
     * 2 ignores it.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (mode) {
            // Mode 0: first must be a MutableState (its Int type argument is unchecked), and
            // second must be a non-null UserProfile.
            0 -> StatusIcon(modifier = Modifier.fillMaxWidth()) {
                ScheduleComposable(
                    selectedTabState = first as MutableState<Int>,
                    currentUser = second!! as UserProfile,
                )
            }

            // Mode 1: first must be a non-null Schedule, because the cast targets a non-null type,
            // and second must be a ScheduleClass.
            1 -> ScheduleSelector(
                savedSchedule = first as Schedule,
                scheduleClass = second!! as ScheduleClass,
            )

            2 -> {
                // Content of a TextButton: icon, gap and a label taking the remaining width.
                val row = scope as RowScope
                // Mode 2: second is the label and first the icon. The scope must be the enclosing
                // button's RowScope, or the cast throws.
                val label = second!! as String
                Icon(
                    imageVector = first as ImageVector,
                    contentDescription = null,
                    modifier = Modifier.size(19.dp),
                    tint = AccentColor,
                )
                // A fixed 12 dp gap separates the 19 dp icon from the label.
                Spacer(Modifier.width(12.dp))
                // Weight 1 in the row lets the label fill the width left after the icon and gap.
                Text(
                    text = label,
                    modifier = with(row) { Modifier.weight(1f, fill = true) },
                    color = AccentColor,
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start,
                )
            }

            // Mode 3: first is the exam and second the date the row is shown for.
            3 -> {
                val date = second!! as LocalDate
                ExamRow(
                    exam = first as AcademicExam,
                    selectedDate = date,
                )
            }

            // Mode 4: second can be any two-argument function. The star-projected cast checks
            // neither its parameter types nor its return type.
            4 -> {
                val onDelete = second!! as Function2<*, *, *>
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle("Temas de estudio")
                    // The topics sit in an outlined card with its border at 60% of the outline
                    // colour's alpha, 8 dp below the section title.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = CardShape,
                        color = SurfaceColor,
                        border = BorderStroke(1.dp, OutlineColor.copy(alpha = 0.6f)),
                    ) {
                        StudyTopicsContent(
                            deadline = first as AcademicExam,
                            onDelete = onDelete,
                        )
                    }
                }
            }

            else -> {
                // Fallback branch: first holds the deadline state and second a Context, as the
                // secondary constructor stores them.
                val deadlineState = first as MutableState<LocalDateTime>
                val dateLookup = second!! as Context
                FieldLabel("Fecha de entrega")
                Spacer(Modifier.height(10.dp))
                // A selected date is written straight into the shared state, which recomposes this
                // field with the new value. The trailing lambda returns the stored Context.
                DeadlineInputCallback(
                    selectedDate = deadlineState.value,
                    onDateSelected = { deadlineState.value = it },
                ) { dateLookup }
            }
        }
    }
}
