/*
 * Turns stored rows for exams, task notes, teacher contacts, subject styles and attachments into
 * one AcademicSnapshot of model objects. Each list is mapped on its own: exams and attachments
 * stay lists in input order, while notes, contacts and styles become maps keyed by task id or
 * subject key. The repository is used only for its JSON codec and to build attachment content
 * URIs.
 */
package app.schedule2

import app.data.dao.ExamEntity
import app.data.dao.KronexRepository
import app.data.dao.SubjectStyleEntity
import app.data.dao.TaskAttachmentEntity
import app.data.dao.TaskNoteEntity
import app.data.dao.TeacherContactEntity
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import com.belmelix.model.ExamType
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TaskAttachment
import com.belmelix.model.TaskNote
import com.belmelix.model.TeacherContact
import kotlinx.serialization.builtins.ListSerializer

class ScheduleBundleLoader(private val database: KronexRepository) {
    /**
     * Bad stored values are replaced instead of failing the load. An unknown type name becomes
     * PARTIAL, topic JSON that cannot be decoded becomes an empty list, and difficulty is clamped
     * to 1..5, so 0 becomes 1 and 7 becomes 5.
     */
    suspend operator fun invoke(
        exams: List<ExamEntity>,
        notes: List<TaskNoteEntity>,
        contacts: List<TeacherContactEntity>,
        styles: List<SubjectStyleEntity>,
        attachments: List<TaskAttachmentEntity>,
    ): AcademicSnapshot = AcademicSnapshot(
        exams = exams.map { entity ->
            AcademicExam(
                id = entity.id, title = entity.title, subject = entity.subject,
                scheduledAt = entity.scheduledAt,
                scheduleId = entity.scheduleId,
                includesTime = entity.includesTime,
                type = runCatching { ExamType.valueOf(entity.type) }.getOrElse { ExamType.PARTIAL },
                description = entity.description, targetGrade = entity.targetGrade,
                difficulty = entity.difficulty.coerceIn(1, 5),
                topics = runCatching { database.json.decodeFromString(ListSerializer(ExamTopic.serializer()), entity.topicsJson) }.getOrDefault(emptyList()),
            )
        },
        notes = notes.associate { it.taskId to TaskNote(it.taskId, it.text, it.updatedAtEpochMillis) },
        contacts = contacts.associate { it.subjectKey to TeacherContact(it.subjectKey, it.name, it.email, it.phone, it.notes) },
        styles = styles.associate {
            // When two rows share a subject key, associate keeps the later row, as it also does
            // for notes by task id and contacts by subject key.
            it.subjectKey to SubjectStyle(
                it.subjectKey, it.primaryArgb, it.secondaryArgb, it.backgroundPrimaryArgb,
                it.backgroundSecondaryArgb, it.textArgb,
                it.originalPrimaryArgb, it.originalSecondaryArgb,
                it.originalBackgroundPrimaryArgb, it.originalBackgroundSecondaryArgb,
                it.originalTextArgb, it.originalCaptured,
            )
        },
        attachments = attachments.map {
            // The content URI is resolved from each attachment's stored relative path; the other
            // fields are copied across unchanged.
            TaskAttachment(
                id = it.id, taskId = it.taskId, fileName = it.fileName,
                mimeType = it.mimeType, relativePath = it.relativePath,
                sizeBytes = it.sizeBytes, createdAtEpochMillis = it.createdAtEpochMillis,
                contentUri = database.contentUri(it.relativePath),
            )
        },
    )
}
