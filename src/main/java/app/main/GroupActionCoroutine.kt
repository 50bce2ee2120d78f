/*
 * Runs one view-model action, chosen by an integer code, against a single string argument.
 * Accepting or declining an invitation, creating or joining a group, and removing a member post
 * JSON to the remote sync. Codes 3 and 4 delete local records inside a database transaction, code
 * 5 deletes a task remotely or locally, and code 6 deletes by id. Code 7 duplicates a schedule and
 * activates the copy, and any other code shares a schedule under a trimmed name. Missing sign-in,
 * remote sync or input throws before the call that needs it.
 */
package app.main

import app.background.PreferenceUpdater
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.data.dao.DeleteByIdCallable
import app.schedule2.normalizeSubjectName
import app.sync.GroupTaskCoroutine
import app.sync.ScheduleSharingContinuation
import java.util.Locale
import kotlin.coroutines.Continuation

class GroupActionCoroutine(
    private val actionCode: Int,
    private val viewModel: PlannerViewModel,
    private val argument: String,
) : suspend () -> Unit {
    /** The suspend lambda's shape: the view model, the text, the completion (unused) and the code. */
    constructor(viewModel: PlannerViewModel, argument: String, completion: Continuation<*>?, actionCode: Int) :
        this(actionCode, viewModel, argument)

    /** Joining with a code (code 8), built from the code and the view model. */
    constructor(completion: Continuation<*>?, argument: String, viewModel: PlannerViewModel) :
        this(8, viewModel, argument)

    override suspend fun invoke() {
        when (actionCode) {
            0 -> {
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Required value was null.")
                remote.postJson("v1/groups/invitations/accept", mapOf("invitationId" to argument))
            }
            1 -> {
                val profile = viewModel.state.value.profile
                    ?: throw IllegalArgumentException("Inicia sesión para continuar.")
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Required value was null.")
                val name = argument
                    .trim()
                // Trimming happens before ifEmpty, so a blank or whitespace-only name such as "
                // " trims to "" and is sent as "Mi grupo".
                remote.postJson("v1/groups/create", mapOf("name" to name.ifEmpty { "Mi grupo" }, "displayName" to profile.displayName))
            }
            2 -> {
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Required value was null.")
                remote.postJson("v1/groups/invitations/decline", mapOf("invitationId" to argument))
            }
            3 -> {
                val repository = viewModel.resourceRepository

                val database = repository.daoHolder.database
                // Code 3 passes the raw argument with mode 0, while code 4 below normalizes the
                // subject name first and uses mode 2.
                IconCache.runInTransaction(database, DeleteByIdCallable(repository.daoHolder, argument, 0))
            }
            4 -> {
                val repository = viewModel.resourceRepository

                val normalizedArg = normalizeSubjectName(argument)
                val database = repository.daoHolder.database
                IconCache.runInTransaction(database, DeleteByIdCallable(repository.daoHolder, normalizedArg, 2))
            }
            5 -> {
                val targetTask = viewModel.state.value.tasks.firstOrNull { it.id == argument }
                // Only a task found in the current state and flagged as a group task goes to the
                // server. An id missing from state falls through to a local delete.
                if (targetTask != null && targetTask.isGroupTask) {
                    val remote = viewModel.remoteSync
                        ?: throw IllegalArgumentException("Required value was null.")

                    // A group task must carry both groupId and remoteId. If either is null, the
                    // branch throws before any remote call or preference edit.
                    val groupId = targetTask.groupId ?: throw IllegalArgumentException("Required value was null.")
                    val remoteId = targetTask.remoteId ?: throw IllegalArgumentException("Required value was null.")
                    remote.execute(GroupTaskCoroutine(remote, groupId, remoteId, null, 0))
                    // This edit runs only after remote.execute returns, so if the remote call
                    // throws, preferences stay untouched.
                    viewModel.preferences.dataStore.edit(PreferenceUpdater(argument, null, 0) as suspend (MutablePreferences) -> Unit)
                } else {
                    viewModel.resourceRepository.deleteTaskById(argument)
                }
            }
            6 -> {
                viewModel.resourceRepository.deleteById(argument)
            }
            7 -> {
                val schedule = viewModel.state.value.schedules.firstOrNull { it.id == argument }
                  ?: throw IllegalStateException("El horario no está disponible.")
                // The copy is named after the original plus " copia", so "Física" becomes "Física
                // copia".
                val copy = viewModel.scheduleRepository.duplicateSchedule(argument, "${schedule.name} copia")
                // A null result from duplicateSchedule leaves the active schedule unchanged and
                // raises no error.
                if (copy != null) {
                    viewModel.preferences.setActiveSchedule(copy.id)
                }
            }
            8 -> {
                if (argument.isBlank()) {
                    throw IllegalArgumentException("Escribe el código del grupo.")
                }
                val profile = viewModel.state.value.profile
                    ?: throw IllegalArgumentException("Inicia sesión para continuar.")
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Required value was null.")
                // The code is upper-cased with Locale.ROOT and its spaces are removed, so "ab 12
                // cd" is sent as "AB12CD". Only space characters are stripped, not tabs.
                remote.postJson("v1/groups/join", mapOf("code" to argument.uppercase(Locale.ROOT).replace(" ", ""), "displayName" to profile.displayName))
            }
            9 -> {
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Required value was null.")
                remote.postJson("v1/groups/remove-member", mapOf("memberUid" to argument))
            }
            else -> {
                val remote = viewModel.remoteSync
                    ?: throw IllegalArgumentException("Firebase Development no está configurado.")
                val trimmed = argument.trim()
                // The length is checked after trimming, so "  A  " fails (length 1), while a
                // 60-character name padded with spaces passes and is sent without the padding.
                if (trimmed.length !in 2..60) {
                    throw IllegalArgumentException("Escribe un nombre de entre 2 y 60 caracteres.")
                }
                remote.execute(ScheduleSharingContinuation(remote, trimmed, null, 1))
            }
        }
    }
}
