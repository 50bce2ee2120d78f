/*
 * A function object of one argument whose behaviour is picked by the kind given at construction.
 * Kinds 0, 1 and 3 grant, release or move focus between a Compose node and embedded Android views
 * through FocusFinder and requestFocus. Kind 2 queues an action on the receiver. Kind 4 turns a
 * hardware key event into typed text or an editing command. Any other kind passes a Throwable to
 * the receiver. The receiver is cast to a different type in each branch, and the state these
 * branches change lives only in the receiver.
 */
package b4

import app.sync.ActionSuspendLambda
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.View
import android.view.ViewGroup
import com.belmelix.model.Schedule
import e3.v_2
import g1.a1_2
import g1.b1_2
import jb.a0_2
import kotlin.jvm.internal.j_2
import kotlin.jvm.internal.t_2
import l2.m0_2
import m3.h0_2
import app.main.PlannerViewModel
import app.main.TransientState
import app.functions.c_2
import s3.z_2

/**
 * FocusDispatch's library branches, moved out of it: Compose's focus interop for embedded views
 * (kinds 0 to 4: FocusGroupPropertiesNode's enter/exit, the Android view's focus requests) and
 * kotlinx.coroutines' cancellation handler (the last branch). The libraries' own classes run.
 */
class FocusDispatchLibrary : j_2, c_2 {
    /**
     * Chooses which branch invoke runs; it is fixed for the object's lifetime.
     */
    val kind: Int

    /**
     * Everything but kind goes to the superclass, in a different order from this parameter list:
     * flags comes second and receiver fourth.
     */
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
        // Each branch casts receiver and argument to its own types, so an object built with a
        // receiver that does not match its kind fails with a ClassCastException on its first call.
        when (kind) {
            0 -> {
                val direction = (argument as j2.b_2).a
                val node = receiver as q_2
                val view = l_2.c(node)
                val result: j2.n_2
                // Focus is moved into the embedded view only when neither it nor a descendant
                // holds focus; otherwise the result is j2.n_2.b at once.
                if (!view.isFocused && !view.hasFocus()) {
                    val focusOwner = (d3.f_2.w(node) as v_2).focusOwner
                    val hostView = d3.f_2.w(node) as View
                    // The mapped direction and the rectangle from l_2.b go to D; a true result
                    // gives j2.n_2.b, and a false one gives j2.n_2.c.
                    result = if (j2.d_2.D(view, j2.d_2.I(direction), l_2.b(focusOwner, hostView, view))) {
                        j2.n_2.b
                    } else {
                        j2.n_2.c
                    }
                } else {
                    result = j2.n_2.b
                }
                return result
            }
            1 -> {
                val direction = (argument as j2.b_2).a
                val node = receiver as q_2
                val view = l_2.c(node)
                val result: j2.n_2
                // When nothing inside the embedded view has focus, the branch returns j2.n_2.b and
                // leaves focus untouched.
                if (!view.hasFocus()) {
                    result = j2.n_2.b
                } else {
                    val focusOwner = (d3.f_2.w(node) as v_2).focusOwner
                    val hostView = d3.f_2.w(node) as View
                    // A view that is not a ViewGroup has no children to search, so focus goes
                    // straight back to the host view, and a refusal throws.
                    if (view !is ViewGroup) {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        result = j2.n_2.b
                    } else {
                        val rect: Rect = l_2.b(focusOwner, hostView, view)
                        // An unmapped direction falls back to View.FOCUS_DOWN here, whereas kind 3
                        // throws for one.
                        val androidDirection: Int = j2.d_2.I(direction) ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.X
                        // The search continues from node.X when it is set, and otherwise from the
                        // rectangle.
                        val next: View? = if (focusedChild != null) {
                            finder.findNextFocus(hostView as ViewGroup, focusedChild, androidDirection)
                        } else {
                            finder.findNextFocusFromRect(hostView as ViewGroup, rect, androidDirection)
                        }
                        // The found view takes focus only when l_2.a accepts it together with
                        // view; every other outcome returns focus to the host.
                        if (next != null && l_2.a(view, next)) {
                            next.requestFocus(androidDirection, rect)
                            result = j2.n_2.c
                        } else {
                            if (!hostView.requestFocus()) {
                                throw IllegalStateException("host view did not take focus")
                            }
                            result = j2.n_2.b
                        }
                    }
                }
                return result
            }
            2 -> {
                val action = argument as nd.a_2
                val pending = (receiver as v_2).a1
                // The action is passed to b only when i returns false for it, so a repeated action
                // is not added again.
                if (!pending.i(action)) {
                    pending.b(action)
                }
                return Unit
            }
            3 -> {
                val direction = (argument as j2.b_2).a
                val host = receiver as v_2
                val moved: Boolean
                // Directions 7 and 8 never move focus and give false; any other direction that
                // j2.d_2.I does not map throws.
                if (direction != 7 && direction != 8) {
                    val androidDirection: Int = j2.d_2.I(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val bounds = host.t()
                    // When t gives no bounds, the search starts from the host's currently focused
                    // view instead of a rectangle.
                    val rect: Rect? = if (bounds != null) m0_2.u(bounds) else null
                    val finder = FocusFinder.getInstance()
                    val next: View? = if (rect == null) {
                        finder.findNextFocus(host, host.findFocus(), androidDirection)
                    } else {
                        finder.findNextFocusFromRect(host, rect, androidDirection)
                    }
                    // When no candidate is found, focus stays where it is and the result is false.
                    moved = if (next != null) j2.d_2.D(next, androidDirection, rect) else false
                } else {
                    moved = false
                }
                return moved
            }
            4 -> {
                val event = (argument as v2.b_2).a
                val input = receiver as b1_2
                val preparedSelection = input.f
                val editable = input.d
                var handled = true
                val command: s3.a_2?
                if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                    val deadKeys = input.i
                    val unicodeChar = event.unicodeChar
                    val codePoint: Int?
                    if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                        // A dead key: remember the accent and combine it with the next character.
                        deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                        codePoint = null
                    } else {
                        val deadChar = deadKeys.a
                        if (deadChar != null) {
                            deadKeys.a = null
                            val combined = KeyCharacterMap.getDeadChar(deadChar, unicodeChar)
                            // getDeadChar returns 0 when the accent and the character do not
                            // combine, and the plain character is then typed while the accent is
                            // dropped. A pair that does combine, such as an acute accent followed
                            // by e, yields one accented code point.
                            codePoint = if (combined == 0) unicodeChar else combined
                        } else {
                            codePoint = unicodeChar
                        }
                    }
                    // appendCodePoint keeps a character above U+FFFF as a single surrogate pair.
                    command = if (codePoint != null) {
                        s3.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                    } else {
                        null
                    }
                } else {
                    command = null
                }
                if (command != null) {
                    // Typed text is applied only to an editable field; on a read-only field the
                    // event is reported as unhandled.
                    if (editable) {
                        input.a(a0_2.y(command))
                        preparedSelection.a = null
                    } else {
                        handled = false
                    }
                } else if (v2.c_2.F(event) == 2) {
                    val keyCommand = input.j.a(event)
                    // A command of 0 means the key maps to nothing, and the event is left
                    // unhandled.
                    if (keyCommand != 0) {
                        // Commands 18..25 and 44..48 change the text and need an editable field.
                        val editsText = when (keyCommand) {
                            in 1..17, in 26..43 -> false
                            in 18..25, in 44..48 -> true
                            else -> throw NullPointerException()
                        }
                        if (!editsText || editable) {
                            // consumed starts as true and the action may clear it, so its final
                            // value is what this branch returns.
                            val consumed = t_2()
                            consumed.a = true
                            val action = a1_2(keyCommand, input, consumed)
                            val state = input.c
                            val editBuffer = k1.d0_2(state, input.g, input.a.d(), preparedSelection)
                            action.invoke(editBuffer)
                            // onValueChange fires only when the selection or the text differs from
                            // the current state, so a command that changes nothing reports no
                            // change.
                            if (!h0_2.a(editBuffer.f, state.b) || editBuffer.g != state.a) {
                                val onValueChange = input.k
                                val selection = editBuffer.f
                                onValueChange.invoke(z_2.a(state, editBuffer.g, selection, 4))
                            }
                            val textState = input.h
                            if (textState != null) {
                                textState.e = true
                            }
                            handled = consumed.a
                        } else {
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                (receiver as yd.h1_2).k(argument as Throwable)
                // Any kind outside 0 to 4 lands here and passes the argument, as a Throwable, to
                // the receiver's k.
                return Unit
            }
        }
    }
}
