package app.academic.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.exams.ui.ColorTokens

/** The exam card's fixed content: its action button deletes the exam (ComposeSlotContent's deleteExamIcon). */
object ExamSummaryDefaults {
    val actionButtonContent: @Composable () -> Unit = {
        Icon(v2.c_2.B(), "Eliminar examen", tint = ColorTokens.danger)
    }
}
