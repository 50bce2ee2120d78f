/*
 * Renders the task editor as a form header with title, save state and close/save callbacks, above
 * a lazily built list of form fields. A single instance carries every input, and mode picks the
 * layout. Mode 0 draws the bare editor, while any other mode draws a rounded sheet surface. That
 * surface builds a second instance with identical arguments and mode 0, then invokes it inside.
 * The isValid holder read by the header is the same object handed to TaskListBuilder, so both
 * sides see one validity flag.
 */
package app.academic.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.academic.components.TaskEditorFormHeader
import app.academic.components.readSavingState
import app.schedule.ui.TaskListBuilder
import app.exams.ui.ComponentTokens
import com.belmelix.model.AcademicTask

/**
 * The constructor only stores its arguments, and nothing is computed until invoke runs inside a
 * composition. The instance keeps no state of its own beyond the holders it is given.
 */
class TaskEditorContent2(
    private val isNew: Boolean,
    private val isEnabled: Boolean,
    private val onClose: () -> Unit,
    private val onSave: () -> Unit,
    private val files: List<Any?>,
    private val context: Context,
    private val titleState: String,
    private val hasReminder: Boolean,
    private val task: AcademicTask,
    private val links: List<Any?>,
    private val attributes: Map<Any?, Any?>,
    private val tags: List<Any?>,
    private val isLocked: Boolean,
    private val isArchived: Boolean,
    private val notes: String,
    private val isSaving: MutableState<Boolean>,
    private val isValid: MutableState<Boolean>,
    private val dueDateState: MutableState<Any?>,
    private val priorityState: MutableState<Any?>,
    private val reminderState: MutableState<Any?>,
    private val categoryState: MutableState<Any?>,
    private val descriptionState: MutableState<Any?>,
    private val attachmentState: MutableState<Any?>,
    private val statusState: MutableState<Any?>,
    private val selectedState: MutableState<Any?>,
    private val pickerState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val titleStateHolder: MutableState<Any?>,
    private val mode: Int,
) {

    // Mode 0 renders the editor body; any other mode wraps that body in the sheet surface.
    @Composable
    operator fun invoke() {
        // Any mode other than 0, not just 1, selects the sheet layout.
        when (mode) {
            0 -> {
                Column {
                    val title = if (isNew) "Nueva Tarea" else "Editar tarea"
                    // Fields stay editable for a new task even while saving, and an existing task
                    // locks them only while isSaving is true.
                    val enableFields = isNew || !isSaving.value
                    // The in-progress label appears only for an existing task that is saving: a
                    // new task while saving shows "Guardar", an existing task while saving shows
                    // "Guardando…", and an existing idle task shows "Guardar".
                    val saveLabel = if (isNew) {
                        "Guardar"
                    } else if (isSaving.value) {
                        "Guardando…"
                    } else {
                        "Guardar"
                    }

                    // Reading isSaving.value and isValid.value in this scope subscribes it to both
                    // holders. The header therefore recomposes whenever saving starts or stops or
                    // validity flips.
                    TaskEditorFormHeader(
                        title,
                        readSavingState(isSaving),
                        isValid.value,
                        isEnabled,
                        enableFields,
                        saveLabel,
                        onClose,
                        onSave,
                    )
                    // The test tag gives UI tests a stable handle on the scrolling field list.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().testTag("task-editor-content"),
                        contentPadding = PaddingValues(
                            horizontal = ComponentTokens.contentHorizontalPadding,
                            vertical = ComponentTokens.contentVerticalPadding,
                        ),
                        verticalArrangement = Arrangement.spacedBy(ComponentTokens.itemSpacing),
                        content = remember(
                            isNew,
                            files,
                            context,
                            titleState,
                            hasReminder,
                            task,
                            links,
                            attributes,
                            tags,
                            isLocked,
                            isArchived,
                            notes,
                        ) {
                            // The builder is remembered against the listed keys only. A change to
                            // a state holder instance, isEnabled, onClose or onSave leaves the
                            // earlier builder in place, along with the holders it captured, until
                            // one of the keys changes.
                            TaskListBuilder(
                                isNew,
                                files,
                                hasReminder,
                                task,
                                isArchived,
                                notes,
                                context,
                                dueDateState,
                                priorityState,
                                reminderState,
                                categoryState,
                                descriptionState,
                                titleState,
                                attachmentState,
                                links,
                                attributes,
                                statusState,
                                selectedState,
                                tags,
                                pickerState,
                                errorState,
                                isLocked,
                                titleStateHolder,
                                isValid,
                            )
                        },
                    )
                }
            }

            else -> {
                // widthIn before fillMaxWidth caps the sheet, so it fills the width only up to
                // sheetMaxWidth. fillMaxHeight(0.94f) takes 94% of the available height, for
                // example 752 dp of 800 dp. imePadding comes last, so the keyboard inset shrinks
                // the area inside the horizontal padding.
                Surface(
                    modifier = Modifier
                        .widthIn(max = ComponentTokens.sheetMaxWidth)
                        .fillMaxWidth()
                        .fillMaxHeight(0.94f)
                        .padding(horizontal = ComponentTokens.sheetHorizontalPadding)
                        .imePadding(),
                    shape = RoundedCornerShape(
                        topStart = ComponentTokens.sheetTopCornerRadius,
                        topEnd = ComponentTokens.sheetTopCornerRadius,
                        bottomEnd = ComponentTokens.sheetBottomCornerRadius,
                        bottomStart = ComponentTokens.sheetBottomCornerRadius,
                    ),
                    color = Color(0xFFF5F4F8),
                    shadowElevation = 16.dp,
                ) {
                    // The mode is fixed at 0 here so the nested instance renders the body. Passing
                    // the outer mode would nest another surface without end.
                    TaskEditorContent2(
                        isNew,
                        isEnabled,
                        onClose,
                        onSave,
                        files,
                        context,
                        titleState,
                        hasReminder,
                        task,
                        links,
                        attributes,
                        tags,
                        isLocked,
                        isArchived,
                        notes,
                        isSaving,
                        isValid,
                        dueDateState,
                        priorityState,
                        reminderState,
                        categoryState,
                        descriptionState,
                        attachmentState,
                        statusState,
                        selectedState,
                        pickerState,
                        errorState,
                        titleStateHolder,
                        0,
                    )()
                }
            }
        }
    }
}
