/*
 * Builds the task detail's pieces: the edit action, the checklist toggle, the list handed to
 * TaskDetailContent2, the status and checklist cards, the documents card and the private note. The
 * detail's MutableStates carry everything between these pieces and their callers. openAttachment
 * holds the id of the document whose menu is open, and null closes every menu. deleteAsked, once
 * set by a menu's delete entry, hides that menu. noteEdited is set when the note is typed in and
 * is read by TaskHeaderAction, which hands it to onLeave before onEdit runs.
 */
package app.academic.ui

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens
import app.exams.ui.SectionCard
import com.belmelix.model.AcademicTask
import com.belmelix.model.ChecklistItem
import com.belmelix.model.TaskAttachment

// The task detail's parts that TaskDetailContent and TaskDetailContent2 name: the header actions,
// the status card and checklist (AcademicTaskContent), the documents and the private note.

/** At most this many documents are attached to one task. */
const val MAX_ATTACHMENTS = 10

/** The detail's edit action: leaves the detail ([onLeave] saves an edited note first) and opens the editor. */
class TaskHeaderAction(
    private val onLeave: (Any?) -> Any?,
    private val onEdit: () -> Unit,
    private val noteEdited: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    /**
     * onLeave gets the edited flag before onEdit runs, so whatever it does with an edited note
     * happens before the editor opens.
     */
    override fun invoke() {
        onLeave(noteEdited.value)
        onEdit()
    }
}

/** Ticks or unticks one step of [task]'s checklist and hands the changed task on. */
class ChecklistItemToggle(
    private val task: AcademicTask,
    private val onUpdate: (AcademicTask) -> Unit,
    private val index: Int,
    private val item: ChecklistItem,
) : () -> Unit {
    /**
     * Changes a copy of the checklist, so the task held here keeps its list. Toggling item 2 with
     * completed = false writes a copy with completed = true at index 2. An index outside the list
     * throws IndexOutOfBoundsException from set.
     */
    override fun invoke() {
        val checklist = task.checklist.toMutableList()
        checklist[index] = item.copy(completed = !item.completed)
        // The changed task is stamped with the current time before it is handed to onUpdate.
        onUpdate(task.copy(checklist = checklist, updatedAtEpochMillis = System.currentTimeMillis()))
    }
}

/**
 * The detail's list (TaskDetailContent2) with the detail's states in its order: the note, the
 * document whose actions are open, whether the note was edited and whether a document's deletion
 * is asked.
 */
fun TaskDetailItems(
    task: AcademicTask,
    taskId: Long,
    onUpdate: (Any?) -> Any?,
    editable: Boolean,
    attachments: ArrayList<*>,
    launcher: d.k_2,
    context: Context,
    noteInput: MutableState<String>,
    openAttachment: MutableState<String>,
    noteEdited: MutableState<Boolean>,
    deleteAttachmentAsked: MutableState<Boolean>,
): (LazyListScope) -> Unit {
    // The states are reordered for TaskDetailContent2: openAttachment, deleteAttachmentAsked,
    // noteEdited, then noteInput. Changing either signature means keeping this mapping in step.
    // The unchecked cast of onUpdate is not checked at runtime, so a mismatched function fails
    // only when it is called.
    @Suppress("UNCHECKED_CAST")
    return TaskDetailContent2(
        task, taskId, onUpdate as (AcademicTask) -> Unit, editable, attachments, launcher, context,
        openAttachment, deleteAttachmentAsked, noteEdited, noteInput,
    )
}

/** The status and priority card (AcademicTaskContent's kind 0). */
@Composable
fun LazyItemScope.TaskInfoSection(task: AcademicTask, onUpdate: (AcademicTask) -> Unit, editable: Boolean) {
    // This passes onUpdate before editable, and ChecklistSection passes them the other way round;
    // the two orders are what pick kind 0 or kind 1. The content is invoked directly with this
    // scope and the current composer.
    @Suppress("UNCHECKED_CAST")
    AcademicTaskContent(task, onUpdate as (Any?) -> Any?, editable).invoke(this, currentComposer, 0)
}

/** The checklist card (AcademicTaskContent's kind 1). */
@Composable
fun LazyItemScope.ChecklistSection(task: AcademicTask, editable: Boolean, onUpdate: (AcademicTask) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    AcademicTaskContent(task, editable, onUpdate as (Any?) -> Any?).invoke(this, currentComposer, 0)
}

/**
 * The documents: each one opens its actions (open, share, delete); the button adds one through
 * the document picker while there are fewer than [MAX_ATTACHMENTS].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PlannerItemContent(
    attachments: ArrayList<*>,
    launcher: d.k_2,
    context: Context,
    openAttachment: MutableState<String>,
    deleteAsked: MutableState<Boolean>,
) {
    // Viewing the state as nullable lets the menu's dismiss write null, which matches no
    // document's id.
    val open = openAttachment as MutableState<String?>
    SectionCard(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Documentos", fontWeight = FontWeight.SemiBold, color = ColorTokens.textPrimary)
                (attachments as List<TaskAttachment>).forEach { attachment ->
                    Box {
                        // Tapping a row stores its id, which opens only that document's menu. The
                        // test tag is built from the file name.
                        Row(
                            Modifier.fillMaxWidth().heightIn(min = 44.dp).clickable { open.value = attachment.id }
                                .testTag("attachment-${attachment.fileName}"),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(Icons.Filled.AttachFile, null, tint = ColorTokens.textSecondary)
                            Text(attachment.fileName, color = ColorTokens.textPrimary, modifier = Modifier.weight(1f).padding(start = 8.dp))
                            // The size is rounded up to whole kilobytes: 0 bytes gives 0 KB, 1 and
                            // 1024 give 1 KB, and 1025 gives 2 KB.
                            Text("${(attachment.sizeBytes + 1023) / 1024} KB", color = ColorTokens.textSecondary, fontSize = 12.sp)
                        }
                        // The menu shows only for the open document and only while no deletion is
                        // asked. The delete entry sets deleteAsked but leaves the id in place, so
                        // the document stays identified while its menu hides.
                        DropdownMenu(open.value == attachment.id && !deleteAsked.value, { open.value = null }) {
                            DropdownMenuItem(
                                ComposeSlotContent.openText as @Composable () -> Unit,
                                ShareAttachmentAction(attachment, open, context, 0) as () -> Unit,
                                leadingIcon = ComposeSlotContent.openIcon as @Composable () -> Unit,
                            )
                            DropdownMenuItem(
                                ComposeSlotContent.shareText as @Composable () -> Unit,
                                ShareAttachmentAction(attachment, open, context, 1) as () -> Unit,
                                leadingIcon = ComposeSlotContent.shareIcon as @Composable () -> Unit,
                            )
                            DropdownMenuItem(
                                ComposeSlotContent.deleteText as @Composable () -> Unit,
                                { deleteAsked.value = true },
                                leadingIcon = ComposeSlotContent.deleteIcon as @Composable () -> Unit,
                            )
                        }
                    }
                }
                // With 9 documents the button is enabled. At 10 or more it is disabled and the
                // limit text is shown.
                val full = attachments.size >= MAX_ATTACHMENTS
                OutlinedButton(
                    { (launcher as ActivityResultLauncher<Array<String>>).launch(arrayOf("*/*")) },
                    enabled = !full,
                ) { Text("Adjuntar documento") }
                if (full) Text("Puedes adjuntar hasta $MAX_ATTACHMENTS documentos.", color = ColorTokens.textSecondary, fontSize = 12.sp)
            }
    }
}

/** The private note: its text ([note]); typing marks it edited. */
@Composable
fun ScheduleFormContent(edited: MutableState<Boolean>, note: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text("Notas privadas", fontWeight = FontWeight.SemiBold, color = ColorTokens.textPrimary)
        // Each change stores the text and then marks the note edited. Nothing here resets the
        // flag, so it stays true even if the text is typed back to what it was.
        OutlinedTextField(
            value = note.value,
            onValueChange = {
                note.value = it
                edited.value = true
            },
            modifier = Modifier.fillMaxWidth().heightIn(min = 96.dp).testTag("task-note"),
            placeholder = ComposeSlotContent.privateNotesPlaceholder as @Composable () -> Unit,
        )
    }
}

@Composable
fun TaskDetailFooter() {
    Text(
        "Las notas y los documentos se guardan solo en este dispositivo.",
        color = ColorTokens.textSecondary,
        fontSize = 12.sp,
    )
}
