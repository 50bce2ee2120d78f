/*
 * Builds a database file at schema version 1 with raw SQL and a few rows, then opens it through
 * Room with the three migrations chained, and checks that each row survives into the version 4
 * entities. The repositories and the DAO holder read the migrated data through their flows, each
 * taken once with first(), so every check sees the database as the migrations left it.
 */
package app.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.layout.TaskRepository
import app.schedule2.ScheduleRepository
import com.belmelix.data.local.KronexDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A plain Application replaces the app's own, so none of its startup runs around the migration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    private val application = ApplicationProvider.getApplicationContext<Application>()

    // The schema at version 1: no attachments, two colours per style, five exam columns.
    private val version1 = listOf(
        "CREATE TABLE `schedules` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `activeDays` TEXT NOT NULL, `sharedScheduleId` TEXT, `sharedGroupId` TEXT, `institutional` INTEGER NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `schedule_classes` (`id` TEXT NOT NULL, `scheduleId` TEXT NOT NULL, `dayIndex` INTEGER NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `subject` TEXT NOT NULL, `isBreak` INTEGER NOT NULL, `teacherName` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`scheduleId`) REFERENCES `schedules`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE INDEX `index_schedule_classes_scheduleId_dayIndex` ON `schedule_classes` (`scheduleId`, `dayIndex`)",
        "CREATE TABLE `personal_tasks` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subject` TEXT NOT NULL, `dueAt` TEXT NOT NULL, `scheduleId` TEXT, `status` TEXT NOT NULL, `priority` TEXT NOT NULL, `includesTime` INTEGER NOT NULL, `checklistJson` TEXT NOT NULL, `createdAtEpochMillis` INTEGER NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE `task_notes` (`taskId` TEXT NOT NULL, `text` TEXT NOT NULL, `updatedAtEpochMillis` INTEGER NOT NULL, PRIMARY KEY(`taskId`), FOREIGN KEY(`taskId`) REFERENCES `personal_tasks`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        "CREATE UNIQUE INDEX `index_task_notes_taskId` ON `task_notes` (`taskId`)",
        "CREATE TABLE `academic_exams` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subject` TEXT NOT NULL, `scheduledAt` TEXT NOT NULL, `scheduleId` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE `teacher_contacts` (`subjectKey` TEXT NOT NULL, `name` TEXT NOT NULL, `email` TEXT NOT NULL, `phone` TEXT NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`subjectKey`))",
        "CREATE TABLE `subject_styles` (`subjectKey` TEXT NOT NULL, `primaryArgb` INTEGER NOT NULL, `secondaryArgb` INTEGER, PRIMARY KEY(`subjectKey`))",
        "INSERT INTO schedules VALUES ('s1', 'Semestre', '0,1', NULL, NULL, 0, 1, 2)",
        "INSERT INTO schedule_classes VALUES ('c1', 's1', 0, '08:00', '09:00', 'Física', 0, NULL)",
        "INSERT INTO personal_tasks VALUES ('t1', 'Ensayo', 'Historia', '2026-12-14', NULL, 'PENDING', 'LOW', 0, '[]', 1, 1)",
        "INSERT INTO task_notes VALUES ('t1', 'Leer', 1)",
        "INSERT INTO academic_exams VALUES ('e1', 'Parcial', 'Física', '2026-12-15T09:00', NULL)",
        "INSERT INTO subject_styles VALUES ('fisica', 4278190335, NULL)",
    )

    @Test
    fun versionOneMigratesToFourWithItsRows() = runBlocking {
        // Any file left by an earlier run is deleted first, so the raw schema always starts from
        // nothing. The parent directory is made so the file can be created in it.
        val file = application.getDatabasePath("kronex-v1.db").apply { parentFile?.mkdirs(); delete() }
        // use closes the raw connection before Room opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            version1.forEach(db::execSQL)
            // This is the version Room reads to choose its migrations; at 1 it runs all three, in
            // order.
            db.version = 1
        }
        // Room resolves the bare name in the same databases directory that getDatabasePath used,
        // so it opens the file written above.
        val database = Room.databaseBuilder(application, KronexDatabase::class.java, file.name)
            .addMigrations(KronexDatabase.migration1To2, KronexDatabase.migration2To3, KronexDatabase.migration3To4)
            .build()
        // The finally block closes the database even when an assertion fails.
        try {
            // The schedule and its one class come back joined, as a single pair of the schedule's
            // name and its class subjects.
            assertEquals(listOf("Semestre" to listOf("Física")), ScheduleRepository(database).schedules.first().map { it.name to it.classes.map { c -> c.subject } })
            assertEquals(listOf("Ensayo"), TaskRepository(database).tasks.first().map { it.title })
            val holder = database.daoHolder()
            assertEquals(listOf("Leer"), holder.observeNotes().first().map { it.text })
            // The version 1 exam row had five columns; the columns added since read back as
            // PARTIAL, 3 and an empty topic list. single() fails if the row was lost or
            // duplicated.
            val exam = holder.observeExams().first().single()
            assertEquals(listOf("PARTIAL", "3", "[]"), listOf(exam.type, exam.difficulty.toString(), exam.topicsJson))
            val style = holder.observeSubjectStyles().first().single()
            // The style keeps its version 1 primary value as its original one, and is marked as
            // captured.
            assertEquals(4278190335L, style.originalPrimaryArgb)
            assertEquals(true, style.originalCaptured)
            // The open helper's version shows the chain ended at 4.
            assertEquals(4, database.openHelper.readableDatabase.version)
        } finally {
            database.close()
        }
    }
}
