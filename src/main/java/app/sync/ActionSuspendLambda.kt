/*
 * Runs one of several suspend jobs picked by the label given at construction, with the two
 * captured values cast to whatever that job needs. The jobs cover sign-in handling, deleting
 * subject and schedule data, and saving exams, schedules, subject styles, tasks and teacher
 * contacts. Each call to invoke does only the job for its label. A mismatched target or argument
 * type fails with a ClassCastException at the cast. Most jobs return Unit, and the schedule
 * deletion returns a Boolean.
 */
package app.sync

import app.data.dao.KronexRepository
import app.data.dao.SubjectStyleEntity
import app.data.dao.TeacherContactEntity
import app.main.PlannerViewModel
import app.main.userProfile
import app.schedule2.ScheduleRepositoryImpl
import app.schedule2.normalizeSubjectName
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.belmelix.model.AcademicExam
import com.belmelix.model.AcademicTask
import com.belmelix.model.Schedule
import com.belmelix.model.SubjectStyle
import com.belmelix.model.TeacherContact
import kotlinx.coroutines.tasks.await

/**
 * Suspend action whose work is chosen by [label]; [target] and [argument] are the captured values.
 */
class ActionSuspendLambda(
    private val target: Any?,
    private val argument: Any?,
    private val label: Int
) : suspend () -> Any? {

    /**
     * The suspend lambda's own shape: the captured values, the completion (unused) and the label.
     */
    constructor(target: Any?, argument: Any?, completion: kotlin.coroutines.Continuation<*>?, label: Int) : this(target, argument, label)

    /**
     * Puts the repository in target and the token in argument, so the label 1 branch can read them
     * back in that order.
     */
    constructor(idToken: String, authRepository: AuthRepository) : this(authRepository, idToken, 1)

    /**
     * Any label not matched below, including 4, returns Unit and does nothing.
     */
    override suspend fun invoke(): Any? {
        return when (label) {
            0 -> {
                val repository = target as AuthRepository
                val user = argument as FirebaseUser
                repository.accept(user, user.uid)
                Unit
            }

            1 -> {
                val repository = target as AuthRepository
                val idToken = argument as String
                // Builds a Google credential from the ID token with no access token, and await
                // suspends until the Firebase sign-in task finishes, rethrowing its failure.
                val result = repository.auth
                    .signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
                    .await()
                // Fails with IllegalArgumentException if the sign-in result carries no user, so
                // accept always receives a non-null user and uid.
                val user = requireNotNull(result.user)
                repository.accept(user, user.uid)
                Unit
            }

            2 -> {
                val subjectKey = argument as String
                val repository = target as KronexRepository
                val daoHolder = repository.daoHolder
                // Tasks, then style, then teacher contact are removed for the same raw subject
                // key; if one step throws, the later ones are skipped.
                repository.database.taskDao().deleteBySubject(subjectKey)
                daoHolder.deleteSubjectStyle(subjectKey)
                daoHolder.deleteTeacherContact(subjectKey)
                Unit
            }

            3 -> {
                val result = (target as ScheduleRepositoryImpl).database.scheduleDao()
                    .deleteByClassKey(argument as String)
                // True only when the DAO result is exactly 1, so a result of 0 or 2 both give
                // false.
                result == 1
            }

            5 -> {
                (target as PlannerViewModel).repository.saveExam(argument as AcademicExam)
                Unit
            }

            6 -> {
                val viewModel = argument as PlannerViewModel
                val schedule = target as Schedule
                // Only a schedule with both shared ids set goes through the profile and group
                // checks; a local schedule goes straight to the save below.
                if (schedule.sharedScheduleId != null && schedule.sharedGroupId != null) {
                    val profile = viewModel.uiState.value.userProfile
                        ?: throw IllegalArgumentException("Inicia sesión para actualizar el horario compartido.")
                    if (profile.groupId != schedule.sharedGroupId) {
                        throw IllegalArgumentException("Ya no perteneces al grupo de este horario.")
                    }
                    val authRepository = requireNotNull(viewModel.authRepository)
                    // The shared update runs before the local save, so if it throws, the schedule
                    // is neither saved nor rescheduled.
                    authRepository.execute(SharedScheduleAction(profile, authRepository, schedule, null, 0))
                }
                viewModel.scheduleRepository.saveSchedule(schedule)
                // Notifications are rescheduled only after the save returns, by schedule id.
                viewModel.notificationScheduler.reschedule(schedule.id)
                Unit
            }

            7 -> {
                val repository = (target as PlannerViewModel).repository
                val style = argument as SubjectStyle
                // The key is normalized before the check and before storing, so a key that is
                // blank after normalizing is rejected, and the entity gets the normalized key
                // while every color field is copied unchanged.
                val subjectKey: String = normalizeSubjectName(style.subjectKey)
                if (subjectKey.isBlank()) {
                    throw IllegalArgumentException("La materia no es válida.")
                }
                repository.daoHolder.upsertSubjectStyle(
                    SubjectStyleEntity(
                        subjectKey,
                        style.primaryArgb,
                        style.secondaryArgb,
                        style.backgroundPrimaryArgb,
                        style.backgroundSecondaryArgb,
                        style.textArgb,
                        style.originalPrimaryArgb,
                        style.originalSecondaryArgb,
                        style.originalBackgroundPrimaryArgb,
                        style.originalBackgroundSecondaryArgb,
                        style.originalTextArgb,
                        style.originalCaptured
                    )
                )
                Unit
            }

            8 -> {
                (target as PlannerViewModel).persistTask(argument as AcademicTask)
                Unit
            }

            9 -> {
                val repository = (target as PlannerViewModel).repository
                val contact = argument as TeacherContact
                val subjectKey: String = normalizeSubjectName(contact.subjectKey)
                // The name is checked with isBlank, so an all-space name is rejected; name, email,
                // phone and notes are trimmed before the upsert.
                if (subjectKey.isBlank() || contact.name.isBlank()) {
                    throw IllegalArgumentException("Completa la materia y el nombre del profesor.")
                }
                repository.daoHolder.upsertTeacherContact(
                    TeacherContactEntity(
                        subjectKey,
                        contact.name.trim(),
                        contact.email.trim(),
                        contact.phone.trim(),
                        contact.notes.trim()
                    )
                )
                Unit
            }

            else -> Unit
        }
    }
}
