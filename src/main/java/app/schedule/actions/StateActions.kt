package app.schedule.actions

import androidx.compose.runtime.MutableState
import app.academic.FormStateAction
import app.academic.ScheduleStateUpdater

// The handlers over two states under the names SubjectEditorContent gives them: FormStateAction's
// clicks and ScheduleStateUpdater's changes, by kind.

@Suppress("UNCHECKED_CAST")
fun StateAction(first: MutableState<*>, second: MutableState<*>, kind: Int): () -> Unit =
    FormStateAction(first as MutableState<Any?>, second as MutableState<Any?>, kind)

@Suppress("UNCHECKED_CAST")
fun StateValueAction(first: MutableState<*>, second: MutableState<*>, kind: Int): (String) -> Unit =
    ScheduleStateUpdater(first as MutableState<Any?>, second as MutableState<Any?>, kind)
