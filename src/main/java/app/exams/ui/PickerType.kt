package app.exams.ui

/** The exam form's save scope under the name the form gives it: the coroutine scope the save runs in. */
typealias PickerType = kotlinx.coroutines.CoroutineScope
