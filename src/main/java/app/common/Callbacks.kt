package app.common

import androidx.compose.runtime.MutableState
import app.academic.FormStateAction
import app.academic.ScheduleStateUpdater

// The host's callbacks under the names its body gives them.

/** Choosing a tab: closes the quick actions and selects the tab's name (ScheduleStateUpdater). */
@Suppress("UNCHECKED_CAST")
fun TabSelectCallback(fabExpanded: MutableState<*>, selectedTab: MutableState<*>, kind: Int): (String) -> Unit =
    ScheduleStateUpdater(fabExpanded as MutableState<Any?>, selectedTab as MutableState<Any?>, kind)

/** Opening the task sheet on a new task or exam, on the Tasks tab (FormStateAction). */
@Suppress("UNCHECKED_CAST")
fun TaskSheetAction(taskSheet: MutableState<*>, selectedTab: MutableState<*>, kind: Int): () -> Unit =
    FormStateAction(taskSheet as MutableState<Any?>, selectedTab as MutableState<Any?>, kind)

/** The host's actions on its activity: kind 15 (the Profile tab's) signs in with Google. */
internal fun ActivityAction(kind: Int, viewModel: app.main.PlannerViewModel, activity: android.app.Activity): () -> Unit =
    { viewModel.signInWithGoogle(activity) }
