/*
 * Lays out the exam editing sheet. A rounded surface below the top edge hosts a variant-0 copy,
 * which draws a header row above a lazy list of editor fields. The left header button calls onSave
 * directly. The heading reflects whether the exam already has a title. The right button runs an
 * ExamSaveAction built from the form states. Every field is a MutableState owned by the caller, so
 * the editor list and the save action read and write the same values.
 */
package app.academic.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.ui.HeaderButtonContent
import app.exams.ui.ColorTokens
import app.exams.ui.ElevationTokens
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamType
import com.belmelix.model.Schedule
import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 renders the header bar and the editor list of the exam form;
 * any other variant renders the surface that hosts them.
 */
class ExamFormContent(
    private val title: MutableState<String>,
    private val schedules: List<Schedule>,
    private val description: MutableState<String>,
    private val examDate: MutableState<ExamType>,
    private val examTime: MutableState<LocalDateTime>,
    private val context: Context,
    private val examTypeState: MutableState<Boolean>,
    private val locationState: MutableState<String>,
    private val reminderState: MutableState<String>,
    private val onSave: () -> Unit,
    private val compact: Boolean,
    private val exam: AcademicExam,
    private val schedule: Schedule?,
    private val scope: CoroutineScope,
    private val pickerContent: (Any?, Any?) -> Unit,
    private val onConfirm: () -> Unit,
    private val isAllDay: MutableState<Boolean>,
    private val isSaving: MutableState<Boolean>,
    private val variant: Int
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
        FormBody()
            }
            else -> {
        Surface(
            modifier = Modifier.fillMaxSize().padding(top = 58.dp).imePadding(),
            shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
            color = Color(0xFFF5F4F8),
            shadowElevation = 16.dp
        ) {
            // Every constructor argument is passed on unchanged except the variant, so both levels
            // share one set of states and callbacks.
            ExamFormContent(title, schedules, description, examDate, examTime, context, examTypeState, locationState, reminderState, onSave, compact, exam, schedule, scope, pickerContent, onConfirm, isAllDay, isSaving, 0)()
        }
            }
        }
    }

    @Composable
    private fun FormBody() {
        Column {
            // With weights 1, 1.8 and 1, the heading gets 1.8 of 3.8 parts, about 47% of the row,
            // and each button about 26%.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .background(ColorTokens.Surface, RectangleShape)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(
                    onClick = onSave,
                    modifier = Modifier.weight(1.0F).heightIn(min = 48.dp),
                    contentPadding = PaddingValues(horizontal = if (compact) 0.dp else 8.dp)
                ) {
                    HeaderButtonContent(5, compact)(this)
                }
                // The heading depends on exam.title being blank.
                Text(
                    if (exam.title.isBlank()) "Nuevo examen" else "Editar examen",
                    Modifier.weight(1.8F),
                    fontSize = if (compact) 16.sp else 20.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // Save is enabled only when title and description both contain non-whitespace text
                // and no save is running. For example, a title made only of spaces keeps it
                // disabled.
                val canSave = !title.value.isBlank() && !description.value.isBlank() && !isSaving.value
                TextButton(
                    onClick = remember(title, description, reminderState, exam, examTime, schedule, examTypeState, examDate, locationState, scope, pickerContent, onConfirm, isAllDay) {
                        ExamSaveAction(exam, schedule, scope, title, description, isSaving, reminderState, examTime, examTypeState, examDate, locationState, pickerContent, onConfirm, isAllDay)
                    },
                    modifier = Modifier.weight(1.0F).heightIn(min = 48.dp),
                    enabled = canSave,
                    contentPadding = PaddingValues(horizontal = if (compact) 0.dp else 8.dp)
                ) {
                    HeaderButtonContent(6, compact)(this)
                }
            }
            // widthIn caps the list at MaxContentWidth and align centres it. On wide screens the
            // list sits in the middle with empty margins on both sides.
            LazyColumn(
                modifier = Modifier.widthIn(max = ElevationTokens.MaxContentWidth)
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
                contentPadding = PaddingValues(16.dp, 22.dp, 16.dp, 22.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                content = remember(title, schedules, description, examDate, examTime, context, examTypeState, locationState, reminderState) {
                    ExamEditorContent(title, schedules, description, examDate, context, examTime, examTypeState, locationState, reminderState)
                }
            )
        }
    }
}
