package app.academic.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.exams.ui.ColorTokens

// The headers of the task editor and of the task detail.

/** Whether the editor is saving. */
fun readSavingState(isSaving: MutableState<Boolean>): Boolean = isSaving.value

/**
 * The editor's header: close, [title] and the save button, which needs a valid form ([isValid]),
 * an enabled editor and no save running.
 */
@Composable
fun TaskEditorFormHeader(
    title: String,
    isSaving: Boolean,
    isValid: Boolean,
    isEnabled: Boolean,
    fieldsEnabled: Boolean,
    saveLabel: String,
    onClose: () -> Unit,
    onSave: () -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClose, enabled = fieldsEnabled) { Icon(Icons.Filled.Close, "Cerrar") }
        Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        Button(onSave, enabled = isValid && isEnabled && !isSaving) { Text(saveLabel) }
    }
}

/** The detail's header: back, then edit and delete when the task can be changed here. */
@Composable
fun TaskDetailHeader(onEdit: () -> Unit, onDelete: () -> Unit, isEditable: Boolean, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Volver", tint = ColorTokens.accent) }
        Text("Tarea", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        if (isEditable) {
            IconButton(onEdit) { Icon(Icons.Outlined.Edit, "Editar tarea") }
            IconButton(onDelete) { Icon(Icons.Outlined.Delete, "Eliminar tarea", tint = ColorTokens.danger) }
        }
    }
}
