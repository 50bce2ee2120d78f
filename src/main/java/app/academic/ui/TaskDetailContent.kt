/*
 * Draws a task detail screen as a composable that takes outer padding: a TaskDetailHeader sits
 * above a centered lazy list of the task's content. The constructor holds the task, its id,
 * attachments, context, callbacks and the MutableState holders. The header and the list receive
 * the same completedState and expandedState objects. The action objects and the list content are
 * built inside remember, keyed on values they capture, so each is rebuilt only when one of its
 * keys changes.
 */
package app.academic.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.academic.common.StateToggleAction
import app.academic.components.TaskDetailHeader
import com.belmelix.model.AcademicTask
import java.util.ArrayList

class TaskDetailContent(
    private val onToggle: (Any?) -> Any?,
    private val completedState: MutableState<Boolean>,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
    private val isEditable: Boolean,
    private val expandedState: MutableState<Boolean>,
    private val task: AcademicTask,
    private val taskId: Long,
    private val onStatusChange: (Any?) -> Any?,
    private val attachments: ArrayList<*>,
    private val navController: d.k_2,
    private val context: Context,
    private val titleInput: MutableState<String>,
    private val notesInput: MutableState<String>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // fillMaxSize comes before padding, so the Column fills the whole area and its content is
        // inset by the given padding.
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            val headerAction =
                remember(onToggle, completedState, onEdit) {
                    // The keys are the three values this action captures. A change to any of them
                    // yields a new TaskHeaderAction, and otherwise the same instance survives
                    // recomposition.
                    TaskHeaderAction(onToggle, onEdit, completedState, 1)
                }
            val stateAction =
                remember(onToggle, completedState, expandedState) {
                    StateToggleAction(onToggle, completedState, expandedState, 1)
                }
            // onDelete and isEditable are passed straight through. Only the two actions are
            // wrapped in remember.
            TaskDetailHeader(headerAction, onDelete, isEditable, stateAction)

            // notesInput is captured but not a key
            val items =
                remember(
                    task,
                    taskId,
                    isEditable,
                    onStatusChange,
                    attachments,
                    navController,
                    context,
                    titleInput,
                    expandedState,
                    completedState,
                ) {
                    // The argument order differs from the key list: here onStatusChange comes
                    // before isEditable, notesInput before titleInput, and completedState before
                    // expandedState. Follow TaskDetailItems' parameter order when editing.
                    TaskDetailItems(
                        task,
                        taskId,
                        onStatusChange,
                        isEditable,
                        attachments,
                        navController,
                        context,
                        notesInput,
                        titleInput,
                        completedState,
                        expandedState,
                    )
                }
            // widthIn caps the list at 720dp and align centers it in the Column on wide screens.
            // It uses 16dp padding and 16dp spacing between items. The test tag
            // "task-detail-content" gives UI tests a fixed handle.
            LazyColumn(
                modifier =
                    Modifier.widthIn(max = 720.dp)
                        .fillMaxSize()
                        .align(Alignment.CenterHorizontally)
                        .testTag("task-detail-content"),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = items,
            )
        }
    }
}
