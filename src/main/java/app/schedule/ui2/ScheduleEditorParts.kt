/*
 * Builds the schedule editor's screens: a full-screen dialog shell, the schedule, class and
 * subject editor bodies, the class and subject cards, and the buttons of the delete and overlap
 * reviews. The editor bodies pass their MutableState and SnapshotStateMap arguments unchanged,
 * cast to the types the lowered content classes take, and call the result with the current
 * composer. The screens share state through these holders. A card or button writes the class or
 * subject being edited, pending deletion or pending review into them. The confirm and dismiss
 * buttons write null back to end that step. ScheduleListContent turns the same states into a lazy
 * list builder, so a field change shows up the next time the list is composed.
 */
package app.schedule.ui2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import theme.AppColors

// The schedule editor's pieces that ScheduleComponents' dialogs and cards call.

/** A full-screen dialog with its title and a dismiss button above [content]. */
@Composable
fun FormDialog(title: String, onDismiss: () -> Unit, dismissLabel: String, content: @Composable () -> Unit) {
    // usePlatformDefaultWidth = false lets the Surface below fill the whole screen instead of the
    // platform's default dialog width. A back press or outside tap and the header's dismiss button
    // both call the same onDismiss.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = AppColors.surface) {
            Column {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = onDismiss) { Text(dismissLabel) }
                    // weight(1f) gives the title all the width left after the dismiss button, so a
                    // long title wraps instead of pushing the button away.
                    Text(title, Modifier.weight(1f), fontWeight = FontWeight.SemiBold)
                }
                // weight(1f) gives the content exactly the height left below the header row. A
                // scrolling content such as a LazyColumn gets bounded height this way.
                Box(Modifier.weight(1f)) { content() }
            }
        }
    }
}

/** The schedule editor's body: its list of fields and classes and its actions. */
@Composable
fun ScheduleEditorContent(
    title: String?, nameState: MutableState<String>, nameError: MutableState<String?>, schedule: Schedule,
    classesState: MutableState<List<ScheduleClass>>, subjects: List<SubjectSummary>, subjectStyles: SnapshotStateMap<String, Color>,
    styles: Map<String, SubjectStyle>, editingSubject: MutableState<String?>, selectedDays: SnapshotStateMap<AcademicDay, Boolean>,
    editingClass: MutableState<ScheduleClass?>, pendingDelete: MutableState<ScheduleClass?>, addingClass: MutableState<Boolean>,
    subtitle: String?, requiredDays: Int?, onSaveStyle: (SubjectStyle) -> Unit, onSave: (Schedule) -> Unit,
    pendingSchedule: MutableState<Schedule?>, onDismiss: () -> Unit,
) {
    // A null title is passed as an empty string and a null subtitle as "Guardar horario". The
    // panel's result is then run at once with this composition's composer and changed flags 0.
    @Suppress("UNCHECKED_CAST")
    ScheduleClassesPanel(
        title.orEmpty(), nameState as s1.s0_2<Any?>, nameError as s1.s0_2<Any?>, schedule, classesState as s1.s0_2<Any?>,
        subjects, subjectStyles as c2.y_2<Any?, Any?>, styles, editingSubject as s1.s0_2<Any?>,
        selectedDays as c2.y_2<Any?, Any?>, editingClass as s1.s0_2<Any?>, pendingDelete as s1.s0_2<Any?>,
        addingClass as s1.s0_2<Any?>, subtitle ?: "Guardar horario", requiredDays, onSaveStyle, onSave,
        pendingSchedule as s1.s0_2<Any?>, onDismiss,
    ).invoke(currentComposer, 0)
}

/** The class editor's body: the class's preview, its fields and its save button. */
@Composable
fun ClassEditorContent(
    previewColor: Color, context: Context, scheduleClass: ScheduleClass?, subjects: ArrayList<String>, days: Set<AcademicDay>,
    onSave: (List<ScheduleClass>) -> Unit, isBreak: MutableState<Boolean>, subject: MutableState<String>,
    selectedDays: MutableState<Set<AcademicDay>>, start: MutableState<String>, end: MutableState<String>,
    newSubject: MutableState<Boolean>, error: MutableState<Any?>, subjectsMenu: MutableState<Boolean>,
) {
    // ScheduleListContent3 returns a function of the LazyListScope. Calling it with this adds the
    // class editor's items to the 16dp-padded column.
    LazyColumn(Modifier.fillMaxSize(), contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp)) {
        // error is cast to MutableState<String?> without a check. It is passed before newSubject,
        // unlike this function's parameter order, so the positions must match
        // ScheduleListContent3's own order.
        @Suppress("UNCHECKED_CAST")
        ScheduleListContent3(
            previewColor, context, scheduleClass, subjects, days, onSave, isBreak, subject, selectedDays, start, end,
            error as MutableState<String?>, newSubject, subjectsMenu,
        )(this)
    }
}

/** The editor's card around a form, as its lowered callers give it: [content] in the card's column. */
fun EditorCard(content: Any?, composer: Composer, changed: Int) {
    // The content is run as a ComposableLambda with the Column's scope, the current composer and
    // changed 0. It therefore draws inside the card's 16dp padding.
    val card: @Composable () -> Unit = { AppCard { Column(Modifier.padding(16.dp)) { (content as ComposableLambda).invoke(this, currentComposer, 0) } } }
    // The card is handed to runOn together with the caller's composer and flags, because lowered
    // callers hold the composer themselves.
    runOn(composer, changed, card)
}

/** A time field of the class editor: its label and value; a tap opens the picker. */
@Composable
fun TimeField(label: String, value: String?, modifier: Modifier, onClick: () -> Unit) {
    // The tag is "time_" followed by the label, for example "time_Inicio" for the label "Inicio",
    // so tests can find each time field by its label.
    OutlinedButton(onClick = onClick, modifier = modifier.testTag("time_$label")) {
        // With a null value only the label and two trailing spaces are shown.
        Text("$label  ${value.orEmpty()}")
    }
}

/** The schedule editor's bottom actions: cancel and save. */
@Composable
fun EditorActionsRow(saveLabel: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // The full-size Box with BottomCenter alignment pins the row to the bottom edge over whatever
    // lies beneath. The surface background keeps list items from showing through behind the
    // buttons.
    Box(Modifier.fillMaxSize()) {
        Row(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(AppColors.surface).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Both buttons have weight(1f), so they split the width equally after the 12dp gap.
            OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("Cancelar") }
            // The tag "save_schedule" lets UI tests find the save button whatever saveLabel says.
            Button(onClick = onConfirm, modifier = Modifier.weight(1f).testTag("save_schedule")) { Text(saveLabel) }
        }
    }
}

/**
 * Draws a class's card: a colour strip, the subject (or "Receso" for a break) over its time range,
 * and edit and delete buttons. A tap on the row calls onToggle, for example "08:00–09:30",
 * followed by " · " and the teacher when teacherName is not null.
 */
@Composable
fun ScheduleClassCardContent(color: Color, scheduleClass: ScheduleClass, onEdit: () -> Unit, onDelete: () -> Unit, onToggle: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onToggle).padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The 999dp corner radius is larger than half the strip's size, so both ends of the 6dp
        // strip are fully rounded.
        Box(Modifier.width(6.dp).heightIn(min = 44.dp).background(color, RoundedCornerShape(999.dp)))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(if (scheduleClass.isBreak) "Receso" else scheduleClass.subject, fontWeight = FontWeight.SemiBold)
            Text(
                "${scheduleClass.start}–${scheduleClass.end}" + (scheduleClass.teacherName?.let { " · $it" } ?: ""),
                color = AppColors.textSecondary,
            )
        }
        // The content descriptions name the subject even when the card shows "Receso".
        IconButton(onClick = onEdit) { Icon(Icons.Filled.Edit, "Editar ${scheduleClass.subject}") }
        IconButton(onClick = onDelete) { Icon(Icons.Filled.Delete, "Eliminar ${scheduleClass.subject}") }
    }
}

/**
 * Shows a title in semibold over its subtitle in the secondary text colour.
 */
@Composable
fun ClickableCardContent(title: String, subtitle: String) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(subtitle, color = AppColors.textSecondary)
    }
}

/** A day of the schedule editor: its name, its classes and the button that adds one. */
@Composable
fun DayColumnContent(
    onAddClass: () -> Unit, expanded: Boolean, classes: List<ScheduleClass>, day: AcademicDay,
    pickedColors: Map<*, *>, styles: Map<*, *>, onEdit: (ScheduleClass) -> Unit,
    onDelete: (ScheduleClass) -> Unit, onToggle: (ScheduleClass) -> Unit,
) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(day.displayName, fontWeight = FontWeight.SemiBold)
        // The classes are drawn in the order given; the caller sorts and filters them.
        classes.forEach { scheduleClass ->
            // As the subject's card: a colour picked in the editor, else its stored style.
            val key = SubjectNormalizer.normalize(scheduleClass.subject)
            // The subject is normalised before both lookups, so spellings that normalise to the
            // same key share one colour. getSubjectColor is only reached when no colour was
            // picked.
            ScheduleClassCard(
                scheduleClass, pickedColors[key] as Color? ?: getSubjectColor(styles[key] as SubjectStyle?, scheduleClass.subject),
                { onEdit(scheduleClass) }, { onDelete(scheduleClass) }, { onToggle(scheduleClass) },
            )
        }
        // The add button exists only while expanded is true.
        if (expanded) TextButton(onClick = onAddClass) { Text("Agregar clase") }
    }
}

/**
 * Draws a subject's row with a 14dp colour dot and its class count, for example 3 classes gives "3
 * clases". A tap calls onClick.
 */
@Composable
fun SubjectCardContent(onClick: () -> Unit, subject: SubjectSummary, color: Color) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.size(14.dp).background(color, CircleShape))
        Spacer(Modifier.width(10.dp))
        Column(Modifier.weight(1f)) {
            Text(subject.subject, fontWeight = FontWeight.SemiBold)
            Text("${subject.classes.size} clases", color = AppColors.textSecondary)
        }
    }
}

/**
 * Selection is shown only by colour: primary when selected, the secondary text colour otherwise.
 */
@Composable
fun SelectableChipContent(selected: Boolean, text: String) {
    Text(
        text, Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) AppColors.primary else AppColors.textSecondary,
    )
}

/**
 * Lays out cancel and confirm like EditorActionsRow, but with a horizontal padding chosen by the
 * caller and without pinning to the bottom.
 */
@Composable
fun ActionRowContent(padding: Dp, onClick: () -> Unit, onCancel: () -> Unit, text: String) {
    Row(Modifier.fillMaxWidth().padding(horizontal = padding, vertical = 12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text("Cancelar") }
        Button(onClick = onClick, modifier = Modifier.weight(1f)) { Text(text) }
    }
}

/**
 * Shows the edit icon, tinted primary when enabled and in the secondary text colour otherwise.
 */
@Composable
fun ActionIconContent(enabled: Boolean) {
    Icon(Icons.Filled.Edit, null, Modifier.padding(10.dp), tint = if (enabled) AppColors.primary else AppColors.textSecondary)
}

@Composable
fun ScheduleDialogPreviewContent() {
    Text("Toca una clase para editarla.", Modifier.padding(16.dp), color = AppColors.textSecondary)
}

// The class deletion's confirmation.

@Composable
fun DeleteClassConfirmButton(scheduleClass: ScheduleClass, classesState: MutableState<List<ScheduleClass>>, pendingDelete: MutableState<ScheduleClass?>) {
    // Every class with the deleted class's id is filtered out before pendingDelete is cleared, so
    // the list already lacks the class when the pending deletion ends.
    TextButton(onClick = {
        classesState.value = classesState.value.filter { it.id != scheduleClass.id }
        pendingDelete.value = null
    }) { Text("Eliminar", color = AppColors.error) }
}

@Composable
fun DeleteClassDismissButton(pendingDelete: MutableState<ScheduleClass?>) {
    // Only pendingDelete is cleared; the class list is left as it was.
    TextButton(onClick = { pendingDelete.value = null }) { Text("Cancelar") }
}

/**
 * The title comes from ScheduleComposables' kind 8, invoked in place.
 */
@Composable
fun DeleteClassTitle() = ScheduleComposables(8)()

/**
 * The text comes from ClassActionContent's kind 3 for this class.
 */
@Composable
fun DeleteClassText(scheduleClass: ScheduleClass) = ClassActionContent(scheduleClass, 3)()

// The overlap review: the schedule is saved as it is, or the editor goes back to it.

/** The review's save button: ScheduleDialogLambda, whose ToggleEditAction keeps the edited classes or saves the schedule. */
@Composable
fun OverlapConfirmButton(
    subjectStyles: SnapshotStateMap<String, Color>, reviewSchedule: Schedule, styles: Map<String, SubjectStyle>,
    onSaveStyle: (SubjectStyle) -> Unit, onSave: (Schedule) -> Unit, pendingClasses: MutableState<List<ScheduleClass>?>,
    classesState: MutableState<List<ScheduleClass>>, editingClass: MutableState<ScheduleClass?>, addingClass: MutableState<Boolean>,
    pendingSchedule: MutableState<Schedule?>,
) {
    // All the review's states go on to ScheduleDialogLambda unchanged, and it is run with the
    // current composer and changed 0.
    ScheduleDialogLambda(
        subjectStyles, reviewSchedule, styles, onSaveStyle, onSave, pendingClasses, classesState, editingClass, addingClass, pendingSchedule,
    ).invoke(currentComposer, 0)
}

@Composable
fun OverlapDismissButton(pendingSchedule: MutableState<Schedule?>, pendingClasses: MutableState<List<ScheduleClass>?>) {
    // Both pendingSchedule and pendingClasses are cleared, so no pending review remains. The label
    // is drawn by ScreenLambda.review with this button's row scope.
    TextButton(onClick = {
        pendingSchedule.value = null
        pendingClasses.value = null
    }) { ScreenLambda.review.b(this, currentComposer, 0) }
}

/**
 * The title comes from ScheduleComposables' kind 1.
 */
@Composable
fun OverlapTitle() = ScheduleComposables(1)()

/**
 * overlap may be null and is passed on as it is to ConflictMessageContent's kind 0.
 */
@Composable
fun OverlapText(overlap: Pair<ScheduleClass, ScheduleClass>?) = ConflictMessageContent(overlap, 0)()

/**
 * The schedule editor's list: the schedule's name, its subjects (a tap edits one) and its days with
 * their classes (a day adds a class; a class is edited or deleted from its card).
 */
@Suppress("UNCHECKED_CAST")
fun ScheduleListContent(
    schedule: Schedule, subjects: List<*>, title: String, nameState: MutableState<Any?>, nameError: MutableState<Any?>,
    classesState: MutableState<Any?>, pickedColors: SnapshotStateMap<Any?, Any?>, styles: Map<*, *>,
    editingSubject: MutableState<Any?>, selectedDays: SnapshotStateMap<Any?, Any?>, editingClass: MutableState<Any?>,
    pendingDelete: MutableState<Any?>, addingClass: MutableState<Any?>,
): (LazyListScope) -> Unit = { scope ->
    val classes = classesState.value as List<ScheduleClass>
    scope.item {
        // The name field is built with mode 1 and nameState's current value, then run in this
        // item's scope.
        ScheduleNameFieldContent(1, nameState.value as String) { name: String ->
            nameState.value = name
            // Editing the name clears nameError, so the error item at the end of the list is left
            // out the next time the list is built.
            nameError.value = null
        }(this, currentComposer, 0)
    }
    if (subjects.isNotEmpty()) {
        // The "Materias" heading and its rows are added only when there is at least one subject.
        scope.item { SectionTitle("Materias") }
        // Items are added by index, and each entry is cast to SubjectSummary when its row is
        // composed.
        scope.items(subjects.size) { index ->
            val subject = subjects[index] as SubjectSummary
            // The subject's key picks a colour chosen in the editor first, then the stored style's
            // colour.
            val color = pickedColors[subject.key] as Color? ?: getSubjectColor(styles[subject.key] as SubjectStyle?, subject.subject)
            // A tap stores the subject's key in editingSubject.
            SubjectCard(subject, color) { editingSubject.value = subject.key }
        }
    }
    scope.item { SectionTitle("Clases por día") }
    scope.items(schedule.activeDays.sortedBy { it.index }) { day ->
        // The day's two maps are the subjects' stored styles and the colours picked here.
        DayColumn(
            day, classes.filter { it.day == day }.sortedBy { it.start }, true, styles as Map<String, Boolean>, pickedColors as Map<String, Boolean>,
            onAddClass = {
                // A new class starts on this day.
                selectedDays.keys.toList().forEach { selectedDays[it] = false }
                selectedDays[day] = true
                addingClass.value = true
            },
            onEdit = { editingClass.value = it },
            onDelete = { pendingDelete.value = it },
            onToggle = { editingClass.value = it },
        )
    }
    nameError.value?.let { message -> scope.item { Text(message as String, color = AppColors.error) } }
    // Room under the editor's actions.
    scope.item { Spacer(Modifier.heightIn(min = 96.dp)) }
}

/** The schedule pill's label. */
@Composable
fun ScheduleChipLabel(selected: Boolean, schedule: Schedule) {
    // The selected pill shows its name in semibold, the others in normal weight.
    Text(schedule.name, Modifier.padding(horizontal = 14.dp, vertical = 8.dp), fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal)
}

/** An action of a schedule's card: its icon in a round button, [label] for accessibility. */
@Composable
fun ActionRow(icon: ImageVector, label: String, containerColor: Color, contentColor: Color, enabled: Boolean = true, onClick: () -> Unit) {
    // While enabled is false the round surface ignores taps.
    Surface(onClick = onClick, enabled = enabled, shape = CircleShape, color = containerColor, contentColor = contentColor) {
        // label is the content description; 10dp of padding around the 20dp icon makes a 40dp
        // round button.
        Icon(icon, label, Modifier.padding(10.dp).size(20.dp))
    }
}

/** The subject editor's body: the subject's preview and its form (name, teacher, colour). */
@Composable
fun SubjectEditorContent(
    color: MutableState<Color>, name: MutableState<String>, error: MutableState<String?>, teacher: MutableState<String>,
    onSave: (String, String, Color) -> Unit, subject: SubjectSummary, colors: List<Color>,
) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The card shows the preview built from the colour and name states in mode 1, so it
        // follows edits made in the form below.
        AppCard { SubjectEditorContent(color, name, 1)() }
        // onSave is cast to take three Any? arguments, as EditorCardContent expects. The form is
        // run with a null scope and the current composer.
        @Suppress("UNCHECKED_CAST")
        EditorCardContent(name, error, teacher, onSave as (Any?, Any?, Any?) -> Unit, color, colors, 1).invoke(null, currentComposer, 0)
    }
}

/** The label of SubjectEditorContent's button (mode 0), which closes what its two states hold open. */
val SubjectEditorButtonContent: @Composable RowScope.() -> Unit = { Text("Cerrar") }

/** The contents of ScheduleComposables' highlighted surfaces. */
object SurfaceContents {
    /**
     * The edit icon, tinted primary, with 8dp of padding around it.
     */
    val roundedSurfaceContent: @Composable () -> Unit = { Icon(Icons.Filled.Edit, null, Modifier.padding(8.dp), tint = AppColors.primary) }
}

object BadgeContents {
    /**
     * The badge content draws nothing.
     */
    val badgeContent: @Composable () -> Unit = {}
}

/** A note of the photo import's review, stronger when it needs attention. */
@Composable
fun ReviewWarningNote(text: String, strong: Boolean) {
    // A strong note uses the error colour, a normal one the secondary text colour.
    Text(text, Modifier.padding(vertical = 8.dp), color = if (strong) AppColors.error else AppColors.textSecondary)
}
