/*
 * Compose building blocks for a schedule editor: thin wrappers set shape, color and border and
 * hand the body to a matching content composable, while the dialogs keep the editing state.
 * ScheduleEditDialog holds the name, the working class list and several pending slots in state
 * keyed by the schedule id. Which of those slots is set decides whether the class, subject, delete
 * or overlap dialog is drawn on top. A class edit is committed only when
 * ScheduleValidator.overlaps finds nothing; otherwise it waits for confirmation in the overlap
 * dialog. The helpers at the end build a timestamped copy, turn picked colors into SubjectStyle
 * values and choose a subject color from a style or a hash of the name.
 */
package app.schedule.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.ScheduleValidator
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import theme.AppColors
import theme.AppDimens

@Composable
fun AppCard(content: @Composable () -> Unit) {
    Card(
        shape = AppDimens.cardShape,
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.border.copy(alpha = 0.7f))
    ) {
        content()
    }
}

@Composable
fun ScheduleClassCard(
    scheduleClass: ScheduleClass,
    color: Color,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onToggle: () -> Unit
) {
    // A fixed 16dp rounded Surface with a softened border; edit, delete and toggle callbacks pass
    // to the content unchanged.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = AppColors.cardBackground,
        border = BorderStroke(1.dp, AppColors.border.copy(alpha = 0.6f))
    ) {
        ScheduleClassCardContent(color, scheduleClass, onEdit, onDelete, onToggle)
    }
}

@Composable
fun ClickableCard(title: String, subtitle: String, modifier: Modifier, onClick: () -> Unit) {
    // heightIn keeps a 54dp minimum touch height, but the caller's modifier is applied first, so
    // its own size limits still count.
    Card(
        onClick = onClick,
        modifier = modifier.heightIn(min = 54.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        ClickableCardContent(title, subtitle)
    }
}

@Composable
fun DayColumn(
    day: AcademicDay,
    classes: List<ScheduleClass>,
    expanded: Boolean,
    selectionMap: Map<String, Boolean>,
    expandedMap: Map<String, Boolean>,
    onAddClass: () -> Unit,
    onEdit: (ScheduleClass) -> Unit,
    onDelete: (ScheduleClass) -> Unit,
    onToggle: (ScheduleClass) -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = AppDimens.cardShape,
        color = AppColors.surface,
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        // The per-class callbacks take the ScheduleClass, so the content resolves which class an
        // action targets; both maps are keyed by String and only read here.
        DayColumnContent(onAddClass, expanded, classes, day, expandedMap, selectionMap, onEdit, onDelete, onToggle)
    }
}

@Composable
fun SubjectCard(subject: SubjectSummary, color: Color, onClick: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth().semantics { contentDescription = subject.subject },
        shape = AppDimens.cardShape,
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        border = BorderStroke(1.dp, AppColors.border.copy(alpha = 0.8f))
    ) {
        SubjectCardContent(onClick, subject, color)
    }
}

@Composable
fun SelectableChip(text: String, selected: Boolean = false) {
    val bg = if (selected) AppColors.selectedBackground else AppColors.unselectedBackground
    // Both fill and border follow selected; the border color is drawn at 25% alpha either way.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = bg,
        border = BorderStroke(
            1.dp,
            (if (selected) AppColors.selectedBorder else AppColors.unselectedBorder).copy(alpha = 0.25f)
        )
    ) {
        SelectableChipContent(selected, text)
    }
}

@Composable
fun BoxScope.ActionRow(text: String, onClick: () -> Unit, onCancel: () -> Unit) {
    // Larger side padding when the user has a big font scale
    val padding = if (LocalDensity.current.fontScale >= 1.5f) 40.dp else 22.dp

    // As a BoxScope extension the row aligns itself inside the caller's Box and spans its full
    // width.
    Surface(
        modifier = Modifier.align(e2.b_2.R).fillMaxWidth(),
        color = AppColors.surface.copy(alpha = 0.98f),
        shadowElevation = 10.dp
    ) {
        ActionRowContent(padding, onClick, onCancel, text)
    }
}

@Composable
fun ScheduleEditDialog(
    schedule: Schedule,
    index: Int?,
    title: String?,
    subtitle: String?,
    styles: Map<String, SubjectStyle>,
    onSaveStyle: (SubjectStyle) -> Unit,
    onDismiss: () -> Unit,
    onSave: (Schedule) -> Unit
) {
    // Every remembered value here is keyed on schedule.id, so the state resets only when a
    // schedule with another id arrives; a changed Schedule with the same id keeps the edits in
    // progress.
    val nameState = remember(schedule.id) { mutableStateOf(schedule.name) }
    val classesState = remember(schedule.id) { mutableStateOf(schedule.classes) }

    val nameError = remember(schedule.id) { mutableStateOf<String?>(null) }
    val editingSubject = remember(schedule.id) { mutableStateOf<String?>(null) }
    val editingClass = remember(schedule.id) { mutableStateOf<ScheduleClass?>(null) }
    val addingClass = remember(schedule.id) { mutableStateOf(false) }
    val pendingSchedule = remember(schedule.id) { mutableStateOf<Schedule?>(null) }
    val pendingClasses = remember(schedule.id) { mutableStateOf<List<ScheduleClass>?>(null) }
    val pendingDelete = remember(schedule.id) { mutableStateOf<ScheduleClass?>(null) }
    // Colors picked during this dialog session, keyed by normalized subject name; they take
    // priority over stored styles when a subject's color is resolved.
    val subjectStyles = remember(schedule.id) { SnapshotStateMap<String, Color>() }
    // Each active day starts unselected; the first entry later set to true becomes the default day
    // for a new class.
    val selectedDays = remember(schedule.id) {
        SnapshotStateMap<AcademicDay, Boolean>().apply {
            for (day in schedule.activeDays) put(day, false)
        }
    }

    // Recomputed on every recomposition: breaks are dropped, classes are grouped by normalized
    // subject, and the display name is the subject of the first class in list order. Within a
    // group classes sort by day index, then by start as a string, which orders correctly only for
    // zero-padded times ("07:00" before "10:00", but "9:00" would land after "10:00").
    val groupedSubjects = classesState.value.filter { !it.isBreak }
        .groupBy { SubjectNormalizer.normalize(it.subject) }
        .map { (key, list) ->
            SubjectSummary(
                key,
                list.first().subject,
                list.sortedWith(compareBy<ScheduleClass>({ it.day.index }, { it.start }))
            )
        }
        .sortedWith(compareBy<SubjectSummary>({ it.subject.lowercase() }, { it.key }))

    // Runs once per schedule id: a schedule that already overlaps when opened is parked in
    // pendingSchedule, so the overlap dialog shows at once.
    LaunchedEffect(schedule.id) {
        if (ScheduleValidator.overlaps(schedule).isNotEmpty()) {
            pendingSchedule.value = schedule
        }
    }

    // An explicit title wins; otherwise an empty class list means creating rather than editing.
    val dialogTitle = title ?: if (schedule.classes.isEmpty()) "Crear horario" else "Editar horario"

    FormDialog(dialogTitle, onDismiss, "Cancelar") {
        ScheduleEditorContent(
            title, nameState, nameError, schedule, classesState, groupedSubjects, subjectStyles, styles,
            editingSubject, selectedDays, editingClass, pendingDelete, addingClass, subtitle, index, onSaveStyle, onSave,
            pendingSchedule, onDismiss
        )
    }

    // Subject being edited, identified by its normalized key
    val editingKey = editingSubject.value
    if (editingKey != null) {
        val summary = groupedSubjects.firstOrNull { it.key == editingKey }
        if (summary != null) {
            // Color precedence: this session's pick, then the stored style, then the name-hash
            // palette.
            val color = subjectStyles[editingKey] ?: getSubjectColor(styles[editingKey], summary.subject)
            SubjectEditDialog(
                summary,
                color,
                onDismiss = { editingSubject.value = null },
                onSave = { newName, teacher, pickedColor ->
                    subjectStyles[SubjectNormalizer.normalize(newName)] = pickedColor
                    classesState.value = classesState.value.map {
                        // The new color is stored under the normalized new name, so a rename moves
                        // the color to the new key. Every non-break class whose normalized subject
                        // equals the old key takes the new name and teacher, even if its raw
                        // spelling differs.
                        if (!it.isBreak && SubjectNormalizer.normalize(it.subject) == editingKey) {
                            it.copy(subject = newName, teacherName = teacher)
                        } else {
                            it
                        }
                    }
                    editingSubject.value = null
                }
            )
        }
    }

    // A non-null editingClass means an existing class is being edited. addingClass with a null editingClass
    // opens the dialog for a new class.
    if (editingClass.value != null || addingClass.value) {
        // On save the class with the edited id is replaced by the returned list, which can hold
        // several classes. When adding, editing is null, so the filter compares ids with null and
        // keeps every existing class. The candidate uses the current name and sorted classes.
        ClassEditDialog(
            schedule.activeDays,
            editingClass.value,
            groupedSubjects.mapTo(ArrayList(groupedSubjects.size)) { it.subject },
            styles,
            day = selectedDays.entries.firstOrNull { it.value }?.key,
            onDismiss = {
                editingClass.value = null
                addingClass.value = false
            },
            onSave = { savedClasses ->
                val editing = editingClass.value
                val updatedClasses = classesState.value.filter { it.id != editing?.id } + savedClasses
                val candidate = buildScheduleCopy(schedule, nameState, classesState).copy(classes = updatedClasses)
                if (ScheduleValidator.overlaps(candidate).isEmpty()) {
                    // Only an overlap-free result is committed; otherwise classesState stays as it
                    // was and the result waits in pendingClasses, which opens the overlap dialog
                    // below. Both editing flags clear in either case.
                    classesState.value = updatedClasses
                } else {
                    pendingClasses.value = updatedClasses
                }
                editingClass.value = null
                addingClass.value = false
            }
        )
    }

    val classToDelete = pendingDelete.value
    // The confirmation stays up while pendingDelete is set; dismissing only clears the slot, and
    // the confirm button gets classesState to perform the removal.
    if (classToDelete != null) {
        AlertDialog(
            onDismissRequest = { pendingDelete.value = null },
            confirmButton = { DeleteClassConfirmButton(classToDelete, classesState, pendingDelete) },
            dismissButton = { DeleteClassDismissButton(pendingDelete) },
            title = { DeleteClassTitle() },
            text = { DeleteClassText(classToDelete) }
        )
    }

    // Schedule waiting for the user to accept its overlapping classes
    val reviewSchedule = pendingSchedule.value
        ?: pendingClasses.value?.let { buildScheduleCopy(schedule, nameState, classesState).copy(classes = it) }
    // pendingSchedule takes precedence over pendingClasses; for pending classes the schedule is
    // rebuilt with the current name and a fresh timestamp on each recomposition.
    if (reviewSchedule != null) {
        // Only the first overlap reported is shown, however many there are; dismissing clears both
        // pending slots.
        val firstOverlap = ScheduleValidator.overlaps(reviewSchedule).firstOrNull()
        AlertDialog(
            onDismissRequest = {
                pendingSchedule.value = null
                pendingClasses.value = null
            },
            confirmButton = {
                OverlapConfirmButton(
                    subjectStyles, reviewSchedule, styles, onSaveStyle, onSave, pendingClasses, classesState,
                    editingClass, addingClass, pendingSchedule
                )
            },
            dismissButton = { OverlapDismissButton(pendingSchedule, pendingClasses) },
            title = { OverlapTitle() },
            text = { OverlapText(firstOverlap) }
        )
    }
}

@Composable
fun ClassEditDialog(
    days: Set<AcademicDay>,
    scheduleClass: ScheduleClass?,
    subjects: ArrayList<String>,
    styles: Map<String, SubjectStyle>,
    day: AcademicDay? = null,
    onDismiss: () -> Unit,
    onSave: (List<ScheduleClass>) -> Unit
) {
    val context = LocalContext.current
    // Keyed by the class id, so every new class shares the null key. The subject defaults to the
    // edited class's subject, then the first known subject, then an empty string.
    val subjectState = remember(scheduleClass?.id) {
        mutableStateOf(scheduleClass?.subject ?: subjects.firstOrNull() ?: "")
    }
    // New classes start on the day they were added under, else on the first active day of the week
    val dayState = remember(scheduleClass?.id) {
        // An edited class keeps its one day; with no given day and no active days the selection
        // starts empty.
        mutableStateOf<Set<AcademicDay>>(
            if (scheduleClass != null) {
                setOf(scheduleClass.day)
            } else {
                (day ?: days.minByOrNull { it.index })?.let { setOf(it) } ?: emptySet()
            }
        )
    }
    // A new class defaults to a 07:00–07:50 slot and to not being a break.
    val startState = remember(scheduleClass?.id) { mutableStateOf(scheduleClass?.start ?: "07:00") }
    val endState = remember(scheduleClass?.id) { mutableStateOf(scheduleClass?.end ?: "07:50") }
    val isBreakState = remember(scheduleClass?.id) { mutableStateOf(scheduleClass?.isBreak ?: false) }
    val showSubjectsMenuState = remember(scheduleClass?.id) { mutableStateOf(false) }
    // Starts true when no subjects exist or when the edited class has a subject outside the known
    // list, so that subject does not need to be picked from the list.
    val isNewSubjectState = remember(scheduleClass?.id) {
        mutableStateOf(
            subjects.isEmpty() ||
                (scheduleClass != null && scheduleClass.subject != null && !subjects.contains(scheduleClass.subject))
        )
    }
    // Typed as Any? so the content decides what an error value holds.
    val errorState = remember(scheduleClass?.id) { mutableStateOf<Any?>(null) }

    // Breaks always preview in the break accent; otherwise the color comes from the style of the
    // normalized subject, falling back to the name hash.
    val previewColor = if (isBreakState.value) {
        AppColors.breakAccent
    } else {
        getSubjectColor(styles[SubjectNormalizer.normalize(subjectState.value)], subjectState.value)
    }

    FormDialog(if (scheduleClass == null) "Agregar clase" else "Editar clase", onDismiss, "Cancelar") {
        ClassEditorContent(
            previewColor, context, scheduleClass, subjects, days, onSave, isBreakState, subjectState, dayState,
            startState, endState, isNewSubjectState, errorState, showSubjectsMenuState
        )
    }
}

@Composable
fun ActionIcon(enabled: Boolean) {
    Card(
        shape = AppDimens.smallCardShape,
        colors = CardDefaults.cardColors(containerColor = AppColors.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
        border = BorderStroke(1.dp, AppColors.border)
    ) {
        ActionIconContent(enabled)
    }
}

@Composable
fun SectionTitle(text: String) {
    Text(
        text,
        color = AppColors.textSecondary,
        fontSize = 18.sp,
        fontWeight = r3.k_2.Q,
        lineHeight = 23.sp
    )
}

@Composable
fun SubjectEditDialog(
    subject: SubjectSummary,
    color: Color,
    onDismiss: () -> Unit,
    onSave: (String, String, Color) -> Unit
) {
    // State is keyed by the subject's normalized key, so reopening the same subject restarts from
    // its current values.
    val nameState = remember(subject.key) { mutableStateOf(subject.subject) }
    val teacherState = remember(subject.key) {
        // The first non-null teacher among the subject's classes, which are sorted by day then
        // start, or empty when none has one.
        mutableStateOf(subject.classes.mapNotNull { it.teacherName }.firstOrNull() ?: "")
    }
    val pickedColor = remember(subject.key) { mutableStateOf(color) }

    // A fixed set of swatches handed to the editor content together with the current pick.
    val colors = listOf(
        Color(0xFF5B82E8), Color(0xFFEF6E88), Color(0xFFF4A12C),
        Color(0xFF38AFAC), Color(0xFF43A66A), Color(0xFFB46DCE)
    )

    val error = remember(subject.key) { mutableStateOf<String?>(null) }

    FormDialog("Editar materia", onDismiss, "Cancelar") {
        SubjectEditorContent(pickedColor, nameState, error, teacherState, onSave, subject, colors)
    }
}

@Composable
fun ScheduleDialogPreview() {
    AppCard {
        ScheduleDialogPreviewContent()
    }
}

// Side padding that keeps content centered within the maximum content width
@Composable
fun computeDialogSpacing(): Dp {
    val padding = AppDimens.screenPadding
    // Half of the space left beyond the maximum content width, plus the base padding. With a
    // 1000dp screen, a 600dp maximum and 16dp padding: (1000 − 600) / 2 + 16 = 216dp.
    val centered = (LocalConfiguration.current.screenWidthDp.dp - AppDimens.maxContentWidth) / 2 + padding
    // On screens narrower than the maximum the centered value shrinks or turns negative, so the
    // base padding acts as the floor.
    return maxOf(padding, centered)
}

/**
 * Reads the current state values without writing them back; activeDays always comes from the
 * original schedule, so dialog edits cannot change it.
 */
fun buildScheduleCopy(
    schedule: Schedule,
    nameState: MutableState<String>,
    classesState: MutableState<List<ScheduleClass>>
): Schedule {
    // The name is trimmed and the classes are sorted by day index, then start. Each call stamps a
    // new timestamp.
    return schedule.copy(
        name = nameState.value.trim(),
        activeDays = schedule.activeDays,
        classes = classesState.value.sortedWith(compareBy<ScheduleClass>({ it.day.index }, { it.start })),
        updatedAtEpochMillis = System.currentTimeMillis()
    )
}

fun saveSubjectColors(
    pickedColors: SnapshotStateMap<String, Color>,
    onSave: (SubjectStyle) -> Unit,
    styles: Map<String, SubjectStyle>
) {
    for ((normalizedKey, color) in pickedColors) {
        // toArgb returns a signed Int, and opaque colors have the top bit set, so toLong
        // sign-extends them to a negative Long. Masking keeps only the low 32 bits, so the stored
        // value stays between 0 and 0xFFFFFFFF.
        val rawArgb = color.toArgb().toLong() and 0xFFFFFFFFL
        // One onSave call per picked entry: an existing style keeps its other fields and only
        // swaps primaryArgb; otherwise a new style is made from the key and color.
        onSave.invoke(
            styles[normalizedKey]?.copy(primaryArgb = rawArgb)
                ?: SubjectStyle(normalizedKey, rawArgb)
        )
    }
}

fun getSubjectColor(style: SubjectStyle?, subjectName: String): Color {
    // A stored style always wins; the name is only used when no style exists.
    if (style != null) return Color(style.primaryArgb)

    val defaultPalette = listOf(
        Color(0xFF5B82E8), Color(0xFF43C66A), Color(0xFFEF6E88),
        Color(0xFF38AFAC), Color(0xFFF4A12C), Color(0xFFB46DCE)
    )

    // Stable palette pick derived from the name
    val index = (subjectName.hashCode() and Int.MAX_VALUE) % defaultPalette.size
    // Masking with Int.MAX_VALUE clears the sign bit, so negative hash codes still give a valid
    // index. For a hash of -7: -7 and Int.MAX_VALUE = 2147483641, and 2147483641 % 6 = 1. The raw
    // name is hashed rather than the normalized key, so spellings that normalize alike can still
    // get different colors.
    return defaultPalette[index]
}
