package app.academic.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.sp
import app.exams.ui.ColorTokens

// The task note's parts that SubjectEditorContent's notes mode names.

/** The note field's placeholder: ComposeSlotContent's. */
val NotesPlaceholder = ComposeSlotContent.privateNotesPlaceholder as @Composable () -> Unit

/** Shown beside the notes' title while the note is saved. */
val NotesSavedIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text("Guardado", color = ColorTokens.textSecondary, fontSize = 12.sp)
}

/** LambdaBundle's semantics blocks (kind 0: the note field, "Notas privadas"). */
@Suppress("UNCHECKED_CAST")
fun SemanticsAction(kind: Int) = LambdaBundle(kind) as SemanticsPropertyReceiver.() -> Unit
