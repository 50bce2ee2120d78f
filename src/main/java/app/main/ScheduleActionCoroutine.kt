package app.main

import android.net.Uri
import app.data.dao.DaoHolder
import app.data.dao.DeleteByIdCallable
import app.data.dao.DaoCallable
import app.database.DatabaseCalls
import app.sync.GroupTaskCoroutine
import app.data.dao.TaskNoteEntity
import com.belmelix.model.TaskNote
import kotlin.coroutines.Continuation

/**
 * Runs one action chosen by caseIndex: 0 stores argument as a URI under key, 1 deletes the
 * schedule whose id is argument, 2 saves or removes the note for task key, and any other value
 * runs a group task on key and argument.
 */
internal class ScheduleActionCoroutine(
    private val caseIndex: Int,
    private val repository: PlannerViewModel,
    private val key: String,
    private val argument: String,
) : suspend () -> Unit {
    /** The suspend lambda's shape: the view model, the two texts, the completion (unused) and the case. */
    constructor(repository: PlannerViewModel, key: String, argument: String, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, repository, key, argument)

    override suspend fun invoke() = run()

    suspend fun run() {
        when (caseIndex) {
            0 -> repository.resourceRepository.storeUri(key, Uri.parse(argument))
            2 -> {
                val note = TaskNote(key, argument)
                val dao = repository.resourceRepository.daoHolder
                // Una nota vacía se borra; si no, se guarda recortada.
                if (note.text.isBlank()) {
                    val taskId = note.taskId
                    DatabaseCalls.runSuspending(dao.database, DeleteByIdCallable(dao, taskId, 1))
                } else {
                    val entity = TaskNoteEntity(note.taskId, note.text.trim(), System.currentTimeMillis())
                    DatabaseCalls.runSuspending(dao.database, DaoCallable(1, dao, entity))
                }
            }
            else -> {
                val remote = repository.remoteSync
                    ?: throw IllegalArgumentException("Firebase Development no está configurado.")
                remote.execute(GroupTaskCoroutine(remote, key, argument, null, 1))
            }
        }
    }
}
