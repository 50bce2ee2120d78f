package app.academic.ui

import androidx.compose.runtime.MutableState

/** Closes a menu: writes false into its expanded state (NavigationStateSetter's kind 3). */
@Suppress("UNCHECKED_CAST")
fun ScheduleLambda2(kind: Int, expanded: MutableState<*>): () -> Unit = NavigationStateSetter(kind, expanded) as () -> Unit
