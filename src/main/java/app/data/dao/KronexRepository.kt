package app.data.dao

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.background.PreferencesStore
import app.schedule2.AcademicSnapshot
import app.schedule2.ScheduleBundleLoader
import app.schedule2.StagedImport
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The planner's own resources beside its schedules and tasks: exams, notes, teacher contacts,
 * subject styles and task attachments, whose files live under fileStore.
 */
class KronexRepository(
    private val application: Application,
    val database: KronexDatabase,
) {
    val daoHolder: DaoHolder get() = database.daoHolder()

    // The same preferences file every other reader opens.
    val dataStore: DataStore<Preferences> = PreferencesStore.delegate.getValue(application, PreferencesStore.properties[0])

    val json = Json { ignoreUnknownKeys = true }

    // Attachment files, by the relative path their rows keep.
    val fileStore: File = File(application.filesDir, "attachments")

    /** Everything the tables hold, read again whenever one of them changes. */
    val snapshot: Flow<AcademicSnapshot> = combine(
        daoHolder.observeExams(),
        daoHolder.observeNotes(),
        daoHolder.observeTeacherContacts(),
        daoHolder.observeSubjectStyles(),
        daoHolder.observeAttachments(),
    ) { exams, notes, contacts, styles, attachments ->
        ScheduleBundleLoader(this)(exams, notes, contacts, styles, attachments)
    }

    val exams: Flow<List<AcademicExam>> = snapshot.map { it.exams }

    /** Stores the exam trimmed, with its difficulty kept within 1..5 and its topics as JSON. */
    suspend fun saveExam(exam: AcademicExam) {
        require(exam.title.isNotBlank()) { "Escribe el nombre del examen." }
        daoHolder.upsertExam(
            ExamEntity(
                id = exam.id,
                title = exam.title.trim(),
                subject = exam.subject.trim(),
                scheduledAt = exam.scheduledAt,
                scheduleId = exam.scheduleId,
                includesTime = exam.includesTime,
                type = exam.type.name,
                description = exam.description.trim(),
                targetGrade = exam.targetGrade,
                difficulty = exam.difficulty.coerceIn(1, 5),
                topicsJson = json.encodeToString(ListSerializer(ExamTopic.serializer()), exam.topics),
            ),
        )
    }

    suspend fun deleteExam(exam: AcademicExam) {
        daoHolder.deleteExam(exam.id)
    }

    /**
     * The content URI that opens and shares the attachment file at relativePath: the app's
     * FileProvider serves fileStore as its "attachments" path (res/xml/attachment_paths.xml).
     */
    fun contentUri(relativePath: String): String =
        "content://" + application.packageName + ".fileprovider/attachments/" + Uri.encode(relativePath)

    /** Copies the file behind uri into fileStore and attaches it to the task whose id is taskId. */
    suspend fun storeUri(taskId: String, uri: Uri) {
        val staged = withContext(Dispatchers.IO) { stage(uri) }
        daoHolder.insertAttachment(
            TaskAttachmentEntity(
                id = UUID.randomUUID().toString(),
                taskId = taskId,
                fileName = staged.fileName ?: "Adjunto",
                mimeType = staged.mimeType ?: "application/octet-stream",
                relativePath = staged.relativePath,
                sizeBytes = staged.sizeBytes,
                createdAtEpochMillis = System.currentTimeMillis(),
            ),
        )
    }

    /** Deletes one attachment, its row and its file; an unknown id deletes nothing. */
    suspend fun deleteById(attachmentId: String) {
        val attachment = daoHolder.findAttachment(attachmentId) ?: return
        daoHolder.deleteAttachment(attachmentId)
        withContext(Dispatchers.IO) { fileStore.resolve(attachment.relativePath).delete() }
    }

    /** Deletes a personal task with its note, its attachments and their files. */
    suspend fun deleteTaskById(taskId: String) {
        val attachments = daoHolder.attachmentsForTask(taskId)
        daoHolder.deleteAttachmentsForTask(taskId)
        database.taskDao().deleteById(taskId)
        withContext(Dispatchers.IO) { attachments.forEach { fileStore.resolve(it.relativePath).delete() } }
    }

    private fun stage(uri: Uri): StagedImport {
        val resolver = application.contentResolver
        val relativePath = UUID.randomUUID().toString()
        fileStore.mkdirs()
        val target = fileStore.resolve(relativePath)
        val sizeBytes = resolver.openInputStream(uri)?.use { input -> target.outputStream().use { input.copyTo(it) } }
            ?: throw IllegalStateException("No se pudo leer el archivo.")
        val fileName = runCatching {
            resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment
        return StagedImport(relativePath, fileName, resolver.getType(uri), sizeBytes)
    }
}
