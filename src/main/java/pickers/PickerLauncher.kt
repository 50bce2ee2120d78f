package pickers

/** The date and time pickers (PickerDialogAction) under the name the task editor builds them by. */
typealias PickerLauncher = app.schedule.ui2.PickerDialogAction
