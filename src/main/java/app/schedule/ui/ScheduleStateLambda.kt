/*
 * Renders one of six Compose layouts chosen by caseIndex: a deactivate confirmation button, a
 * class button, an icon-label-value row, a schedule confirm button, an exam summary card, or an
 * attachment button. The three untyped fields are cast inside each branch to the types that branch
 * needs, so the constructor used and the caseIndex must agree, or invoke throws ClassCastException
 * during composition. Each button branch builds its click handler inside remember, keyed on the
 * captured values. Button contents are read from properties of other objects rather than built
 * here.
 */
package app.schedule.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.belmelix.model.AcademicExam
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TaskAttachment
import app.academic.ui.TaskStatusKeys
import app.schedule.actions.ScheduleConfirmAction
import app.schedule.ui2.ComposableCache
import app.schedule.ui2.ScheduleContentCache
import app.exams.ui.ColorTokens
import app.exams.ui.ElevationTokens
import app.icons.ExamIcon
import app.util.formatExam

/**
 * Composable content whose layout is selected by [caseIndex]; the meaning of
 * [state], [extraState] and [callback] depends on that case.
 */
class ScheduleStateLambda {
    /**
     * Values 0 to 4 each have their own branch; any other value, including a negative one, falls
     * through to the attachment button.
     */
    val caseIndex: Int
    /**
     * Holds a MutableState in the button cases, but an ImageVector in case 2 and an AcademicExam
     * in case 4.
     */
    val state: Any?
    val extraState: Any?
    val callback: Any?

    constructor(caseIndex: Int, callback: Any?, state: MutableState<*>, extraState: MutableState<*>) {
        this.caseIndex = caseIndex
        this.state = state
        this.callback = callback
        this.extraState = extraState
    }

    /**
     * Untyped state values with a String callback suit cases 2 and 4, where callback is the
     * displayed value or status text.
     */
    constructor(state: Any?, extraState: Any?, callback: String, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.state = state
        this.extraState = extraState
        this.callback = callback
    }

    /**
     * A Function1 callback with a MutableState state suits case 3 and the fallback branch, which
     * cast callback to Function1.
     */
    constructor(callback: Function1<*, *>, extraState: Any?, state: MutableState<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.callback = callback
        this.extraState = extraState
        this.state = state
    }

    @Composable
    operator fun invoke() {
        when (caseIndex) {
            0 -> {
                val onConfirm = callback as Function1<*, *>
                Button(
                    onClick = remember(state, onConfirm, extraState) {
                        // extraState is passed before state, along with the constant 0.
                        DeactivateLambda(onConfirm, extraState as MutableState<*>, state as MutableState<*>, 0)
                    },
                    modifier = Modifier.testTag("vacation_confirm_deactivate"),
                    content = ScheduleUiContent.deactivateButtonContent
                )
            }
            1 -> {
                val scheduleClass = callback as ScheduleClass
                Button(
                    onClick = remember(state, scheduleClass, extraState) {
                        ScheduleActionLambda(state as MutableState<*>, scheduleClass, extraState as MutableState<*>)
                    },
                    content = ComposableCache.classButtonContent
                )
            }
            2 -> {
                val icon = state as ImageVector
                val label = extraState as String
                val value = callback as String
                // The same 12.dp serves as the vertical padding and the icon-to-text gap, so the
                // two stay equal.
                val size = 12.dp
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = size),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(icon, null, Modifier.size(24.dp), tint = ColorTokens.accent)
                    Spacer(Modifier.width(size))
                    // With weight(1f), the text column takes whatever width remains after the
                    // 24.dp icon and the 12.dp spacer.
                    Column(Modifier.weight(1f)) {
                        Text(label, color = ColorTokens.primary, fontWeight = FontWeight.SemiBold)
                        Text(value, color = ColorTokens.secondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
            3 -> {
                val schedule = extraState as Schedule
                val onConfirm = callback as Function1<*, *>
                Button(
                    onClick = remember(onConfirm, schedule, state) {
                        // The constant 2 is passed along with the schedule.
                        ScheduleConfirmAction(onConfirm, schedule, state as MutableState<*>, 2)
                    },
                    content = ScheduleContentCache.scheduleButtonContent
                )
            }
            4 -> {
                val exam = state as AcademicExam
                // Nullable, so a missing count leaves the status in the accent color; for example,
                // -1 gives the error color, while 0 or null give the accent color.
                val daysLeft = extraState as Int?
                val status = callback as String
                Column(
                    modifier = Modifier.padding(ElevationTokens.cardPadding),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        exam.title,
                        color = ColorTokens.primary,
                        fontSize = ElevationTokens.titleFontSize,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = ElevationTokens.titleLineHeight
                    )
                    Text(
                        exam.subject,
                        color = ColorTokens.subtle,
                        fontSize = ElevationTokens.subtitleFontSize,
                        fontWeight = FontWeight.Medium,
                        lineHeight = ElevationTokens.subtitleLineHeight
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(ExamIcon, null, Modifier.size(24.dp), tint = ColorTokens.accent)
                        Text(
                            formatExam(exam),
                            color = ColorTokens.primary,
                            fontSize = ElevationTokens.bodyFontSize,
                            lineHeight = ElevationTokens.bodyLineHeight
                        )
                    }
                    // A negative value is shown in the error color
                    Text(
                        status,
                        color = if (daysLeft != null && daysLeft < 0) ColorTokens.error else ColorTokens.accent,
                        fontSize = ElevationTokens.bodyFontSize,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = ElevationTokens.bodyLineHeight
                    )
                }
            }
            else -> {
                // Reached for every caseIndex outside 0 to 4.
                val onDeleteClick = callback as Function1<*, *>
                val attachment = extraState as TaskAttachment
                Button(
                    onClick = remember(onDeleteClick, attachment, state) {
                        // This call passes the callback, the attachment, the state and the
                        // constant 8, unlike the three-argument call in case 1.
                        ScheduleActionLambda(onDeleteClick, attachment, state as MutableState<*>, 8)
                    },
                    content = TaskStatusKeys.attachmentButtonContent
                )
            }
        }
    }
}
