package app.schedule.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import android.app.TimePickerDialog
import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Edit
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import app.exams.ui.ColorTokens
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.material3.Button
import androidx.compose.ui.platform.testTag
import app.scan.GeminiQuota
import app.scan.ScanAvailability
import app.scan.ScanMethod
import com.belmelix.model.AcademicDay
import com.belmelix.model.ScheduleTemplateKind
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.Schedule
import java.time.LocalTime
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SubjectStyle
import com.belmelix.model.AcademicTask
import com.belmelix.model.TeacherContact
import java.time.Clock
import androidx.compose.ui.graphics.vector.ImageVector
import app.schedule.setFlagState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.IconButton
import androidx.compose.ui.unit.Dp

// The schedule screens' pieces under the names their callers give them. Callers that hold a
// composer (lowered calls) reach the composables through a composable lambda run on that composer.

/** A schedule card's click: hands the schedule (kind 1) or its id to the handler. */
typealias ScheduleCallback = ScheduleIdCallback

/** Saves the classes of the class editor, one per selected day, from the editor's states. */
@Suppress("UNCHECKED_CAST")
internal fun SaveClassAction(
    onSave: (Any?) -> Unit, selectedDays: MutableState<Any?>, scheduleClass: ScheduleClass?, start: MutableState<Any?>,
    end: MutableState<Any?>, subject: MutableState<Any?>, isBreak: MutableState<Any?>, error: MutableState<Any?>,
): () -> Unit = SaveClassesAction(
    onSave, selectedDays as MutableState<Set<AcademicDay>>, scheduleClass, start as MutableState<String>,
    end as MutableState<String>, subject as MutableState<String>, isBreak as MutableState<Boolean>,
    error as MutableState<String?>,
)

/** Saves the schedule editor's schedule, from the editor's states: day count, validity and overlaps first. */
@Suppress("UNCHECKED_CAST")
fun ScheduleSaveAction(
    requiredDays: Int?, onSave: Function1<*, *>, schedule: Schedule, name: MutableState<Any?>, classes: MutableState<Any?>,
    error: MutableState<Any?>, pickedColors: SnapshotStateMap<Any?, Any?>, onSaveStyle: Function1<*, *>, styles: Map<*, *>,
    overlap: MutableState<Any?>,
): () -> Unit = SaveScheduleAction2(
    requiredDays, onSave as (Schedule) -> Unit, schedule, name as MutableState<String>,
    classes as MutableState<List<ScheduleClass>>, error as MutableState<String?>,
    pickedColors as SnapshotStateMap<String, Color>, onSaveStyle as (SubjectStyle) -> Unit,
    styles as Map<String, SubjectStyle>, overlap as MutableState<Schedule?>,
)

/** Orders the days of the week (ScheduleComparator's day kinds). */
typealias DayOrder = ScheduleComparator

/** A day chip of the class editor: adds the day to the selection, or takes it out. */
class DayActionCallback(private val day: AcademicDay, private val selectedDays: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val days = selectedDays.value as Set<AcademicDay>
        (selectedDays as MutableState<Any?>).value = if (day in days) days - day else days + day
    }
}

/** The label of a day chip. */
fun DayLabel(day: AcademicDay, kind: Int): @Composable () -> Unit = { Text(day.shortName) }

/** Opens the time picker on a class's start (kind 0) or end (kind 1) and writes the "HH:mm" pick back. */
class TimePickerAction(private val context: Context, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val current = runCatching { LocalTime.parse(state.value as String) }.getOrDefault(LocalTime.of(7, 0))
        TimePickerDialog(context, TimePickerCallback(kind, state), current.hour, current.minute, true).show()
    }
}

/** The subject button of the class editor: the chosen subject, or a prompt. */
fun SubjectButtonContent(kind: Int, subject: MutableState<Any?>): @Composable RowScope.() -> Unit = {
    Text((subject.value as String).ifBlank { "Elige una materia" }, Modifier.weight(1f))
    Icon(Icons.Filled.ArrowDropDown, null)
}

/** Switches the class editor's subject between the list of subjects and a new name. */
class SubjectModeAction(
    private val asText: MutableState<Any?>, private val subject: MutableState<Any?>, private val error: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        asText.value = !(asText.value as Boolean)
        // A new subject is typed from an empty name.
        if (asText.value == true) subject.value = ""
        error.value = null
    }
}

/** The class editor's button labels. */
object ComposableCache {
    val subjectModeLabel: nd.f_2 = ScreenLambda.addSubjectButton
    private val saveLabelContent: @Composable RowScope.() -> Unit = { Text("Guardar clase", fontWeight = FontWeight.SemiBold) }
    val saveLabel: ComposableLambda = saveLabelContent as ComposableLambda

    /** The schedule review's badge: an edit icon in its rounded box. */
    private val reviewIconBody: @Composable () -> Unit = {
        Box(contentAlignment = Alignment.Center) { Icon(Icons.Filled.Edit, contentDescription = null, tint = ColorTokens.primaryColor) }
    }
    val reviewIconContent: ComposableLambda = reviewIconBody as ComposableLambda
}

/** The class editor's preview line (ClassActionContent's slot). */
fun ClassPreviewContent(scheduleClass: ScheduleClass?, index: Int): @Composable () -> Unit = ClassActionContent(scheduleClass, index)

/** A composable lambda in the lowered form that the bridges' content parameters take. */
internal fun lowered(content: @Composable () -> Unit): ComposableLambda = content as ComposableLambda

/**
 * Runs [content] on [composer], as a lowered call does. The caller's flags describe its own
 * parameters; [content] has none, so only the force bit goes on (the others would read as
 * unchanged and skip it, e.g. a new time on the class editor's buttons).
 */
fun runOn(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as ComposableLambda).invoke(composer, changed and 1)

/** The schedules' cards, as the list items call them. */
object ScheduleCards {
    fun ScheduleCard(
        modifier: Modifier, schedule: Schedule, selected: Boolean, hasPendingAction: Boolean, actionsEnabled: Boolean,
        onSelect: Function0<*>, onEdit: Function0<*>, onDuplicate: Function0<*>, onShare: Function0<*>,
        onExport: Function0<*>, onDelete: Function0<*>, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        ScheduleListCard(
            modifier, schedule, selected, hasPendingAction, actionsEnabled, { onSelect() }, { onEdit() },
            { onDuplicate() }, { onShare() }, { onExport() }, { onDelete() },
        )
    }
}

/** The editor's helpers under the holder name its callers use. */
object ScheduleComponents {
    @JvmStatic
    fun buildScheduleCopy(schedule: Schedule, name: MutableState<String>, classes: MutableState<List<ScheduleClass>>): Schedule =
        app.schedule.ui2.buildScheduleCopy(schedule, name, classes)

    @JvmStatic
    fun saveSubjectColors(pickedColors: SnapshotStateMap<String, Color>, onSave: (SubjectStyle) -> Unit, styles: Map<String, SubjectStyle>) =
        app.schedule.ui2.saveSubjectColors(pickedColors, onSave, styles)

    fun actionRow(label: String, value: String?, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
        runOn(composer, changed) { TimeField(label, value, modifier, onClick) }

    fun editorCard(content: Any?, composer: Composer, changed: Int) =
        EditorCard(content, composer, changed)

    // The lowered calls of the editor's composables that their Java restart lambdas make.
    @JvmStatic @Composable
    fun DayColumn(
        day: AcademicDay, classes: List<ScheduleClass>, expanded: Boolean, selectionMap: Map<String, Boolean>,
        expandedMap: Map<String, Boolean>, onAddClass: () -> Unit, onEdit: (ScheduleClass) -> Unit,
        onDelete: (ScheduleClass) -> Unit, onToggle: (ScheduleClass) -> Unit,
    ) = app.schedule.ui2.DayColumn(day, classes, expanded, selectionMap, expandedMap, onAddClass, onEdit, onDelete, onToggle)

    /** ActionIcon with its changed flags first (BooleanFlagLambda's order). */
    @JvmStatic
    fun ActionIcon(changed: Int, composer: Composer, enabled: Boolean) = runOn(composer, changed) { app.schedule.ui2.ActionIcon(enabled) }

    /** The dialog's side padding, in dp. */
    @JvmStatic
    fun computeDialogSpacing(composer: Composer): Float = ScheduleEditor.horizontalPadding(composer)

    @JvmStatic @JvmName("SubjectEditDialog") @Composable
    fun subjectEditDialog(subject: SubjectSummary, color: Color, onDismiss: () -> Unit, onSave: (String, String, Color) -> Unit) =
        SubjectEditDialog(subject, color, onDismiss, onSave)

    @JvmStatic @Composable
    fun ClassEditDialog(
        days: Set<AcademicDay>, scheduleClass: ScheduleClass?, subjects: ArrayList<String>, styles: Map<String, SubjectStyle>,
        onDismiss: () -> Unit, onSave: (List<ScheduleClass>) -> Unit,
    ) = app.schedule.ui2.ClassEditDialog(days, scheduleClass, subjects, styles, onDismiss = onDismiss, onSave = onSave)
}

/** The schedule editor's layout pieces under the holder name its panel uses. */
object ScheduleEditor {
    /** The edited schedule with the editor's name and classes (the candidate of the overlap check). */
    @Suppress("UNCHECKED_CAST")
    fun buildSchedule(schedule: Schedule, name: MutableState<*>, classes: MutableState<*>): Schedule =
        buildScheduleCopy(schedule, name as MutableState<String>, classes as MutableState<List<ScheduleClass>>)

    /** The editor list's side padding, in dp. */
    fun horizontalPadding(composer: Composer): Float {
        var padding = 0f
        runOn(composer, 0) { padding = computeDialogSpacing().value }
        return padding
    }

    fun EditorActions(saveLabel: String, onConfirm: Function0<*>, onCancel: Function0<*>, composer: Composer, changed: Int) =
        runOn(composer, changed) { EditorActionsRow(saveLabel, { onConfirm() }, { onCancel() }) }
}

/** The photo import's review pieces, as the screens' contents call them. */
object ScheduleReviewUi {
    fun WarningNote(text: String, strong: Boolean, composer: Composer, changed: Int, defaults: Int) =
        runOn(composer, changed) { ReviewWarningNote(text, strong) }

    fun SectionTitle(text: String, composer: Composer, changed: Int) = runOn(composer, changed) { app.schedule.ui2.SectionTitle(text) }

    fun ScheduleDialogPreview(changed: Int, composer: Composer) = runOn(composer, changed) { app.schedule.ui2.ScheduleDialogPreview() }
}

/** The review's card of the classes that overlap. */
object ScheduleReviewLambdas {
    val affectedClassesContent: ComposableLambda = lowered { ScheduleComposables(23)() }
}

/** The manager's icon of the card that adds a schedule, and the content of its empty state. */
object ContentScaleHolder {
    val addScheduleIcon: ComposableLambda = lowered { ScheduleComposables(20)() }
    val emptySchedulesContent: ComposableLambda = lowered { ScheduleComposables(21)() }
}

/** The steps of a new schedule's panel: the ways to create one, the templates, the days, the name and classes. */
enum class GenerationMode { METHODS, TEMPLATES, DAYS, NAME }

/** A template's days: five, three, or as many as chosen. */
typealias CycleLength = ScheduleTemplateKind

/** A template's day choice: adds a day while fewer than [maxDays] are chosen, or takes one out. */
class IndexSelectAction(maxDays: Int, selectedDays: MutableState<Any?>) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val toggle = scheduleDayToggle(maxDays, selectedDays as MutableState<Set<AcademicDay>>)

    override fun invoke(day: Any?, checked: Any?) = toggle(day as AcademicDay, checked as Boolean)
}

/** Goes on to the name and classes of the new schedule (kind 1), which start empty. */
class ResetScheduleAction(
    private val text: MutableState<Any?>, private val items: MutableState<Any?>, private val mode: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        text.value = ""
        items.value = emptyList<ScheduleClass>()
        mode.value = GenerationMode.NAME
    }
}

/** The day stepper of a custom template (DayCountStepper). */
@Suppress("UNCHECKED_CAST")
fun DayCountContent(count: Int, mode: Int, onChange: Function1<*, *>): @Composable Any.() -> Unit =
    DayCountStepper(count, mode, onChange as (Int) -> Unit)

/** The day checkboxes of a template (DaySelectorContent). */
@Suppress("UNCHECKED_CAST")
fun DaySelectionContent(selected: Set<*>, onToggle: Function2<*, *, *>, kind: Int): @Composable Any.() -> Unit =
    { DaySelectorContent(selected as Set<AcademicDay>, onToggle as (AcademicDay, Boolean) -> Unit, kind).invoke(this) }

/** Goes on once exactly [count] days are chosen. */
fun ConfirmContent(selected: Set<*>, count: Int, onConfirm: Function0<*>): @Composable Any.() -> Unit = {
    Button(onClick = { onConfirm() }, enabled = selected.size == count, modifier = Modifier.testTag("confirm_days")) { Text("Continuar") }
}

/** The schedule screens' composables as their lowered Java callers reach them. */
@Suppress("UNCHECKED_CAST")
object ScheduleScreensKt {
    /** The Schedule tab (ScheduleRoute) as its restart lambda, TimetableContent, calls it. */
    @JvmStatic
    fun ScheduleRoute(
        schedules: List<Any>, activeScheduleId: String?, sharedSchedules: List<Any>, uid: String?, groupId: String?,
        isOnline: Boolean, isLoading: Boolean, scanStage: String?, pendingImport: Schedule?, geminiQuota: GeminiQuota?,
        onSelectSchedule: (String) -> Any?, onSaveSchedule: (Schedule) -> Any?, onDeleteSchedule: (String) -> Any?,
        onDuplicateSchedule: (String) -> Any?, onShareSchedule: (String) -> Any?, onUnshareSchedule: (String) -> Any?,
        onImportShared: (String) -> Any?, onScanWithGemini: (String) -> Any?, onScanWithLocalOcr: (String) -> Any?,
        onDiscardImport: () -> Any?, onRefreshQuota: () -> Any?, onRetryScan: () -> Any?, onConfirmImport: (Schedule) -> Any?,
        tasks: List<AcademicTask>, exams: List<Any>, teachers: Map<String, TeacherContact>, onSaveTeacher: (TeacherContact) -> Any?,
        onAddTask: () -> Any?, onAddExam: () -> Any?, onOverlayChange: (Boolean) -> Any?, styles: Map<String, SubjectStyle>,
        onSaveStyle: (SubjectStyle) -> Any?, onDeleteStyle: (String) -> Any?, clock: Clock, scanMethod: ScanMethod?,
        scanError: String?, quotaState: ScanAvailability, onCancelScan: () -> Any?, scheduleManagerRequest: Int,
        designRequest: Int, onScheduleManagerShown: () -> Any?, onDesignShown: () -> Any?, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        app.schedule.ui2.ScheduleRoute(
            schedules, activeScheduleId, sharedSchedules, uid, groupId, isOnline, isLoading, scanStage, pendingImport, geminiQuota,
            onSelectSchedule, onSaveSchedule, onDeleteSchedule, onDuplicateSchedule, onShareSchedule, onUnshareSchedule,
            onImportShared, onScanWithGemini, onScanWithLocalOcr, onDiscardImport, onRefreshQuota, onRetryScan, onConfirmImport,
            tasks, exams, teachers, onSaveTeacher, onAddTask, onAddExam, onOverlayChange, styles, onSaveStyle, onDeleteStyle,
            clock, scanMethod, scanError, quotaState, onCancelScan, scheduleManagerRequest, designRequest,
            onScheduleManagerShown, onDesignShown,
        )
    }

    @JvmStatic
    fun ScheduleOptionsCard(
        expanded: Boolean, quota: GeminiQuota?, quotaState: ScanAvailability?, method: ScanMethod?, label: String?,
        hint: String?, onBlank: Function0<*>, onClose: Function0<*>, onUseGemini: Function0<*>, onUseLocal: Function0<*>,
        onUseTemplates: Function0<*>, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        ScheduleOptions(expanded, quota, quotaState, { onBlank() }, { onUseGemini() }, { onUseLocal() }, { onUseTemplates() })
    }

    @JvmStatic
    fun AddScheduleButton(onAdd: Function1<*, *>, composer: Composer, changed: Int) =
        runOn(composer, changed) { TemplateChoices(onAdd as (ScheduleTemplateKind) -> Unit) }

    @JvmStatic
    fun ImportOptionRow(
        kind: ScheduleTemplateKind, selected: Set<*>, count: Int, dayCount: Int, onDayCountChange: Function1<*, *>,
        onToggle: Function2<*, *, *>, onConfirm: Function0<*>, composer: Composer, changed: Int,
    ) = runOn(composer, changed) { TemplateDays(kind, selected as Set<AcademicDay>, count, dayCount, onDayCountChange, onToggle, onConfirm) }

    @JvmStatic
    fun ScheduleNameForm(
        name: String, onNameChange: Function1<*, *>, days: Set<*>, classes: List<*>, onAddClass: Function0<*>,
        onEditClass: Function1<*, *>, onRemoveClass: Function1<*, *>, onSubmit: Function0<*>, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        TemplateNameForm(
            name, onNameChange as (String) -> Unit, days as Set<AcademicDay>, classes as List<ScheduleClass>, { onAddClass() },
            onEditClass as (ScheduleClass?) -> Unit, onRemoveClass as (ScheduleClass) -> Unit, { onSubmit() },
        )
    }

    @JvmStatic
    fun ScheduleAnalysisPanel(
        onBack: Function0<*>, enabled: Boolean, quota: GeminiQuota?, quotaState: ScanAvailability?, method: ScanMethod?,
        title: String?, subtitle: String?, onClear: Function0<*>, onDelete: Function0<*>, content: Function2<*, *, *>,
        onChange: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) = runOn(composer, changed) { NewSchedulePanel({ onBack() }, title, subtitle, content as Function2<Composer, Int, Any?>) }

    /**
     * The schedules' manager (ScheduleManager) in the lowered form that its restart lambda calls: the
     * route's first six values (schedules, active id, the group's schedules, user, group, connection; the
     * manager shows no user, group or connection), its close and create actions and its seven handlers in
     * the manager's order.
     */
    @JvmStatic
    fun ScheduleListContent(
        schedules: List<*>, activeScheduleId: String?, sharedSchedules: List<*>, uid: String?, groupId: String?, isOnline: Boolean,
        onClose: Function0<*>, onCreate: Function0<*>, onSelect: Function1<*, *>, onEdit: Function1<*, *>,
        onDuplicate: Function1<*, *>, onShare: Function1<*, *>, onUnshare: Function1<*, *>, onDelete: Function1<*, *>,
        onLoadShared: Function1<*, *>, composer: Composer, changed: Int, changed1: Int,
    ) = runOn(composer, changed) {
        ScheduleManager(
            schedules as List<Schedule>, activeScheduleId, sharedSchedules as List<com.belmelix.model.SharedSchedule>, { onClose() },
            onSelect as (String) -> Unit, onEdit as (String) -> Unit, onDuplicate as (String) -> Unit, onShare as (String) -> Unit,
            onUnshare as (String) -> Unit, onDelete as (String) -> Unit, onLoadShared as (com.belmelix.model.SharedSchedule) -> Unit,
            { onCreate() },
        )
    }

    /** A row with its label and, at its end, a delete button of the given size. */
    @JvmStatic @JvmName("DeleteActionRow") @Composable
    fun deleteActionRow(label: String, size: Dp, onDelete: () -> Unit, modifier: Modifier) {
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f))
            IconButton(onClick = onDelete, modifier = Modifier.size(size)) { Icon(Icons.Filled.Delete, "Eliminar") }
        }
    }

    /** Sets a flag state (FlagState's setFlagState). */
    @JvmStatic
    fun setFlagState(state: MutableState<*>, value: Boolean) = (state as MutableState<Boolean>).setFlagState(value)

    /** Sets a flag state. */
    @JvmStatic
    fun setActiveState(state: MutableState<*>, value: Boolean) {
        (state as MutableState<Any?>).value = value
    }
}

/** The colour of a subject's style being edited: the stripe's two and the card's two. */
enum class ColorEditKind {
    PRIMARY, SECONDARY, BACKGROUND_PRIMARY, BACKGROUND_SECONDARY;

    /** The stripe's two colours under the names the pick actions give them. */
    companion object {
        @JvmField val STRIPE_PRIMARY = PRIMARY
        @JvmField val STRIPE_SECONDARY = SECONDARY
    }
}

typealias ColorSlot = ColorEditKind

// The colour editor's target and palette under the names the design sheet reads them by.
val ColorEditTarget.slot: ColorEditKind get() = kind
val ColorEditTarget.label: String get() = title
val SubjectDesignPalette.textArgb: Long get() = text

/** A subject's style key (SubjectNormalizer's normal form). */
fun subjectKeyOf(name: String): String = SubjectNormalizer.normalize(name)

/** The design helpers under the holder name their Kotlin callers use. */
object SubjectStyleUi {
    // The lowered calls of the design's composables that their Java restart lambdas make.
    @JvmStatic @Composable
    fun ContentBox(onClick: () -> Unit) = app.schedule.ui2.ContentBox(onClick)

    @JvmStatic @Composable
    fun Placeholder(onClick: () -> Unit) = app.schedule.ui2.Placeholder(onClick)

    @JvmStatic @Composable
    fun ColorLabelRow(label: String, color: Long, onClick: () -> Unit) = app.schedule.ui2.ColorLabelRow(label, color, onClick)

    /** The style to edit: the stored one, else the default, with its originals captured (withSubjectKey). */
    fun styleOrDefault(style: SubjectStyle?, fallback: SubjectStyle): SubjectStyle = withSubjectKey(style, fallback)

    /** A colour's second shade (lighten). */
    fun deriveShade(color: Long): Long = lighten(color)

    @Composable
    fun Caption(text: String) = app.schedule.ui2.Caption(text)

    fun flattenClasses(schedule: Schedule): List<String> = app.schedule.ui2.flattenClasses(schedule)

    val defaultColors get() = app.schedule.ui2.defaultColors

    fun defaultStyle(colorIndex: Int, subjectKey: String): SubjectStyle = app.schedule.ui2.defaultStyle(colorIndex, subjectKey)

    fun withSubjectKey(style: SubjectStyle?, fallback: SubjectStyle): SubjectStyle = app.schedule.ui2.withSubjectKey(style, fallback)

    /** The design palettes (the colour picker's presets). */
    @JvmField val presets: List<SubjectDesignPalette> = palettes

    // The lowered calls of the design composables that their Java restart lambdas make.
    @JvmStatic @Composable
    fun ColorPicker(label: String, color: Long, onDismiss: () -> Unit, onChange: (Long) -> Unit) =
        app.schedule.ui2.ColorPicker(label, color, onDismiss, onChange)

    /** The picker's closed form: the colour's row (ColorLabelRow); a tap opens it. */
    @Composable
    fun ColorPicker(label: String, color: Long, onClick: () -> Unit) = ColorLabelRow(label, color, onClick)

    @JvmStatic
    fun StyleDialog(
        title: String, icon: ImageVector, visible: Boolean, enabled: Boolean, color: Long, colorOrNull: Long?,
        onDismiss: () -> Unit, onConfirm: (Long?) -> Unit, onReset: () -> Unit, onDelete: () -> Unit, composer: Composer, changed: Int,
    ) = runOn(composer, changed) {
        app.schedule.ui2.StyleDialog(title, icon, visible, enabled, color, colorOrNull, onDismiss, onConfirm, onReset, onDelete)
    }

    @JvmStatic @Composable
    fun StyleEditorSheet(
        schedules: List<Schedule>, activeScheduleId: String?, styles: Map<String, SubjectStyle>,
        onSaveStyle: (SubjectStyle) -> Unit, onDeleteStyle: (String) -> Unit, onDismiss: () -> Unit,
    ) = app.schedule.ui2.StyleEditorSheet(schedules, activeScheduleId, styles, onSaveStyle, onDeleteStyle, onDismiss)

    @JvmStatic @Composable
    fun LabeledSlider(label: String, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) =
        app.schedule.ui2.LabeledSlider(label, value, range, onChange)
}

/** An option of the photo import's choices (the selector's entry). */
typealias ScheduleEntry = app.schedule.ui.ScheduleEntry

/** Opens (kind 13) or closes (14) a menu. */
class MenuStateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = kind == 13
    }
}

/** Picks a swatch's colour (its packed value) for the subject. */
class ColorPickAction(private val value: Long, private val color: MutableState<Color>) : () -> Unit {
    override fun invoke() {
        color.value = Color(value.toULong())
    }
}

/** A colour swatch's semantics: a button (kind 9). */
class SwatchSemantics(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        (receiver as SemanticsPropertyReceiver).role = Role.Button
    }
}

/** The subject editor's fixed contents: the teacher's placeholder, a swatch's inside, the save label. */
object EditorCardSingletons {
    val professorPlaceholder: ComposableLambda = lowered { Text("Nombre del profesor (opcional)") }
    val swatchContent: ComposableLambda = lowered {}
    private val saveContent: @Composable RowScope.() -> Unit = { Text("Guardar materia", fontWeight = FontWeight.SemiBold) }
    val saveButtonContent: ComposableLambda = saveContent as ComposableLambda
}
