/*
 * Packs several unrelated no-argument actions into one Lambda class and picks the behaviour by
 * kind. Each kind reads the four untyped fields as different types. The primary constructor stores
 * the fields in a fixed order, and the secondary one maps sheet state, scope, animated value and
 * callback onto that order for kind 2. Every branch casts its fields on each invoke, so a
 * mismatched field throws ClassCastException only at that point.
 */
package ui.action

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.compat.ServiceStarter
import app.signals.CompletableSignal
import app.support.EnumSupport
import app.tasks.launchTask
import kotlin.jvm.internal.Lambda
import ui.animation.AnimatedValue
import ui.animation.AnimationSpec
import ui.animation.TargetAnimation
import ui.animation.TransitionAnimation
import ui.callback.CompletionCallback
import ui.feedback.FeedbackHandler
import ui.feedback.FeedbackType
import ui.input.InputOptions
import ui.material.AnimationTask
import ui.material.SheetMoveTask
import ui.material.SheetOptions
import ui.material.SheetState
import ui.material.SheetValue
import ui.material.SheetWindow
import ui.session.InputSession
import ui.state.ToggleState
import ui.unit.Direction
import kotlinx.coroutines.CoroutineScope

class ActionLambda(
    val instance: Any?,
    val body: Any?,
    val dependency: Any?,
    val undeclared: Any?,
    val kind: Int,
) : Lambda<Any>(arity = 0), Function0<Any?> {

    /**
     * Stores sheetState as instance, callback as body, scope as dependency and animatedValue as
     * undeclared, with kind fixed at 2.
     */
    constructor(sheetState: SheetState, scope: CoroutineScope, animatedValue: AnimatedValue, callback: Function0<Any?>) :
            this(sheetState, callback, scope, animatedValue, 2)

    override fun invoke(): Any {
        when(kind) {
            0 -> {
                (instance as ClassEntry).update(body as Function0<Any?>, dependency as DialogOptions, undeclared as Direction)
                return Unit
            }
            1 -> {
                // A disabled toggle triggers standard feedback. This kind always returns true,
                // whatever the toggle state.
                if (!(instance as ToggleState).isEnabled()) {
                    (body as FeedbackHandler).perform(FeedbackType.STANDARD)
                }
                val actionCode = (dependency as InputOptions).actionCode
                // Action codes 7 and 8 leave any pending signal untouched. For any other code, a
                // pending signal is completed with Unit, and a null one is skipped.
                if (actionCode != 7 && actionCode != 8) {
                    val signal = (undeclared as InputSession).pendingSignal()
                    if (signal != null) {
                        (signal as CompletableSignal).complete(Unit)
                    }
                }
                return true
            }
            2 -> {
                val scope = dependency as CoroutineScope
                val sheetState = instance as SheetState
                // When the sheet is Expanded and a PartiallyExpanded anchor exists, two tasks are
                // launched on the scope: one animates the AnimatedValue and one moves the sheet.
                // The callback is not attached in this path.
                if (sheetState.anchoredState.currentValue.getValue() as SheetValue == SheetValue.Expanded) {
                    val anchors = sheetState.anchoredState.anchors()
                    val partiallyExpanded = SheetValue.PartiallyExpanded
                    if (anchors.positions.containsKey(partiallyExpanded)) {
                        launchTask(scope, null, null, AnimationTask(undeclared as AnimatedValue, null, 1), 3)
                        launchTask(scope, null, null, SheetMoveTask(sheetState, null, 0), 3)
                        return Unit
                    }
                }
                // Every other case launches a single sheet move and runs the callback held in body
                // once that task completes.
                launchTask(scope, null, null, SheetMoveTask(sheetState, null, 1), 3)
                    .invokeOnCompletion(CompletionCallback(body as Function0<Any?>, 1))
                return Unit
            }
            3 -> {
                (instance as SheetWindow).update(body as Function0<Any?>, dependency as SheetOptions, undeclared as Direction)
                return Unit
            }
            4 -> {
                val target = dependency as Number
                val initial = instance as Number
                val animation = body as TransitionAnimation
                // Restart only when the bounds of the animation changed
                if (initial != animation.initialValue || target != animation.targetValue) {
                    val spec = undeclared as AnimationSpec
                    animation.initialValue = initial
                    animation.targetValue = target
                    animation.currentAnimation = TargetAnimation(spec, animation.converter, initial, target, null)
                    animation.parent.refreshState.setValue(true)
                    animation.isFinished = false
                    animation.resetRequested = true
                }
                return Unit
            }
            else -> {
                val intent = dependency as Intent
                val activity = body as Activity
                val name = instance as String?
                if (name == null) {
                    throw NullPointerException("Name is null")
                }
                // Resolves the trampoline type name to its enum position
                val type = when (name) {
                    "ACTIVITY" -> 1
                    "BROADCAST" -> 2
                    "SERVICE" -> 3
                    "FOREGROUND_SERVICE" -> 4
                    "CALLBACK" -> 5
                    else -> throw IllegalArgumentException("No enum constant androidx.glance.appwidget.action.ActionTrampolineType." + name)
                }
                val ordinal = EnumSupport.ordinal(type)
                // Ordinal 0 starts the activity with undeclared as its options Bundle. Ordinal 2
                // starts a service, ordinal 3 starts a foreground service through ServiceStarter,
                // and ordinals 1 and 4 both send the intent as a broadcast. Any other ordinal
                // dispatches nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            activity.startService(intent)
                        } else if (ordinal == 3) {
                            ServiceStarter.startForegroundService(activity, intent)
                        } else if (ordinal == 4) {
                            activity.sendBroadcast(intent)
                        }
                    } else {
                        activity.sendBroadcast(intent)
                    }
                } else {
                    activity.startActivity(intent, undeclared as Bundle?)
                }
                return Unit
            }
        }
    }
}
