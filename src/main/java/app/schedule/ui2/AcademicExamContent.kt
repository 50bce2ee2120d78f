package app.schedule.ui2

import androidx.compose.runtime.Composable
import com.belmelix.model.AcademicExam

/** The academic activity card's content: the task and exam counts and the next exam (ExamsSectionContent). */
fun AcademicExamContent(taskCount: Int, examCount: Int, nextExam: AcademicExam): @Composable () -> Unit =
    { ExamsSectionContent(taskCount, examCount, nextExam) }
