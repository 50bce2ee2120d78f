package app.schedule.ui

import androidx.compose.runtime.MutableState

// The flags that StateUpdater's semantics cases read, under the names it reads them by.
val MutableState<Any?>.isSelected: Boolean get() = value as Boolean
val MutableState<Any?>.isTimeLimitEnabled: Boolean get() = value as Boolean
