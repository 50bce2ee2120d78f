/*
 * Packs three unrelated deferred actions into one no-argument function, chosen by the integer
 * kind. The five untyped constructor slots are cast to different types in each branch, so callers
 * must pass values that match the branch their kind selects.
 */
package app.sync

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.core.content.ContextCompat
import app.lambdas.CameraCallback
import app.lambdas.CameraListener
import y.D
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import java.io.File
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.Color

class DeferredAction(
    private val listenerRef: Any,
    private val nameRef: Any,
    private val authRef: Any,
    private val contextOrDb: Any,
    private val valueRef: Any,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Kind 0 stops everything AuthStateHandler set up. It cancels the background job,
            // removes both Firestore registrations and unregisters the auth-state handler from the
            // auth instance.
            0 -> {
                (listenerRef as Ref.ObjectRef<Job?>).element?.cancel(null)
                (nameRef as Ref.ObjectRef<ListenerRegistration?>).element?.remove()
                (authRef as Ref.ObjectRef<ListenerRegistration?>).element?.remove()
                (contextOrDb as FirebaseAuth).removeAuthStateListener(valueRef as AuthStateHandler)
            }
            1 -> {
                val onCreate = listenerRef as (String, String, Color) -> Any?
                val nameState = nameRef as State<String>
                val errorState = authRef as MutableState<String?>
                val scheduleState = contextOrDb as State<String>
                val colorState = valueRef as State<Color>
                // Blank or whitespace-only names set a validation message instead of calling
                // onCreate. Otherwise the name and schedule are passed trimmed, e.g. "  Math "
                // becomes "Math".
                if (nameState.value.trim().isEmpty()) {
                    errorState.value = "Escribe el nombre de la materia."
                } else {
                    onCreate(nameState.value.trim(), scheduleState.value.trim(), colorState.value)
                }
            }
            else -> {
                val tempUri = listenerRef as File
                val context = nameRef as Context
                val recorderState = authRef as State<y.b0_2?>
                val runtimePermission = contextOrDb as () -> Unit
                val elapsedState = valueRef as MutableState<Long>
                // When the state holds null nothing happens; otherwise the callbacks are given the
                // main-thread executor of the context.
                recorderState.value?.D(CameraCallback(tempUri), ContextCompat.getMainExecutor(context), CameraListener(8, runtimePermission, elapsedState))
            }
        }
    }
}
