/*
 * Draws the task list's pieces: due-date text and subject colours, the task card in its one-row
 * and stacked forms, the search and subject chips, the view tabs, the section headers, empty
 * messages and the pending and completed rows. searchState holds both the typed search and the
 * chip choice, since a chip counts as selected when the text equals its name. viewState holds 0, 1
 * or 2 and is written by the tabs and by the completed header. The rows write a task's id into
 * selectedTaskId before they raise editorOpen or deleteAsked, so the editor or the delete question
 * finds the id already set.
 */
package app.academic.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.CheckCircle
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.academic.TaskItem
import app.exams.ui.ColorTokens
import app.exams.ui.ComponentTokens
import app.schedule2.normalizeSubjectName
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskStatus
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

// The task list's headers, rows and controls (TaskListContent), and the card's small parts.

/** The pending tasks due within the next days: TaskListSections' second list. */
val TaskListSections.dueSoon: List<AcademicTask> get() = active

/** The pending tasks due later: TaskListSections' third list. */
val TaskListSections.later: List<AcademicTask> get() = completed

/**
 * Day and month abbreviations in formatted dates come from this locale.
 */
private val esMx: Locale = Locale.forLanguageTag("es-MX")

/** The due day as the list says it: "Hoy", "Mañana", "Ayer" or "lun 12 may". */
fun taskDueText(task: AcademicTask): String {
    // dueDateTime wins. Otherwise dueAt is parsed as an ISO yyyy-MM-dd date. A null value or a
    // failed parse ends in "Sin fecha", because runCatching turns the exception into null.
    val day = task.dueDateTime?.toLocalDate() ?: runCatching { LocalDate.parse(task.dueAt) }.getOrNull() ?: return "Sin fecha"
    // Today comes from the system clock in the default time zone. Matching is on the whole day, so
    // the time of day never changes the label.
    val today = LocalDate.now()
    return when (day) {
        today -> "Hoy"
        today.plusDays(1) -> "Mañana"
        today.minusDays(1) -> "Ayer"
        else -> day.format(DateTimeFormatter.ofPattern("EEE d MMM", esMx))
    }
}

/** The subject's colour: its stored style, else the accent. */
fun subjectAccent(subject: String, styles: Map<*, *>): Color =
    (styles[normalizeSubjectName(subject)] as SubjectStyle?)?.let { Color(it.primaryArgb) } ?: ColorTokens.accent

/** The due time under the date; a highlighted (completed) task's is dimmed. */
@Composable
fun TaskDueTimeLine(task: AcademicTask, isHighlighted: Boolean, showTimeDetails: Boolean) {
    // A task with no dueDateTime draws nothing. The time uses the 24-hour HH:mm form.
    val due = task.dueDateTime ?: return
    val time = due.format(DateTimeFormatter.ofPattern("HH:mm"))
    // With details on, the time gets the "Entrega" prefix.
    Text(
        if (showTimeDetails) "Entrega $time" else time,
        color = if (isHighlighted) ColorTokens.muted else ColorTokens.secondaryColor,
        fontSize = 12.sp,
        maxLines = 1,
    )
}

/** The card stacked for narrow widths and large fonts: the same text, then the actions. */
@Composable
fun BoxWithConstraintsScope.TaskCardNarrow(
    task: AcademicTask,
    showTimeDetails: Boolean,
    accentColor: Color,
    enabled: Boolean,
    showActions: Boolean,
    onEdit: () -> Unit,
    onToggleStatus: () -> Unit,
    onDelete: () -> Unit,
) {
    val completed = task.status == TaskStatus.COMPLETED
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // TaskItem is invoked with the BoxWithConstraints scope as its receiver, so it draws
        // inside this Column.
        TaskItem(accentColor, task, completed).invoke(this@TaskCardNarrow)
        // The actions and the due-time line are never shown together: the time appears only when
        // the actions are hidden and the task includes a time.
        if (showActions) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // The toggle's icon is filled for a completed task. Only the edit button carries a
                // content description.
                IconButton(onToggleStatus, enabled = enabled) {
                    Icon(if (completed) Icons.Filled.CheckCircle else Icons.Outlined.CheckCircle, null)
                }
                IconButton(onEdit, enabled = enabled) { Icon(Icons.Outlined.Edit, "Editar") }
                IconButton(onDelete, enabled = enabled) { Icon(Icons.Outlined.Delete, null, tint = ColorTokens.highPriorityColor) }
            }
        }
        if (task.includesTime && !showActions) TaskDueTimeLine(task, completed, showTimeDetails)
    }
}

/** The list's controls: the search, then the subjects ([filters]) that narrow it. */
@Composable
fun ScheduleItemsContent(filters: List<*>, schedule: Schedule, searchState: MutableState<String>, selectedTaskId: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Tareas", style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.Bold, color = ColorTokens.textPrimary)
        // The schedule's name shows only when it has non-blank text.
        if (schedule.name.isNotBlank()) Text(schedule.name, color = ColorTokens.textSecondary, fontSize = 13.sp)
        OutlinedTextField(
            value = searchState.value,
            onValueChange = { searchState.value = it },
            modifier = Modifier.fillMaxWidth().testTag("task-search"),
            placeholder = { Text("Buscar tarea o materia") },
            leadingIcon = { Icon(Icons.Filled.Search, null) },
            singleLine = true,
        )
        // At most the first four subjects become chips. Tapping the selected chip clears the
        // search, and tapping any other chip replaces the search text with that subject's name.
        if (filters.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                filters.take(4).forEach { subject ->
                    val name = subject.toString()
                    FilterChip(
                        selected = searchState.value == name,
                        onClick = { searchState.value = if (searchState.value == name) "" else name },
                        label = { Text(name, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    )
                }
            }
        }
    }
}

/** The tabs that show all tasks (0), the pending ones (1) or the completed ones (2). */
@Composable
fun FilterTabs(viewState: MutableIntState, expanded: Boolean) {
    // Each option's number is the value written into viewState.
    val options = listOf(0 to "Todas", 1 to "Pendientes", 2 to "Completadas")
    // Keyed on the selected value, the expanded content is rebuilt whenever the selection changes.
    val content = remember(viewState.intValue) {
        FilterListContent(options, viewState.intValue, { viewState.intValue = it }, "Mostrar")
    }
    Surface(shape = RoundedCornerShape(ComponentTokens.CornerRadius), color = ColorTokens.surfaceVariant) {
        // The height is RowHeight times the rows shown: 3 rows when expanded, 1 when collapsed.
        LazyColumn(
            Modifier.fillMaxWidth().height(ComponentTokens.RowHeight * (if (expanded) options.size else 1)),
            content = if (expanded) content else { scope ->
                // Collapsed, the tabs share one row: each option is a chip.
                scope.item {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                        val row = FilterChipList(options, viewState.intValue, { viewState.intValue = it }, "Mostrar")
                        // Each chip sits in a weight(1f) Row, so the three share the width
                        // equally.
                        options.indices.forEach { index -> Row(Modifier.weight(1f)) { row.renderItem(index) } }
                    }
                }
            },
        )
    }
}

@Composable
fun EmptyTasksMessage(schedule: Schedule) {
    Column(Modifier.fillMaxWidth().padding(vertical = 32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("No hay tareas", fontWeight = FontWeight.SemiBold, color = ColorTokens.textPrimary)
        Text("Agrega una con el botón +.", color = ColorTokens.textSecondary)
    }
}

@Composable
private fun SectionHeader(title: String, color: Color) {
    // The top padding separates each header from the section above it.
    Text(title, color = color, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(top = 8.dp))
}

/**
 * Only the overdue header uses the danger colour; the next ones use the primary text colour.
 */
@Composable
fun OverdueHeader() = SectionHeader("Vencidas", ColorTokens.danger)

@Composable
fun DueSoonHeader() = SectionHeader("Próximas", ColorTokens.textPrimary)

@Composable
fun LaterHeader() = SectionHeader("Más adelante", ColorTokens.textPrimary)

/** The exams that follow the tasks in the Tasks tab. */
@Composable
fun ExamsHeader() = SectionHeader("Exámenes", ColorTokens.textPrimary)

/** The completed section's header; from all tasks it offers to show the completed ones only. */
@Composable
fun CompletedHeader(viewState: MutableIntState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Completadas", color = ColorTokens.completed, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        // "Ver solo" shows only in the all-tasks view (0) and switches to completed only (2). In
        // views 1 and 2 no button appears.
        if (viewState.intValue == 0) TextButton({ viewState.intValue = 2 }) { Text("Ver solo") }
    }
}

@Composable
fun NoCompletedTasksMessage() {
    Text("Aún no completas tareas.", color = ColorTokens.textSecondary)
}

/**
 * A pending task's card: tapping opens it; its buttons mark it done (TaskStatusAction), or pick it
 * ([selectedTaskId]) for the editor ([editorOpen]) or for the delete question ([deleteAsked]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TaskRow(
    task: AcademicTask,
    styles: Map<*, *>,
    showDetails: Boolean,
    onTaskClick: (AcademicTask) -> Unit,
    onTaskUpdate: (AcademicTask) -> Unit,
    selectedTaskId: MutableState<String>,
    editorOpen: MutableState<Boolean>,
    deleteAsked: MutableState<Boolean>,
) {
    // The id is cast to String, so anything else throws ClassCastException.
    val select = { id: Any -> selectedTaskId.value = id as String }
    // Remembered per task, these two actions are rebuilt only when the task changes. The status
    // toggle below is built on each recomposition.
    val onEdit = remember(task) { TaskStatusAction(select, task, 3) }
    val onDelete = remember(task) { TaskStatusAction(select, task, 1) }
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onTaskClick(task) }.testTag("task-${task.id}"),
        shape = ComponentTokens.cardShape,
        color = ColorTokens.card,
    ) {
        // The task's id is selected before editorOpen or deleteAsked is set. The card is always
        // enabled and shows its actions, with the colour taken from the subject's stored style.
        TaskCard(
            task, showDetails, subjectAccent(task.subject, styles), true, true,
            { onEdit(); editorOpen.value = true },
            TaskStatusAction(onTaskUpdate as (Nothing) -> Unit, task, 0),
            { onDelete(); deleteAsked.value = true },
        )
    }
}

/** A completed task: tapping opens it; its button asks to delete it. */
@Composable
fun CompletedTaskRow(
    task: AcademicTask,
    onClick: (AcademicTask) -> Unit,
    selectedTaskId: MutableState<String>,
    deleteAsked: MutableState<Boolean>,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().clickable { onClick(task) }.testTag("task-${task.id}"),
        shape = ComponentTokens.cardShape,
        color = ColorTokens.card,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Completed rows always use the completed colour with highlighting on. The delete
            // button selects the id before it asks, and its 44 dp size keeps the touch target
            // usable.
            BoxWithConstraints(Modifier.weight(1f)) { TaskItem(ColorTokens.completed, task, true).invoke(this) }
            IconButton({ selectedTaskId.value = task.id; deleteAsked.value = true }, Modifier.size(44.dp)) {
                Icon(Icons.Outlined.Delete, "Eliminar tarea", tint = ColorTokens.textSecondary)
            }
        }
    }
}

/** The task card: one row when it fits, stacked otherwise (TaskCardContent). */
@Composable
fun TaskCard(
    task: AcademicTask,
    showTimeDetails: Boolean,
    accentColor: Color,
    enabled: Boolean,
    showActions: Boolean,
    onEdit: () -> Unit,
    onToggleStatus: () -> Unit,
    onDelete: () -> Unit,
) {
    // BoxWithConstraints provides the available width that TaskCardContent needs to choose a
    // layout. The completed flag is worked out here from the status.
    BoxWithConstraints {
        TaskCardContent(
            task, showTimeDetails, accentColor, enabled, showActions, onEdit, onToggleStatus, onDelete,
            task.status == TaskStatus.COMPLETED,
        )
    }
}
