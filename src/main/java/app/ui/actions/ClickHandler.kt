package app.ui.actions

import androidx.compose.runtime.MutableState
import app.schedule.ui.ActionHandler

/** The rail item's click (ActionHandler's kind 12): closes the quick actions and selects the item. */
@Suppress("UNCHECKED_CAST")
fun ClickHandler(kind: Int, target: Any?, state: MutableState<*>, extra: MutableState<*>): () -> Unit =
    ActionHandler(kind, target, state, extra) as () -> Unit
