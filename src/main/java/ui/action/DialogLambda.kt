/*
 * Serves a dialog owner in two roles chosen by kind. As a disposable effect, it shows the owner as
 * a dialog and returns an EffectResult wrapping it. As a back callback, it invokes the owner's
 * action only while the owner's options are enabled.
 */
package ui.action

import android.app.Dialog
import app.activity.BackCallback
import kotlin.jvm.internal.Lambda
import ui.effect.EffectResult
import androidx.compose.runtime.DisposableEffectScope

class DialogLambda(
    val owner: ClassEntry,
    val kind: Int
) : Lambda<Any>(arity = 1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        when(kind) {
            0 -> {
                (p1 as DisposableEffectScope)
                val dialog: Dialog = owner
                dialog.show()
                return EffectResult(dialog, 3)
            }
            else -> {
                (p1 as BackCallback)
                if (owner.options.enabled) {
                    owner.onAction.invoke()
                }
                return Unit
            }
        }
    }
}
