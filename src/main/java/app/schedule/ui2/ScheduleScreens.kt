/*
 * Builds the schedule tab's Compose screens. ScheduleRoute keeps every piece of UI state in
 * remembered MutableStates, passes them to the screens and dialogs below, and sends each user
 * action to the host's callbacks. Full-screen surfaces stack in one Box: the day view, the
 * manager, the design sheet and the new-schedule panel. The host opens the manager and the design
 * sheet by raising a request counter. The photo import runs in order: pick a source, pick the
 * camera or the gallery, run a Gemini or local OCR scan, then show the host's progress and finally
 * the review of `pendingImport`. Class cards reach the teacher sheet through the
 * `LocalTeacherRequest` composition local, not through parameters.
 */
@file:JvmName("ScheduleRoutes")

package app.schedule.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.Button
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.exams.ui.createScanPreviewView
import app.lambdas.CameraCallback
import app.lambdas.CameraListener
import java.io.File
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.scan.GeminiQuota
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.SharedSchedule
import com.belmelix.model.ScheduleTemplateKind
import com.belmelix.model.ScheduleTemplatePolicy
import com.belmelix.model.ScheduleValidator
import com.belmelix.model.SubjectNormalizer
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TeacherContact
import java.time.Clock
import java.time.LocalDate
import kotlin.math.roundToInt
import theme.AppColors
import theme.AppDimens

/**
 * The Schedule tab: the active schedule by day, the schedules' manager, the editor, the templates
 * and the photo import, the subjects' design and the teachers. The host hands in the state and the
 * view model's actions; the two requests open the manager and the design when the quick actions ask.
 */
@Composable
fun ScheduleRoute(
    schedules: List<Any>,
    activeScheduleId: String?,
    sharedSchedules: List<Any>,
    uid: String?,
    groupId: String?,
    isOnline: Boolean,
    isLoading: Boolean,
    scanStage: String?,
    pendingImport: Schedule?,
    geminiQuota: GeminiQuota?,
    onSelectSchedule: (String) -> Any?,
    onSaveSchedule: (Schedule) -> Any?,
    onDeleteSchedule: (String) -> Any?,
    onDuplicateSchedule: (String) -> Any?,
    onShareSchedule: (String) -> Any?,
    onUnshareSchedule: (String) -> Any?,
    onImportShared: (String) -> Any?,
    onScanWithGemini: (String) -> Any?,
    onScanWithLocalOcr: (String) -> Any?,
    onDiscardImport: () -> Any?,
    onRefreshQuota: () -> Any?,
    onRetryScan: () -> Any?,
    onConfirmImport: (Schedule) -> Any?,
    tasks: List<AcademicTask>,
    exams: List<Any>,
    teachers: Map<String, TeacherContact>,
    onSaveTeacher: (TeacherContact) -> Any?,
    onAddTask: () -> Any?,
    onAddExam: () -> Any?,
    onOverlayChange: (Boolean) -> Any?,
    styles: Map<String, SubjectStyle>,
    onSaveStyle: (SubjectStyle) -> Any?,
    onDeleteStyle: (String) -> Any?,
    clock: Clock,
    scanMethod: ScheduleLayoutMode?,
    scanError: String?,
    quotaState: ScheduleSelectionState,
    onCancelScan: () -> Any?,
    scheduleManagerRequest: Int,
    designRequest: Int,
    onScheduleManagerShown: () -> Any?,
    onDesignShown: () -> Any?,
) {
    // The host's lists are typed as its drafts are.
    @Suppress("UNCHECKED_CAST") val schedules = schedules as List<Schedule>
    // Both casts are unchecked: a list holding other element types only fails later, where an
    // element is read as Schedule or SharedSchedule.
    @Suppress("UNCHECKED_CAST") val sharedSchedules = sharedSchedules as List<SharedSchedule>
    // Falls back to the first schedule when the id is null or not found; it is null only when
    // `schedules` is empty.
    val activeSchedule = schedules.firstOrNull { it.id == activeScheduleId } ?: schedules.firstOrNull()
    // The day shown starts on today (Monday on a weekend).
    val selectedDay = remember { mutableStateOf(AcademicDay.from(LocalDate.now(clock).dayOfWeek) ?: AcademicDay.MONDAY) }
    // `pendingDelete` and `showDeleteDialog` work as a pair: the delete dialog at the end of this
    // function needs both the flag and a non-null schedule.
    val pendingDelete = remember { mutableStateOf<Schedule?>(null) }
    // `editingSchedule` and `showEditor` are likewise read together; the editor dialog opens only
    // when the flag is true and a schedule is set.
    val editingSchedule = remember { mutableStateOf<Schedule?>(null) }
    val showEditor = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // These flags cover the tab with full-screen surfaces, and they also feed `overlay` below.
    val showManager = remember { mutableStateOf(false) }
    val showDesign = remember { mutableStateOf(false) }

    // The quick actions' requests open the manager and the design once each.
    LaunchedEffect(scheduleManagerRequest) {
        // The counters start at 0, so the first composition opens nothing. LaunchedEffect reruns
        // only when the key changes, so the host must pass a new value, such as 1 then 2, to
        // reopen the manager. The shown callback lets the host know the request was handled.
        if (scheduleManagerRequest > 0) {
            showManager.value = true
            onScheduleManagerShown()
        }
    }
    // Same counter rule as the manager request, for the subjects' design sheet.
    LaunchedEffect(designRequest) {
        if (designRequest > 0) {
            showDesign.value = true
            onDesignShown()
        }
    }
    // A new schedule's panel (ScheduleScreen's steps) with its template, days, name and classes.
    val creating = remember { mutableStateOf(false) }
    // Holds the chosen reading source as a String; a non-null value opens the camera-or-gallery
    // dialog further down, and dismissing that dialog sets it back to null.
    val provider = remember { mutableStateOf<Any?>(null) }
    // The panel's current step. The `back` handler below walks it in reverse, and `closeCreation`
    // resets it to METHODS.
    val mode = remember { mutableStateOf<Any?>(GenerationMode.METHODS) }
    // These states are typed Any? because ScheduleScreen's step content takes them untyped; each
    // read site casts back, for example `templateDays` to Set<AcademicDay> and `draftClasses` to
    // List<ScheduleClass>.
    val template = remember { mutableStateOf<Any?>(null) }
    val templateDays = remember { mutableStateOf<Any?>(emptySet<AcademicDay>()) }
    // Used as the required day count only when the template is neither FIVE_DAYS nor THREE_DAYS.
    val dayCount = remember { mutableIntStateOf(1) }
    val draftName = remember { mutableStateOf<Any?>("") }
    val draftClasses = remember { mutableStateOf<Any?>(emptyList<ScheduleClass>()) }
    val pickedClass = remember { mutableStateOf<Any?>(null) }
    val editingDraft = remember { mutableStateOf<Any?>(false) }
    // A Schedule parked here opens the overlap dialog; clearing it returns the user to the panel.
    val savedDraft = remember { mutableStateOf<Any?>(null) }
    // Resets only `creating`, `mode` and `savedDraft`. The template, its days, the name and the
    // draft classes are not reset here, so they are still set the next time the panel opens.
    val closeCreation = {
        creating.value = false
        mode.value = GenerationMode.METHODS
        savedDraft.value = null
    }
    // True while any full-screen surface covers the day view. Keying the effect on the Boolean
    // reports each change to the host, including the initial false on first composition.
    val overlay = showManager.value || showDesign.value || creating.value
    LaunchedEffect(overlay) { onOverlayChange(overlay) }
    // The panel's Gemini card shows the day's quota, read each time the panel opens.
    LaunchedEffect(creating.value) { if (creating.value) onRefreshQuota() }

    // Classes of the selected day from the active schedule, ordered by ScheduleComparator(6); the
    // list is empty when there is no active schedule.
    val dayClasses = activeSchedule?.classes.orEmpty()
        .filter { it.day == selectedDay.value }
        .sortedWith(ScheduleComparator(6))
    // Sets the schedule before raising the flag; the editor dialog below needs both values.
    val openEditor = { schedule: Schedule ->
        editingSchedule.value = schedule
        showEditor.value = true
    }

    // The teacher of a class's subject, opened from the day's class cards.
    val teacherSubject = remember { mutableStateOf<String?>(null) }
    // Remembering the lambda keeps one instance across recompositions. A new value for a
    // staticCompositionLocalOf would recompose all of the provided content.
    val requestTeacher = remember { { subject: String -> teacherSubject.value = subject } }

    // Children draw in order, so the manager, the design sheet and the creation panel cover
    // ScheduleScreen, and a later one covers an earlier one.
    Box(Modifier.fillMaxSize().testTag("tab-SCHEDULE")) {
        // Every class card inside ScheduleScreen reads this lambda to open the teacher sheet.
        CompositionLocalProvider(LocalTeacherRequest provides requestTeacher) {
            // With no active schedule, the day view gets an unnamed Schedule with no classes, so
            // it always has a schedule to draw.
            ScheduleScreen(
                PaddingValues(0.dp), { showManager.value = true }, schedules,
                activeSchedule ?: Schedule(name = "", classes = emptyList()), selectedDay, { onSelectSchedule(it.id) },
                styles, dayClasses, pendingDelete, editingSchedule, { onDeleteSchedule(it.id) }, showEditor, showDeleteDialog,
            )
        }
        // The manager's edit action looks the id up in `schedules` and does nothing when it is
        // missing. Its create action sets `creating` and leaves `showManager` on, so the panel
        // draws over the manager.
        if (showManager.value) {
            ScheduleManager(
                schedules, activeSchedule?.id, sharedSchedules, { showManager.value = false },
                { onSelectSchedule(it) }, { id -> schedules.firstOrNull { it.id == id }?.let(openEditor) },
                { onDuplicateSchedule(it) }, { onShareSchedule(it) }, { onUnshareSchedule(it) }, { onDeleteSchedule(it) },
                { onImportShared(it.id) }, { creating.value = true },
            )
        }
        // The trailing lambda closes the sheet; style saves and deletes go straight to the host.
        if (showDesign.value) {
            StyleEditorSheet(schedules, activeSchedule?.id, styles, { onSaveStyle(it) }, { onDeleteStyle(it) }) { showDesign.value = false }
        }
        if (creating.value) {
            // Picks the day count the template needs. FIVE_DAYS gives 5 and THREE_DAYS gives 3;
            // CUSTOM, or no template yet, uses `dayCount`, so a custom template with dayCount 4
            // requires 4 days.
            val requiredDays = when (template.value) {
                ScheduleTemplateKind.FIVE_DAYS -> 5
                ScheduleTemplateKind.THREE_DAYS -> 3
                else -> dayCount.intValue
            }
            // This ScheduleScreen call returns the current step's composable content, which is
            // cast and handed to NewSchedulePanel below.
            val steps = ScheduleScreen(
                true, geminiQuota, quotaState, scanMethod, scanStage, scanError,
                {
                    // The blank option leaves the panel and opens the editor on an empty Schedule.
                    // When its id is not among `schedules`, the editor's save also makes it
                    // active.
                    closeCreation()
                    openEditor(Schedule(name = "", classes = emptyList()))
                },
                closeCreation, provider, mode, template, templateDays, requiredDays,
                { schedule: Any? ->
                    onSaveSchedule(schedule as Schedule)
                    // A schedule created through the panel becomes the active one, and then the
                    // panel closes.
                    onSelectSchedule(schedule.id)
                    closeCreation()
                },
                dayCount, draftName, draftClasses, pickedClass, editingDraft, savedDraft,
            )
            // Steps back one step: METHODS closes the panel, TEMPLATES goes to METHODS, DAYS goes
            // to TEMPLATES, and any later step, such as the name and classes form, goes to DAYS.
            val back = {
                when (mode.value) {
                    GenerationMode.METHODS -> closeCreation()
                    GenerationMode.TEMPLATES -> mode.value = GenerationMode.METHODS
                    GenerationMode.DAYS -> mode.value = GenerationMode.TEMPLATES
                    else -> mode.value = GenerationMode.DAYS
                }
            }
            // The unchecked cast assumes the `steps` value is a composable taking a Composer and
            // an Int.
            NewSchedulePanel(back, "Agregar horario", scanError, steps as Function2<Composer, Int, Any?>)
        }
    }

    // The photo import: the photo's source (the camera or the gallery), the camera and the reading.
    val context = LocalContext.current
    // Holds the reading mode picked in the source dialog. `scan` sends only the value "gemini" to
    // the Gemini scan; every other value, null included, goes to local OCR.
    val selectedMode = remember { mutableStateOf<Any?>(null) }
    // Set to the File made by prepareScanFile after the camera permission is granted;
    // ScanImageScreen writes the photo there.
    val cameraFile = remember { mutableStateOf<Any?>(null) }
    val showCamera = remember { mutableStateOf<Any?>(false) }
    // Both scan callbacks get the image as a Uri string: a content Uri from the gallery, or a file
    // Uri from the camera.
    val scan = { mode: Any?, uri: String -> if (mode == "gemini") onScanWithGemini(uri) else onScanWithLocalOcr(uri) }
    // PickVisualMedia returns a null Uri when the user backs out, and then no scan starts.
    val gallery = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { scan(selectedMode.value, it.toString()) }
    }
    // A denied permission leaves `cameraFile` and `showCamera` as they were, so the camera does
    // not open.
    val cameraPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) prepareScanFile(context, cameraFile, showCamera)
    }
    // Keyed on both launchers, so the callback is rebuilt only when a launcher instance changes.
    val onPickSource = remember(gallery, cameraPermission) { EditorCallback(gallery, context, cameraPermission, selectedMode, cameraFile, showCamera) }
    // Clearing `provider` ends this dialog; both buttons hand `provider` to ImageSourceAction
    // along with the source.
    val source = provider.value as String?
    if (source != null) {
        // The creation panel closes while the source dialog is up, so the dialog, the camera and
        // the review show over the day view.
        closeCreation()
        // The two buttons build ImageSourceAction with the same arguments except the last one (0
        // or 1), beside the take-photo and use-gallery labels.
        AlertDialog(
            onDismissRequest = { provider.value = null },
            confirmButton = { TextButton(onClick = ImageSourceAction(onPickSource, source, provider, 0) as () -> Unit) { ScreenLambda.takePhotoButton.b(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = ImageSourceAction(onPickSource, source, provider, 1) as () -> Unit) { ScreenLambda.useGalleryButton.b(this, currentComposer, 0) } },
            title = { ScheduleComposables(17)() },
        )
    }
    // The camera shows only when the flag is true and a file exists. A capture hides it and scans
    // the file through its file Uri; cancelling only hides it.
    val photo = cameraFile.value as File?
    if (showCamera.value == true && photo != null) {
        ScanImageScreen(photo, {
            showCamera.value = false
            scan(selectedMode.value, Uri.fromFile(photo).toString())
        }) { showCamera.value = false }
    }
    // The reading's progress, its error and the review of the schedule read.
    if (pendingImport != null) {
        // A pending import takes precedence: while it is set, the progress dialog is not shown
        // even if a stage or error remains. Confirming saves it through the host and then makes it
        // active.
        ImportReview(pendingImport, {
            onConfirmImport(it)
            onSelectSchedule(it.id)
        }) { onDiscardImport() }
    } else if (scanError != null || scanStage != null) {
        ImportProgress(scanStage, scanError, { onRetryScan() }) { onCancelScan() }
    }

    // The class editor of the new schedule's classes, and the review of its overlaps.
    @Suppress("UNCHECKED_CAST")
    val draft = draftClasses.value as List<ScheduleClass>
    // Shown only while the panel is open and `editingDraft` is true. The subjects offered are the
    // draft's distinct non-break subjects, so classes Math, Break, Math, Art offer [Math, Art].
    if (creating.value && editingDraft.value == true) {
        ClassEditDialog(
            templateDays.value as Set<AcademicDay>, pickedClass.value as ScheduleClass?,
            ArrayList(draft.filter { !it.isBreak }.map { it.subject }.distinct()), styles,
            onDismiss = { editingDraft.value = false },
            onSave = ClassSelectionCallback(pickedClass, draftClasses, editingDraft, 1),
        )
    }
    // Confirming saves the parked schedule despite the overlap, selects it and closes the panel.
    // The dismiss button only clears it, which returns to the panel. The text shows the first
    // overlap found, or null when there is none.
    val overlapping = savedDraft.value as Schedule?
    if (creating.value && overlapping != null) {
        AlertDialog(
            onDismissRequest = { savedDraft.value = null },
            confirmButton = {
                TextButton(onClick = {
                    onSaveSchedule(overlapping)
                    onSelectSchedule(overlapping.id)
                    closeCreation()
                }) { ScreenLambda.saveAnyway.b(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = { savedDraft.value = null }) { ScreenLambda.review.b(this, currentComposer, 0) } },
            title = { OverlapTitle() },
            text = { OverlapText(ScheduleValidator.overlaps(overlapping).firstOrNull()) },
        )
    }

    // The contact is looked up by subjectKeyOf(subject), so differently written subjects that map
    // to the same key share one teacher; it is null when none is saved.
    teacherSubject.value?.let { subject ->
        TeacherContactSheet(subject, teachers[subjectKeyOf(subject)], { onSaveTeacher(it) }) { teacherSubject.value = null }
    }
    // The editor's save makes the schedule active only when its id was not in `schedules` as
    // composed, which is the case for a schedule created blank.
    val editing = editingSchedule.value
    if (showEditor.value && editing != null) {
        ScheduleEditDialog(
            editing, null, null, null, styles, { onSaveStyle(it) },
            onDismiss = {
                showEditor.value = false
                editingSchedule.value = null
            },
            onSave = {
                onSaveSchedule(it)
                // A new schedule becomes the active one.
                if (schedules.none { saved -> saved.id == it.id }) onSelectSchedule(it.id)
                showEditor.value = false
                editingSchedule.value = null
            },
        )
    }
    // Confirming deletes by id and then clears both the flag and `pendingDelete`; dismissing only
    // clears them.
    val deleting = pendingDelete.value
    if (showDeleteDialog.value && deleting != null) {
        val close = {
            showDeleteDialog.value = false
            pendingDelete.value = null
        }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = {
                TextButton(onClick = {
                    onDeleteSchedule(deleting.id)
                    close()
                }) { Text("Eliminar de este dispositivo", color = AppColors.error) }
            },
            dismissButton = { TextButton(onClick = close) { Text("Conservar horario") } },
            title = { Text("Eliminar ${deleting.name}") },
        )
    }
}

/** The schedules' manager: the card that adds one, the personal schedules and the group's. */
@Composable
fun ScheduleManager(
    schedules: List<Schedule>, activeScheduleId: String?, sharedSchedules: List<SharedSchedule>, onClose: () -> Unit,
    onSelect: (String) -> Unit, onEdit: (String) -> Unit, onDuplicate: (String) -> Unit, onShare: (String) -> Unit,
    onUnshare: (String) -> Unit, onDelete: (String) -> Unit, onLoadShared: (SharedSchedule) -> Unit, onCreate: () -> Unit,
) {
    // A full-screen surface whose only exit shown here is the back button's `onClose`.
    Surface(Modifier.fillMaxSize().testTag("schedule_manager"), color = AppColors.background) {
        Column {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onClose) { Text("Volver") }
            }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(horizontal = 16.dp)) {
                item { Card(onClick = onCreate, Modifier.fillMaxWidth()) { ScreenLambda.addScheduleCard.b(this, currentComposer, 0) } }
                item { ScreenLambda.yourSchedulesTitle.b(this, currentComposer, 0) }
                // An empty list shows one placeholder item instead of any schedule rows.
                if (schedules.isEmpty()) {
                    item { ScreenLambda.schedulesList.b(this, currentComposer, 0) }
                } else {
                    // One row per personal schedule. The share toggle looks up the schedule by id
                    // each time it runs, so it follows the current `sharedGroupId`: set means
                    // unshare, null means share.
                    items(schedules.size) { index ->
                        // The share action shares a personal schedule, or makes a shared one private.
                        val onShareOrUnshare = { id: String ->
                            if (schedules.firstOrNull { it.id == id }?.sharedGroupId != null) onUnshare(id) else onShare(id)
                        }
                        ScheduleListItem(
                            schedules, activeScheduleId, null, true, onSelect, { s: Schedule -> onEdit(s.id) }, onDuplicate,
                            onShareOrUnshare, onShareOrUnshare, onDelete,
                        ).invoke(this, index, currentComposer, 0)
                    }
                }
                // The group's section, header included, appears only when there is at least one
                // shared schedule.
                if (sharedSchedules.isNotEmpty()) {
                    item { ScreenLambda.sharedSchedulesHeader.b(this, currentComposer, 0) }
                    // Tapping a shared row passes the whole SharedSchedule to `onLoadShared`,
                    // which ScheduleRoute turns into an import by id.
                    items(sharedSchedules.size) { index -> SharedScheduleItems(sharedSchedules, false, onLoadShared)(this, index) }
                }
                item { ScreenLambda.spacer.b(this, currentComposer, 0) }
            }
        }
    }
}

/**
 * A schedule's card in the manager: tap to make it active; it slides left to reveal its delete
 * action, which an institutional schedule confirms first.
 */
@Composable
fun ScheduleListCard(
    modifier: Modifier, schedule: Schedule, selected: Boolean, hasPendingAction: Boolean, actionsEnabled: Boolean,
    onSelect: () -> Unit, onEdit: () -> Unit, onDuplicate: () -> Unit, onShare: () -> Unit, onExport: () -> Unit,
    onDelete: () -> Unit,
) {
    // The reveal width equals the two 96 dp action buttons (2 × 96 = 192 dp), converted to pixels
    // for the drag math.
    val revealWidth = with(LocalDensity.current) { 192.dp.toPx() }
    // Swipe state is keyed on the schedule id, so a row that now shows another schedule starts
    // closed at 0.
    val offset = remember(schedule.id) { mutableFloatStateOf(0f) }
    val settledOffset = remember(schedule.id) { mutableFloatStateOf(0f) }
    val dragging = remember(schedule.id) { mutableStateOf<Any?>(false) }
    val showConfirm = remember(schedule.id) { mutableStateOf(false) }
    // Not keyed on the schedule id, unlike the swipe states above; it is handed to the card's
    // semantics.
    val pendingDelete = remember { mutableStateOf<Schedule?>(null) }
    // While dragging, the card follows the live offset; after release it animates to the settled
    // offset chosen by the gesture handler.
    val animated = animateFloatAsState(if (dragging.value == true) offset.floatValue else settledOffset.floatValue, label = "swipe")
    // Rebuilt when the schedule or `onDelete` changes. Per the card's own description, it asks for
    // confirmation through `showConfirm` for an institutional schedule, and it can reset
    // `settledOffset`.
    val onDeleteRequest = remember(schedule, onDelete) { ScheduleDeleteAction(schedule, onDelete, settledOffset, showConfirm) }
    // The semantics receive the same delete request, so accessibility actions reach the same path
    // as the revealed button.
    Box(modifier.fillMaxWidth().semantics(properties = ScheduleCardSemantics(selected, schedule, onDeleteRequest, settledOffset, pendingDelete))) {
        // The copy and delete actions wait under the card, on its right.
        Row(Modifier.matchParentSize().background(AppColors.error, AppDimens.cardShape), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            // Both actions sit under the card and become reachable only after the card slides
            // left.
            TextButton(onClick = onDuplicate, modifier = Modifier.width(96.dp)) { Text("Duplicar", color = Color.White) }
            TextButton(onClick = onDeleteRequest, modifier = Modifier.width(96.dp)) { Text("Eliminar", color = Color.White) }
        }
        // Taps are ignored while actions are disabled or another action is pending. The pointer
        // handler is keyed on the schedule id and restarts when the row gets another schedule.
        Card(
            onClick = onSelect,
            enabled = actionsEnabled && !hasPendingAction,
            modifier = Modifier.fillMaxWidth()
                .offset { IntOffset(animated.value.roundToInt(), 0) }
                .pointerInput(schedule.id) { LoadScheduleCoroutine(dragging, animated, offset, revealWidth, settledOffset).load(this) },
            shape = AppDimens.cardShape,
        ) {
            // `onShare` is passed for two of the card's actions, so both run the same callback.
            ScheduleCard(selected, schedule, onDuplicate, true, actionsEnabled, onShare, onShare, onEdit).run { invoke() }
        }
    }
    // Confirming closes the dialog before calling `onDelete`; "Conservar horario" only closes it.
    if (showConfirm.value) {
        AlertDialog(
            onDismissRequest = { showConfirm.value = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirm.value = false
                    onDelete()
                }) { Text("Eliminar de este dispositivo", color = AppColors.error) }
            },
            dismissButton = { TextButton(onClick = { showConfirm.value = false }) { Text("Conservar horario") } },
            title = { Text(schedule.name) },
            text = { Text("Es tu horario oficial: ¿lo eliminas de este dispositivo?") },
        )
    }
}

/** The main view's list: the schedules to pick from, the day, its classes and the schedule's actions. */
fun LazyListScope.scheduleListItems(
    selectedSchedule: Schedule, schedules: List<Schedule>, selectedDay: MutableState<AcademicDay>, dayClasses: List<*>,
    onScheduleSelected: (Schedule) -> Unit, styles: Map<*, *>, pendingDelete: MutableState<Schedule?>,
    editingSchedule: MutableState<Schedule?>, onDeleteSchedule: (Schedule) -> Unit, showEditor: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
) {
    // The row of schedules reports a pick through `picked`. The effect runs when the key changes,
    // so picking the schedule already in `picked` again does not call `onScheduleSelected` a
    // second time.
    item {
        val picked = remember { mutableStateOf<Schedule?>(null) }
        LaunchedEffect(picked.value) { picked.value?.let(onScheduleSelected) }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(schedules.size) { index -> ScheduleItemList(schedules, selectedSchedule, picked)(this, index) }
        }
    }
    item { ScheduleDayContent(selectedSchedule, selectedDay) }
    item { ActiveDayContent(selectedSchedule, selectedDay) }
    // Each row casts its element to ScheduleClass. The style is looked up by the normalized
    // subject, and a missing style passes null to getSubjectColor.
    items(dayClasses.size) { index ->
        val scheduleClass = dayClasses[index] as ScheduleClass
        // Outside ScheduleRoute's provider this is the default lambda, which does nothing.
        val openTeacher = LocalTeacherRequest.current
        val style = styles[SubjectNormalizer.normalize(scheduleClass.subject)] as SubjectStyle?
        ScheduleClassCard(
            scheduleClass, getSubjectColor(style, scheduleClass.subject),
            onEdit = {
                editingSchedule.value = selectedSchedule
                showEditor.value = true
            },
            onDelete = {
                editingSchedule.value = selectedSchedule
                showEditor.value = true
            },
            onToggle = { openTeacher(scheduleClass.subject) },
        )
    }
    // Both buttons act on the schedule shown. Delete only parks it and raises the flag;
    // ScheduleRoute's dialog does the deleting.
    item {
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedButton(onClick = {
                editingSchedule.value = selectedSchedule
                showEditor.value = true
            }, modifier = Modifier.testTag("edit_schedule")) { Text("Editar horario") }
            TextButton(onClick = {
                pendingDelete.value = selectedSchedule
                showDeleteDialog.value = true
            }) { Text("Eliminar", color = AppColors.error) }
        }
    }
}

/** The main view's header: its title and the button that opens the schedules. */
@Composable
fun ScheduleHeader(onAction: () -> Unit) {
    // The title box takes all the remaining width, which pushes the button to the right edge.
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(Modifier.weight(1f)) { ScheduleComposables(27)() }
        OutlinedButton(onClick = onAction, modifier = Modifier.testTag("open_schedules")) { Text("Horarios") }
    }
}

/** The class editor's preview of the class being edited. */
@Composable
fun ScheduleSummaryCard(
    color: Color, isBreak: MutableState<Boolean>, subject: MutableState<String>, days: MutableState<Set<AcademicDay>>,
    start: MutableState<String>, end: MutableState<String>,
) = AppCard { ScheduleHeader(color, isBreak, subject, days, start, end).invoke() }

/** The class editor's form in its card. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ScheduleClassEditor(
    subject: MutableState<String>, error: MutableState<String?>, subjectAsText: MutableState<Boolean>,
    selectedDays: MutableState<Set<AcademicDay>>, scheduleClass: ScheduleClass?, start: MutableState<String>,
    end: MutableState<String>, isBreak: MutableState<Boolean>, onSave: (List<ScheduleClass>) -> Unit, days: Set<AcademicDay>,
    context: Context, subjectsMenu: MutableState<Boolean>, subjects: ArrayList<String>,
) {
    // The unchecked casts pass the typed states and `onSave` into ScheduleEditorContent2's untyped
    // parameters; a state that is not an s1.s0_2 at runtime throws ClassCastException here.
    ScheduleEditorContent2(
        subject as s1.s0_2<Any?>, error as s1.s0_2<Any?>, subjectAsText as s1.s0_2<Any?>, selectedDays as s1.s0_2<Any?>,
        scheduleClass, start as s1.s0_2<Any?>, end as s1.s0_2<Any?>, isBreak as s1.s0_2<Any?>, onSave as (Any?) -> Unit,
        days, context, subjectsMenu as s1.s0_2<Any?>, subjects, 1,
    ).invoke(null, currentComposer, 0)
}

/** The space under the class editor's form. */
@Composable
fun ScheduleListFooter() = androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 96.dp))

/** The day header's mascot mark. */
@Composable
fun EmptyStateIcon() = ScheduleComposables(10)()

/** The ways to create a schedule: a photo read by Gemini or on the device, a template, or a blank one. */
@Composable
fun ScheduleOptions(
    expanded: Boolean, quota: GeminiQuota?, quotaState: ScheduleSelectionState?, onBlank: () -> Unit, onUseGemini: () -> Unit,
    onUseLocal: () -> Unit, onUseTemplates: () -> Unit,
) {
    // Picks the Gemini card's hint from the quota state. AVAILABLE with 3 remaining reads "Te
    // quedan 3 lecturas hoy", and a null quota shows 0. Any other state, null included, shows the
    // general hint.
    val geminiHint = when (quotaState) {
        ScheduleSelectionState.EXHAUSTED -> "Agotaste las lecturas de hoy"
        ScheduleSelectionState.AVAILABLE -> "Te quedan ${quota?.remaining ?: 0} lecturas hoy"
        else -> "Mejor para horarios con formatos difíciles"
    }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ScheduleComposables(17)()
        ClickableCard("Leer con Gemini", geminiHint, Modifier.fillMaxWidth(), onUseGemini)
        ClickableCard("Leer en el dispositivo", "Sin conexión, con el texto de la foto", Modifier.fillMaxWidth(), onUseLocal)
        ClickableCard("Crea tu horario con una plantilla", "Elige la estructura de tu semana", Modifier.fillMaxWidth(), onUseTemplates)
        // The blank option appears only when `expanded` is true.
        if (expanded) ClickableCard("Crear horario", "Empieza en blanco", Modifier.fillMaxWidth(), onBlank)
    }
}

/** The templates: five days, three days, or as many as the student picks. */
@Composable
fun TemplateChoices(onAdd: (ScheduleTemplateKind) -> Unit) {
    // Each card reports its template kind; what happens next is up to the `onAdd` caller.
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ClickableCard("Cinco días", "De lunes a viernes", Modifier.fillMaxWidth()) { onAdd(ScheduleTemplateKind.FIVE_DAYS) }
        ClickableCard("Tres días", "Elige tres días", Modifier.fillMaxWidth()) { onAdd(ScheduleTemplateKind.THREE_DAYS) }
        ClickableCard("Personalizada", "Elige cuántos días y cuáles", Modifier.fillMaxWidth()) { onAdd(ScheduleTemplateKind.CUSTOM) }
    }
}

/** A template's days: the day count of a custom one, the days, and the policy's check. */
@Composable
fun TemplateDays(
    kind: ScheduleTemplateKind, selected: Set<AcademicDay>, count: Int, dayCount: Int, onDayCountChange: Function1<*, *>,
    onToggle: Function2<*, *, *>, onConfirm: Function0<*>,
) {
    Column(Modifier.fillMaxSize()) {
        // The list content is FilterListBuilder cast to a LazyListScope receiver. It gets the
        // weight, so the policy message below always keeps its place.
        LazyColumn(Modifier.weight(1f), contentPadding = PaddingValues(16.dp), content = FilterListBuilder(kind, dayCount, onDayCountChange, selected, onToggle, count, onConfirm) as LazyListScope.() -> Unit)
        // Shows the policy's message while the selected days don't fit the template; a null result
        // hides it.
        ScheduleTemplatePolicy.daySelectionError(kind, selected)?.let { Text(it, Modifier.padding(16.dp), color = AppColors.textSecondary) }
    }
}

/** The new schedule's name and classes; a tap on a class edits it, and the draft card saves it. */
@Composable
fun TemplateNameForm(
    name: String, onNameChange: (String) -> Unit, days: Set<AcademicDay>, classes: List<ScheduleClass>, onAddClass: () -> Unit,
    onEditClass: (ScheduleClass?) -> Unit, onRemoveClass: (ScheduleClass) -> Unit, onSubmit: () -> Unit,
) {
    LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item { ScheduleNameFieldContent(1, name, onNameChange)(this, currentComposer, 0) }
        // Days sorted by their `index` and joined with " · "; an empty set shows an empty line.
        item { Text(days.sortedBy { it.index }.joinToString(" · ") { it.displayName }, color = AppColors.textSecondary) }
        item { ScheduleClassesItem(classes, onSubmit, onRemoveClass, onEditClass) }
        item { OutlinedButton(onClick = onAddClass) { Text("Agregar clase") } }
    }
}

/** The new schedule's panel: back, its title and the current step. */
@Composable
fun NewSchedulePanel(onBack: () -> Unit, title: String?, subtitle: String?, content: Function2<Composer, Int, Any?>) {
    // Full-screen panel tagged "new_schedule"; `title` and `subtitle` may be null, and a null
    // title shows as empty text.
    Surface(Modifier.fillMaxSize().testTag("new_schedule"), color = AppColors.background) {
        Column {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Volver") }
                Text(title.orEmpty(), fontWeight = FontWeight.SemiBold)
            }
            subtitle?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = AppColors.textSecondary) }
            // The step content gets the weight, so it fills the space under the header and the
            // optional subtitle.
            Box(Modifier.weight(1f)) { content(currentComposer, 0) }
        }
    }
}

/** A section of the template form: its title over its content. */
@Composable
fun TemplateFormSection(title: String, content: Any) {
    // `content` must be either a DaySelectorContent or a composable lambda with an Any receiver;
    // any other type fails the cast.
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SectionTitle(title)
        @Suppress("UNCHECKED_CAST")
        when (content) {
            is DaySelectorContent -> content.invoke(Unit)
            else -> (content as @Composable Any.() -> Unit).invoke(Unit)
        }
    }
}

/** The template's draft card around its classes. */
@Composable
fun TemplateDraftCard(content: @Composable ColumnScope.() -> Unit) {
    // The caller's content runs in a padded Column inside AppCard.
    AppCard { Column(Modifier.padding(16.dp), content = content) }
}

/** The camera on the schedule's photo: its preview, and the button that takes it into [file]. */
@Composable
fun ScanImageScreen(file: File, onCaptured: () -> Unit, onCancel: () -> Unit) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // ProcessCameraProvider.getInstance returns a ListenableFuture; remembering it asks for it
    // once for this screen's composition.
    val cameraProvider = remember { ProcessCameraProvider.getInstance(context) }
    // The preview factory gets these two states: `capture` to keep the use case for the shutter
    // button, `status` to report a message shown in red below.
    val capture = remember { mutableStateOf<ImageCapture?>(null) }
    val status = remember { mutableStateOf<String?>(null) }
    // `savedAt` is handed to the capture listener along with `onCaptured`.
    val savedAt = remember { mutableStateOf(0L) }
    Dialog(onDismissRequest = onCancel, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize(), color = AppColors.background) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                AndroidView(
                    factory = { createScanPreviewView(it, cameraProvider, lifecycleOwner, capture, status) },
                    modifier = Modifier.fillMaxWidth().aspectRatio(3f / 4f),
                )
                status.value?.let { Text(it, color = AppColors.error) }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    TextButton(onClick = onCancel) { ScreenLambda.cancelPhotoButton.b(this, currentComposer, 0) }
                    // Before the preview sets `capture`, the tap does nothing. The capture
                    // callbacks run on the main executor, so `onCaptured` can change Compose
                    // state.
                    Button(onClick = {
                        capture.value?.takePicture(CameraCallback(file), ContextCompat.getMainExecutor(context), CameraListener(8, onCaptured, savedAt))
                    }, modifier = Modifier.testTag("take_photo")) { ScreenLambda.takePhotoButton.b(this, currentComposer, 0) }
                }
            }
        }
    }
}

/** The review of a schedule read from a photo: its name, its days' classes and what needs a look. */
@Composable
fun ImportReview(schedule: Schedule, onSave: (Schedule) -> Unit, onDiscard: () -> Unit) {
    // The name field is keyed on the schedule id, so a new import starts from its own name.
    val name = remember(schedule.id) { mutableStateOf(schedule.name) }
    // Recomputed on each composition; the overlap divider and the save button's label both depend
    // on it.
    val overlaps = ScheduleValidator.overlaps(schedule)
    Dialog(onDismissRequest = onDiscard, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize().testTag("import_review"), color = AppColors.background) {
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                item { ScheduleNameFieldContent(1, name.value) { value: String -> name.value = value }(this, currentComposer, 0) }
                // The hint shows when any active day has no classes, for example active days
                // Monday and Tuesday with classes only on Monday.
                if (schedule.activeDays.any { day -> schedule.classes.none { it.day == day } }) {
                    item { ScreenLambda.noClassesHint.b(this, currentComposer, 0) }
                }
                if (overlaps.isNotEmpty()) item { ScreenLambda.affectedClassesDivider.b(this, currentComposer, 0) }
                item { ScreenLambda.classesPerDay.b(this, currentComposer, 0) }
                items(schedule.classes.size) { index ->
                    val scheduleClass = schedule.classes[index]
                    AppCard {
                        // Each class card composes two ClassActionContent parts; the first one's
                        // variant (5 or 6) depends on whether the class is a break.
                        ClassActionContent(scheduleClass, if (scheduleClass.isBreak) 5 else 6)()
                        ClassActionContent(scheduleClass, 4)()
                    }
                }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        TextButton(onClick = onDiscard) { ScreenLambda.cancelTextButton.b(this, currentComposer, 0) }
                        // An overlap is kept only on purpose: the button says so.
                        Button(onClick = { onSave(schedule.copy(name = name.value.trim())) }, modifier = Modifier.testTag("save_import")) {
                            if (overlaps.isEmpty()) Text("Guardar horario") else ScreenLambda.saveAnyway.b(this, currentComposer, 0)
                        }
                    }
                }
            }
        }
    }
}

/** A photo's reading in progress, or its error with a retry. */
@Composable
fun ImportProgress(stage: String?, error: String?, onRetry: () -> Unit, onCancel: () -> Unit) {
    // Retry appears only with an error. The text shows the error first, then the stage, and empty
    // text when both are null.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { if (error != null) TextButton(onClick = onRetry) { ScreenLambda.retryButton.b(this, currentComposer, 0) } },
        dismissButton = { TextButton(onClick = onCancel) { ScreenLambda.cancelTextButton.b(this, currentComposer, 0) } },
        title = { ScheduleComposables(17)() },
        text = { Text(error ?: stage.orEmpty()) },
    )
}

/** Opens the teacher of a subject: the class cards of the day view ask for it. */
val LocalTeacherRequest = staticCompositionLocalOf<(String) -> Unit> { {} }

/**
 * A subject's teacher: the contact form (FormSectionContent's teacher fields) and, once saved, the
 * actions that write, call or copy (ScheduleContent4's contact actions).
 */
@Composable
fun TeacherContactSheet(subject: String, contact: TeacherContact?, onSave: (TeacherContact) -> Unit, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // The fields are keyed on the subject and seeded from the saved contact, with empty text when
    // there is none.
    val name = remember(subject) { mutableStateOf(contact?.name.orEmpty()) }
    val email = remember(subject) { mutableStateOf(contact?.email.orEmpty()) }
    val phone = remember(subject) { mutableStateOf(contact?.phone.orEmpty()) }
    // Holds the copy menu's open state for ScheduleContent4.
    val copyMenu = remember { mutableStateOf(false) }
    // runCatching swallows a failed startActivity, such as ActivityNotFoundException when no app
    // handles the Uri, so the sheet stays open without crashing.
    val open = { intent: Intent -> runCatching { context.startActivity(intent) } }
    FormDialog(subject, onDismiss, "Cancelar") {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            FormSectionContent(
                contact == null, name.value, { name.value = it as String }, email.value, { email.value = it as String },
                phone.value, { phone.value = it as String },
            ).invoke(currentComposer, 0)
            // The saved contact is keyed by subjectKeyOf(subject) and keeps the earlier notes, or
            // empty notes for a new one; the sheet then closes.
            Button(onClick = {
                onSave(TeacherContact(subjectKeyOf(subject), name.value, email.value, phone.value, contact?.notes.orEmpty()))
                onDismiss()
            }, modifier = Modifier.fillMaxWidth().testTag("save_teacher")) { Text("Guardar") }
            // The write and call actions appear only for a saved contact. They build mailto: and
            // tel: Uris from the stored email and phone, not from the fields being edited.
            if (contact != null) {
                ScheduleContent4(
                    contact.email, { open(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contact.email))) },
                    contact.phone, contact.phone, contact.notes, { open(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact.phone))) },
                    copyMenu, clipboard, context,
                ).invoke(currentComposer, 0)
            }
        }
    }
}
