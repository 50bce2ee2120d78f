package app.schedule.ui1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.schedule.ui.ContentLambda2

/** A field's label of the class form: ContentLambda2's labels (kind 6: the recess's or the subject's name). */
@Suppress("UNCHECKED_CAST")
fun FieldLabel(kind: Int, state: MutableState<*>): @Composable () -> Unit = { ContentLambda2(kind, state as MutableState<Any?>)() }
