package app.academic.tasks

import androidx.compose.runtime.MutableState
import app.schedule.ui.ActionHandler

/** A topic's status option: closes the menu and hands the status on (ActionHandler's kind 7). */
@Suppress("UNCHECKED_CAST")
fun ScheduleLambda(onStatus: Function1<*, *>, status: Any?, expanded: MutableState<*>, kind: Int): () -> Unit =
    ActionHandler(onStatus, status, expanded, kind) as () -> Unit
