/*
 * Wraps profile and sharing steps as suspend blocks for the screens. ScheduleSharingContinuation
 * picks the view-model sign-up block or the repository rename block, depending on which
 * constructor built it, and runs it at once. The extension blocks read the view model's firebase
 * and uiState.
 */
package app.sync

import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.belmelix.model.AcademicDay
import com.belmelix.model.Schedule
import com.belmelix.model.UserProfile
import app.schedule2.ScheduleRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.tasks.await
import app.main.ScheduleViewModel

/**
 * The profile steps as the screens start them. Built with a text and kind 1, it renames the user
 * (updateDisplayNameBlock); built from the view model with name, e-mail and password, it signs up
 * (developmentBlock).
 */
class ScheduleSharingContinuation private constructor(
    private val repository: AuthRepository?,
    private val viewModel: ScheduleViewModel?,
    private val first: String,
    private val second: String?,
    private val third: String?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * With viewModel left null, invoke takes the repository branch and passes text to
     * updateDisplayNameBlock.
     */
    constructor(repository: AuthRepository, text: String, completion: Continuation<*>?, kind: Int) :
        this(repository, null, text, null, null, kind)

    constructor(viewModel: ScheduleViewModel, first: String, second: String, third: String, completion: Continuation<*>?) :
        this(null, viewModel, first, second, third, 0)

    override suspend fun invoke(): Any? = if (viewModel != null) {
        // second and third are non-null here, because only the view-model constructor sets
        // viewModel and it requires both.
        viewModel.developmentBlock(first, second!!, third!!)()
    } else {
        requireNotNull(repository).updateDisplayNameBlock(first)()
    }
}

/**
 * A null firebase throws before any remote call; developmentTask receives second, third, then
 * first.
 */
fun ScheduleViewModel.developmentBlock(first: String, second: String, third: String): suspend () -> Unit = {
    val repository = firebase ?: throw IllegalArgumentException("Firebase Development no está configurado.")
    repository.execute(repository.developmentTask(second, third, first))
}

/**
 * The local save runs only after the remote share returns an id, so a failed share leaves the
 * stored schedule unchanged; the scheduleStore cast throws if it is another type.
 */
fun ScheduleViewModel.shareScheduleBlock(scheduleId: String): suspend () -> Unit = {
    val profile = uiState.value.profile
        ?: throw IllegalArgumentException("Inicia sesión y únete a un grupo para compartir horarios.")
    if (profile.groupId == null) {
        throw IllegalArgumentException("Inicia sesión y únete a un grupo para compartir horarios.")
    }
    val schedule = uiState.value.schedules.firstOrNull { it.id == scheduleId }
        ?: throw IllegalStateException("El horario no está disponible.")
    val repository = requireNotNull(firebase)
    val sharedScheduleId = repository.runFirebase(repository.shareScheduleBlock(profile, schedule))
    (scheduleStore as ScheduleRepository).saveSchedule(
        schedule.copy(sharedScheduleId = sharedScheduleId, sharedGroupId = profile.groupId),
    )
}
