/*
 * Builds small composable blocks, plus one callback, that screens hand to dialogs, cards and rows.
 * Each factory captures its arguments and returns a block that does nothing until a caller
 * composes or invokes it, and the factories share no state. The confirm button closes its dialog
 * before it runs the action. The class card stacks the subject, the schedule and day, then a time
 * row. The entry handler turns a kind and title into a pending entry held in the captured state.
 */
package app.academic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PhotoLibrary
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.components.ExamTopicRow
import app.schedule.EntryKind
import app.schedule.PendingEntry
import app.schedule.ScheduleComposables
import app.theme.AppColors
import app.theme.ClassCardDimens
import app.theme.ExamCardDimens
import app.ui.PhotoSourceOption
import app.ui.classTimeIcon
import app.widget.WidgetClassRow
import app.widget.WidgetTheme
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamTopicStatus
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.WidgetClassEvent

// FocusableHost.kt's content factories that wait for other screens' parts (PhotoSourceOption,
// app.schedule.ScheduleComposables, classTimeIcon, PendingEntry/EntryKind, ExamTopicRow,
// WidgetClassRow/WidgetTheme), moved out of it verbatim; they go back into FocusableHost.kt then.

internal fun photoSourceContent(onCamera: () -> Unit, onGallery: () -> Unit): @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // Camera is listed first and gallery second, 10 dp apart, and each option is given only
        // its own callback.
        PhotoSourceOption("Cámara", "Tomar una foto ahora", y8.g_2.k(), onCamera)
        PhotoSourceOption("Galería", "Elegir una imagen guardada", Icons.Filled.PhotoLibrary, onGallery)
    }
}

/**
 * The dialog is marked hidden before onConfirm runs, so the flag is already false when the action
 * starts and stays false even if onConfirm throws.
 */
internal fun dialogConfirmButton(dialogVisible: MutableState<Boolean>, onConfirm: () -> Unit): @Composable () -> Unit = {
    TextButton(
        onClick = {
            dialogVisible.value = false
            onConfirm()
        },
        content = ScheduleComposables.confirmButtonContent
    )
}

/**
 * Each button captures its own scheduleClass, so a click hands onSelect the class of the card it
 * sits on.
 */
internal fun classActionButton(onSelect: (ScheduleClass) -> Unit, scheduleClass: ScheduleClass): @Composable () -> Unit = {
    IconButton(onClick = { onSelect(scheduleClass) }, content = ScheduleComposables.iconButtonContent)
}

internal fun classCardContent(schedule: Schedule, scheduleClass: ScheduleClass): @Composable () -> Unit = {
    Column(
        Modifier.padding(horizontal = ClassCardDimens.horizontalPadding, vertical = ClassCardDimens.verticalPadding),
        verticalArrangement = Arrangement.spacedBy(ClassCardDimens.spacing)
    ) {
        Text(
            scheduleClass.subject,
            color = AppColors.textPrimary,
            fontSize = ClassCardDimens.subjectFontSize,
            fontWeight = r3.k_2.f,
            lineHeight = ClassCardDimens.subjectLineHeight
        )
        // Joins the schedule name and the day's displayName with a middle dot, e.g. a schedule
        // named Turno A on a day shown as Lunes gives Turno A · Lunes.
        Text(
            "${schedule.name} · ${scheduleClass.day.displayName}",
            color = AppColors.textSecondary,
            fontSize = ClassCardDimens.detailFontSize,
            lineHeight = ClassCardDimens.detailLineHeight
        )
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The time icon, a 9 dp gap and the time text share one vertically centred row.
            Icon(classTimeIcon(), null, Modifier.size(ClassCardDimens.iconSize), tint = AppColors.accent)
            Spacer(Modifier.width(9.dp))
            // Start and end are joined by an en dash, each in its string form.
            Text(
                "${scheduleClass.start} – ${scheduleClass.end}",
                color = AppColors.accent,
                fontSize = ClassCardDimens.timeFontSize,
                fontWeight = r3.k_2.e,
                lineHeight = ClassCardDimens.timeLineHeight
            )
        }
    }
}

/**
 * Each call replaces the state's value with a new PendingEntry of the captured key and the given
 * kind and title, so only the latest request is kept.
 */
internal fun entryRequestHandler(state: MutableState<PendingEntry?>, key: String): (EntryKind, String) -> Unit =
    { kind, title ->
        state.value = PendingEntry(key, kind, title)
    }

/**
 * Only the theme's colors reach the row.
 */
internal fun widgetClassRowContent(event: WidgetClassEvent, theme: WidgetTheme): @Composable () -> Unit = {
    WidgetClassRow(event, theme.colors)
}

