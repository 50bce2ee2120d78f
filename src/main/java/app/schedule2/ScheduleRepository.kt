package app.schedule2

import android.content.Context
import android.net.Uri
import androidx.room.withTransaction
import app.background.ReadUriBytes
import app.camera.ScheduleServices
import app.scan.GeminiScheduleParser
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleValidation
import com.belmelix.model.ScheduleValidator
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class ScheduleRepository(val database: KronexDatabase, private val services: ScheduleServices? = null) : ScheduleRemoteStore {
    private val dao get() = database.scheduleDao()

    // Where callers run their own work on this repository's tables.
    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    // Personal (non-institutional) schedules, most recently updated first.
    override val schedules: Flow<List<Schedule>> = dao.observePersonalSchedules().map { rows -> rows.map { it.toSchedule() } }

    /**
     * Institutional or invalid schedules throw IllegalArgumentException, and the validation
     * messages are joined into the exception message.
     */
    override suspend fun saveSchedule(schedule: Schedule) {
        require(!schedule.institutional) { "Los horarios institucionales permanecen desactivados." }
        val validation = ScheduleValidator.validate(schedule)
        require(validation is ScheduleValidation.Valid) { (validation as ScheduleValidation.Invalid).messages.joinToString(" ") }
        database.withTransaction {
            dao.insertSchedule(schedule.toRecord())
            // Classes are deleted before being re-inserted, so classes removed from the schedule
            // don't linger. The transaction keeps the schedule and its classes consistent.
            dao.deleteClassesForSchedule(schedule.id)
            dao.insertClasses(schedule.classes.map { it.toClassRow(schedule.id) })
        }
    }

    // Stores the schedule only while no personal schedule exists yet.
    suspend fun saveIfPermitted(schedule: Schedule): Boolean = database.withTransaction {
        // The count check and the insert share one transaction. When a personal schedule exists,
        // this returns false before any validation runs.
        if (dao.countNonInstitutional() != 0) return@withTransaction false
        require(!schedule.institutional)
        require(ScheduleValidator.validate(schedule) is ScheduleValidation.Valid)
        dao.insertSchedule(schedule.toRecord())
        dao.insertClasses(schedule.classes.map { it.toClassRow(schedule.id) })
        true
    }

    /**
     * Returns null when the source doesn't exist. The schedule and every class get fresh ids so
     * the source rows are never overwritten, and share links are cleared.
     */
    override suspend fun duplicateSchedule(sourceId: String, newName: String): Schedule? {
        val source = dao.findWithClasses(sourceId)?.toSchedule() ?: return null
        val copy = source.copy(
            id = UUID.randomUUID().toString(),
            name = newName,
            classes = source.classes.map { scheduleClass -> scheduleClass.copy(id = UUID.randomUUID().toString()) },
            sharedScheduleId = null,
            sharedGroupId = null,
            institutional = false,
            createdAtEpochMillis = System.currentTimeMillis(),
            updatedAtEpochMillis = System.currentTimeMillis(),
        )
        // Throws if the copy fails validation, for instance because of newName.
        saveSchedule(copy)
        return copy
    }

    // Room's flows are live, so a local store has nothing to fetch again.
    override suspend fun refresh() = Unit

    // Every change is written to the database as it is made; there is no remote copy to reconcile.
    override suspend fun sync(): String = "Tus horarios están guardados en este dispositivo."

    /**
     * Reads the timetable in the photo behind [uri] with the backend's AI parser (Gemini); without
     * the backend's services the call fails with that message.
     */
    override suspend fun importFromImage(context: Context, uri: String): Schedule = withContext(dispatcher) {
        val services = checkNotNull(services) { "La importación desde una foto no está disponible sin conexión al servicio." }
        val bytes = ReadUriBytes(context, Uri.parse(uri), null, 1).invoke(this)
        GeminiScheduleParser(bytes, UUID.randomUUID().toString(), services).invoke(this)
    }
}

/** The schedule store the planner uses: ScheduleRepository under the name its actions cast to. */
typealias ScheduleRepositoryImpl = ScheduleRepository
