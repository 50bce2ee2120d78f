/*
 * Renders the body of the draft-schedule card: a header row with a save action, then either a hint
 * when there are no classes or one row per class, ordered by start and then end time.
 * ScheduleClassesItem only wraps that content in TemplateDraftCard inside a lazy list item. Every
 * callback goes straight to the caller: tapping a row passes its class to onRemove, and its edit
 * icon passes it to onClassClick.
 */
package app.schedule.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import com.belmelix.model.ScheduleClass

// Contenido del item de la lista: la tarjeta de borrador con las clases del horario
@Composable
internal fun LazyItemScope.ScheduleClassesItem(
    classes: List<ScheduleClass>,
    onSaveClick: () -> Unit,
    onRemove: (ScheduleClass) -> Unit,
    onClassClick: (ScheduleClass?) -> Unit
) {
    TemplateDraftCard {
        ScheduleClassesContent(classes, onSaveClick, onRemove, onClassClick)
    }
}

/**
 * The ColumnScope receiver makes the header and the rows stack in the caller's column.
 * onClassClick accepts a nullable class, but this function only ever passes a non-null one.
 */
@Composable
internal fun ColumnScope.ScheduleClassesContent(
    classes: List<ScheduleClass>,
    onSaveClick: () -> Unit,
    onRemove: (ScheduleClass) -> Unit,
    onClassClick: (ScheduleClass?) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all the remaining width, which pushes the Guardar button to
        // the right end.
        Text(
            "Materias y clases",
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.SemiBold
        )
        // The save action has no enabled condition, so it can be tapped even when the list is
        // empty; the hint below is only text.
        TextButton(onClick = onSaveClick) {
            Text("Guardar")
        }
    }
    if (classes.isEmpty()) {
        Text(
            "Agrega al menos una materia para guardar este horario.",
            modifier = Modifier.padding(vertical = 12.dp),
            color = ColorTokens.TextSecondary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp
        )
    } else {
        // sortedWith builds a new list on every recomposition and leaves the caller's list in its
        // original order. Two classes with the same startTime are ordered by endTime. Because the
        // sort is stable, classes with equal start and end keep their input order.
        for (scheduleClass in classes.sortedWith(compareBy({ it.startTime }, { it.endTime }))) {
            ListItem(
                headlineContent = {
                    Text(scheduleClass.subject)
                },
                modifier = Modifier.clickable(onClick = { onRemove(scheduleClass) }),
                supportingContent = {
                    Text(
                        "${scheduleClass.startTime} - ${scheduleClass.endTime}",
                        color = ColorTokens.TextSecondary
                    )
                },
                trailingContent = {
                    IconButton(onClick = { onClassClick(scheduleClass) }) {
                        Icon(Icons.Default.Edit, contentDescription = null)
                    }
                },
                colors = ListItemDefaults.colors(
                    containerColor = Color.Transparent,
                )
            )
        }
    }
}
