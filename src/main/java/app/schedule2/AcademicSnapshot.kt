package app.schedule2

import com.belmelix.model.AcademicExam
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskAttachment
import com.belmelix.model.TaskNote
import com.belmelix.model.TeacherContact

/** Exams and attachments in stored order; notes by task id, contacts and styles by subject key. */
data class AcademicSnapshot(
    val exams: List<AcademicExam>,
    val notes: Map<String, TaskNote>,
    val contacts: Map<String, TeacherContact>,
    val styles: Map<String, SubjectStyle>,
    val attachments: List<TaskAttachment>,
)
