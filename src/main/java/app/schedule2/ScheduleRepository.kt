package app.schedule2

import app.core.AppHelpers
import com.belmelix.data.local.KronexDatabase
import com.belmelix.model.Schedule
import com.belmelix.model.ScheduleValidation
import com.belmelix.model.ScheduleValidator
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ScheduleRepository(private val database: KronexDatabase) : ScheduleRemoteStore {
    private val dao get() = database.scheduleDao()

    // Personal (non-institutional) schedules, most recently updated first.
    val schedules: Flow<List<Schedule>> = dao.observePersonalSchedules().map { rows -> rows.map { it.toSchedule() } }

    /**
     * Institutional or invalid schedules throw IllegalArgumentException, and the validation
     * messages are joined into the exception message.
     */
    override suspend fun saveSchedule(schedule: Schedule) {
        require(!schedule.institutional) { "Los horarios institucionales permanecen desactivados." }
        val validation = ScheduleValidator.validate(schedule)
        require(validation is ScheduleValidation.Valid) { (validation as ScheduleValidation.Invalid).messages.joinToString(" ") }
        AppHelpers.runInTransaction(database) {
            dao.insertSchedule(schedule.toRecord())
            // Classes are deleted before being re-inserted, so classes removed from the schedule
            // don't linger. The transaction keeps the schedule and its classes consistent.
            dao.deleteClassesForSchedule(schedule.id)
            dao.insertClasses(schedule.classes.map { it.toClassRow(schedule.id) })
        }
    }

    // Stores the schedule only while no personal schedule exists yet.
    suspend fun saveIfPermitted(schedule: Schedule): Boolean = AppHelpers.runInTransaction(database) {
        // The count check and the insert share one transaction. When a personal schedule exists,
        // this returns false before any validation runs.
        if (dao.countNonInstitutional() != 0) return@runInTransaction false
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
}
