/*
 * Wraps a PlannerViewModel receiver as a one-argument callable whose invoke branches on kind. Kind
 * 5 passes the string argument to queueGeminiImport, kind 6 passes it to queueLocalImport, and any
 * other kind treats the argument as a Schedule to confirm. The short constructor fixes arity 1,
 * flags 0 and the PlannerViewModel owner, then picks the reported name and signature from kind.
 * Both the metadata and the branch that invoke takes are therefore keyed on the same value.
 */
package b4

import app.sync.ActionSuspendLambda
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import com.belmelix.model.Schedule
import jb.a0_2
import kotlin.jvm.internal.j_2
import l2.m0_2
import app.main.PlannerViewModel
import app.main.TransientState
import app.functions.c_2

/** Bound one-argument function references; [kind] selects the target that is invoked. */
class FocusDispatch : j_2, c_2 {
    val kind: Int

    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    override fun invoke(argument: Any?): Any? {
        // The receiver and argument are cast without checks, so a wrong type for the chosen kind
        // throws ClassCastException.
        when (kind) {
            5 -> {
                (receiver as PlannerViewModel).queueGeminiImport(argument as String)
                return Unit
            }
            6 -> {
                (receiver as PlannerViewModel).queueLocalImport(argument as String)
                return Unit
            }
            else -> {
                val schedule = argument as Schedule
                val viewModel = receiver as PlannerViewModel
                // The source is cleared first, then the loop retries compareAndSet until a copy
                // with pendingImport and every scan field nulled replaces the exact value read, so
                // a concurrent change forces another pass instead of being lost.
                viewModel.pendingSource = null
                val state = viewModel.mutableState
                var value: TransientState
                do {
                    value = state.value
                } while (!state.compareAndSet(
                        value,
                        value.copy(
                            pendingImport = null, scanStage = null, scanMethod = null, scanError = null
                        )
                    )
                )
                // The Schedule and view model are captured in the lambda, so the save runs later
                // inside launchWithMessage along with the fixed message text.
                viewModel.launchWithMessage("Horario guardado.", ActionSuspendLambda(schedule, viewModel, null, 6))
                return Unit
            }
        }
    }

    constructor(receiver: Any?, kind: Int) : super(
        1,
        0,
        PlannerViewModel::class.java,
        receiver,
        when (kind) {
            6 -> "scanWithLocalOcr"
            7 -> "confirmImport"
            else -> "scanWithGemini"
        },
        when (kind) {
            6 -> "scanWithLocalOcr(Ljava/lang/String;)V"
            7 -> "confirmImport(Lcom/belmelix/model/Schedule;)V"
            else -> "scanWithGemini(Ljava/lang/String;)V"
        }
    ) {
        this.kind = kind
    }
}
