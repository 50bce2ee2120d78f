package saving

import androidx.compose.runtime.MutableState
import com.belmelix.model.AcademicExam
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The exam form's save: hands the exam to [save] (the view model's suspend save, which answers with
 * a Result), clears [savingState], then closes the form on success or raises [failedState].
 */
class ExamSaveJob(
    private val save: Function2<*, *, *>,
    private val exam: AcademicExam,
    private val onSaved: Function0<*>,
    private val failedState: MutableState<Boolean>,
    private val savingState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (save as suspend (AcademicExam) -> Any?)(exam)
        savingState.value = false
        if (result is Result<*> && result.isFailure) {
            failedState.value = true
        } else {
            onSaved()
        }
    }
}
