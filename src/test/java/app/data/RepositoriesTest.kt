/*
 * Exercises the schedule and task repositories, the app's repository and its DAO holder against a
 * fresh in-memory Room database, opened before and closed after each test. Writes go through
 * repositories, DAOs, or the callables run by DatabaseCalls.runSuspending, and every check reads
 * the state back once from a flow with first(). The tests cover class order, trimming,
 * replacement, the save permission and duplication of schedules; status and notes of a task; and
 * exams, contacts, styles and file attachments.
 */
package app.data

import android.app.Application
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.dao.DaoCallable
import app.data.dao.DeleteByIdCallable
import app.data.dao.KronexRepository
import app.data.dao.SubjectStyleEntity
import app.data.dao.TaskEntity
import app.data.dao.TaskNoteEntity
import app.data.dao.TeacherContactEntity
import app.database.DatabaseCalls
import app.layout.TaskRepository
import app.schedule2.ScheduleRepository
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.AcademicDay
import com.belmelix.model.AcademicExam
import com.belmelix.model.ExamTopic
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleClass
import com.belmelix.model.TaskStatus
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()
    /**
     * lateinit because each test gets its own database from open().
     */
    private lateinit var database: KronexDatabase

    @Before
    fun open() {
        // In memory, so no rows carry over between tests and no file is left behind.
        database = Room.inMemoryDatabaseBuilder(application, KronexDatabase::class.java).build()
    }

    @After
    fun close() = database.close()

    /**
     * The fixed id t1 makes every upsert of it replace the same row; only the status varies.
     */
    private fun task(status: String = "PENDING") =
        TaskEntity("t1", "Ensayo", "Historia", "2026-12-14T10:00", null, status, "HIGH", true, "[]", 1L, 1L)

    @Test
    fun scheduleWithClassesIsSavedChangedCopiedAndDeleted() = runBlocking {
        val schedules = ScheduleRepository(database)
        // The teacher name carries spaces so the read can show that saving trims it.
        val monday = ScheduleClass("c1", AcademicDay.MONDAY, "08:00", "09:00", "Matemáticas", false, " Ana ")
        val tuesday = ScheduleClass("c2", AcademicDay.TUESDAY, "10:00", "11:00", "Física", false, null)
        // The classes are given Tuesday first, yet the read returns c1 before c2, not in the order
        // given.
        schedules.saveSchedule(Schedule(id = "s1", name = "Semestre", classes = listOf(tuesday, monday)))
        val saved = schedules.schedules.first().single()
        assertEquals(listOf("c1", "c2"), saved.classes.map { it.id })
        assertEquals("Ana", saved.classes.first().teacherName)

        // Saving under the same id replaces the name and drops c2, which is absent from the new
        // list.
        schedules.saveSchedule(saved.copy(name = "Semestre 2", classes = listOf(monday)))
        assertEquals(listOf("Semestre 2" to listOf("c1")), schedules.schedules.first().map { it.name to it.classes.map(ScheduleClass::id) })
        // The second schedule is refused and stores nothing: after the duplicate below, the count
        // is two, not three.
        assertFalse(schedules.saveIfPermitted(Schedule(id = "s2", name = "Otro", classes = listOf(tuesday.copy(id = "c9")))))

        // duplicateSchedule returns a nullable copy; the !! fails the test if none comes back.
        val copy = schedules.duplicateSchedule("s1", "Semestre 2 copia")!!
        assertEquals(2, schedules.schedules.first().size)
        // Deleting the copy's id reports one row; the repeat reports zero, so an absent id deletes
        // nothing.
        assertEquals(1, database.scheduleDao().deleteByClassKey(copy.id))
        assertEquals(listOf("s1"), schedules.schedules.first().map { it.id })
        assertEquals(0, database.scheduleDao().deleteByClassKey(copy.id))
    }

    @Test
    fun taskAndItsNoteAreSavedChangedAndDeleted() = runBlocking {
        val tasks = TaskRepository(database)
        // Both repositories work on the same database, so rows written through one are read
        // through the other.
        val resources = KronexRepository(application, database)
        database.taskDao().upsert(task())
        val dao = resources.daoHolder
        // The note for t1 is written through the holder's database; the later call with the same
        // task id replaces its text.
        DatabaseCalls.runSuspending(dao.database, DaoCallable(1, dao, TaskNoteEntity("t1", "Leer cap. 3", 2L)))
        assertEquals(TaskStatus.PENDING, tasks.tasks.first().single().status)

        // Upserting t1 again with COMPLETED changes the status the repository maps to TaskStatus.
        database.taskDao().upsert(task(status = "COMPLETED"))
        assertEquals(TaskStatus.COMPLETED, tasks.tasks.first().single().status)
        // An update keeps the task's note.
        assertEquals("Leer cap. 3", resources.snapshot.first().notes["t1"]?.text)
        DatabaseCalls.runSuspending(dao.database, DaoCallable(1, dao, TaskNoteEntity("t1", "Leer cap. 4", 3L)))
        assertEquals("Leer cap. 4", resources.snapshot.first().notes["t1"]?.text)
        // The note is removed by its task id, while the task row stays until deleteTaskById below.
        DatabaseCalls.runSuspending(dao.database, DeleteByIdCallable(dao, "t1", 1))
        assertTrue(resources.snapshot.first().notes.isEmpty())

        resources.deleteTaskById("t1")
        assertTrue(tasks.tasks.first().isEmpty())
    }

    @Test
    fun examContactStyleAndAttachmentAreSavedChangedAndDeleted() = runBlocking {
        val resources = KronexRepository(application, database)
        // The padded title and difficulty 9 show what saving does: the title is trimmed and the
        // difficulty read back as 5.
        val exam = AcademicExam(id = "e1", title = " Parcial ", subject = "Física", scheduledAt = "2026-12-15T09:00", difficulty = 9, topics = listOf(ExamTopic(id = "k1", title = "Cinemática")))
        resources.saveExam(exam)
        val saved = resources.exams.first().single()
        assertEquals("Parcial", saved.title)
        assertEquals(5, saved.difficulty)
        assertEquals(listOf("Cinemática"), saved.topics.map { it.title })
        // A copy with the same id updates the row in place; single() would fail on a second row.
        resources.saveExam(saved.copy(description = "Capítulos 1 a 3"))
        assertEquals("Capítulos 1 a 3", resources.exams.first().single().description)
        resources.deleteExam(saved)
        assertTrue(resources.exams.first().isEmpty())

        val dao = resources.daoHolder
        dao.upsertTeacherContact(TeacherContactEntity("fisica", "Ana", "ana@example.com", "", ""))
        // The same subject key replaces the contact rather than adding a second one.
        dao.upsertTeacherContact(TeacherContactEntity("fisica", "Ana Ruiz", "ana@example.com", "555", ""))
        assertEquals("Ana Ruiz", resources.snapshot.first().contacts["fisica"]?.name)
        dao.deleteTeacherContact("fisica")
        assertTrue(resources.snapshot.first().contacts.isEmpty())

        dao.upsertSubjectStyle(SubjectStyleEntity("fisica", 0xFF0000FFL, null, null, null, null, null, null, null, null, null, false))
        // The same key again replaces the style, so the snapshot holds the later primary colour.
        dao.upsertSubjectStyle(SubjectStyleEntity("fisica", 0xFF00FF00L, 0xFF000000L, null, null, null, null, null, null, null, null, true))
        assertEquals(0xFF00FF00L, resources.snapshot.first().styles["fisica"]?.primaryArgb)
        dao.deleteSubjectStyle("fisica")
        assertTrue(resources.snapshot.first().styles.isEmpty())

        // Task t1 is stored before a file is attached to it.
        database.taskDao().upsert(task())
        val source = File(application.cacheDir, "apuntes.txt").apply { writeText("hola") }
        // The file's content is stored under the repository's file store; the attachment keeps its
        // name and its size, 4 bytes for "hola".
        resources.storeUri("t1", Uri.fromFile(source))
        val attachment = resources.snapshot.first().attachments.single()
        assertEquals("apuntes.txt", attachment.fileName)
        assertEquals(4L, attachment.sizeBytes)
        assertEquals("hola", resources.fileStore.resolve(attachment.relativePath).readText())
        // Deleting the attachment removes its row and its stored file, so findAttachment then
        // returns null.
        resources.deleteById(attachment.id)
        assertTrue(resources.snapshot.first().attachments.isEmpty())
        assertFalse(resources.fileStore.resolve(attachment.relativePath).exists())
        assertNull(dao.findAttachment(attachment.id))
    }
}
