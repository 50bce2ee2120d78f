package app.tasks

import androidx.compose.runtime.MutableState
import app.academic.ui.DeadlineInputCallback
import app.academic.ui.NavigationStateSetter

// The host's state callbacks under the names its body gives them.

typealias TaskSheetState = app.academic.ui.ItemKind

/** A fixed write to a state (NavigationStateSetter): a flag, null or a destination's name. */
@Suppress("UNCHECKED_CAST")
fun StateAction(kind: Int, state: MutableState<*>): () -> Unit = NavigationStateSetter(kind, state) as () -> Unit

/** Stores what it is handed into a state (DeadlineInputCallback). */
@Suppress("UNCHECKED_CAST")
fun StateCallback(kind: Int, state: MutableState<*>): (Any?) -> Unit =
    DeadlineInputCallback(kind, state as MutableState<Any?>)
