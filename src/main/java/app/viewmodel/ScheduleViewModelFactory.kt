package app.viewmodel

/** The view-model factory over the app's container (MultiTaskHandler's factory kind). */
typealias ScheduleViewModelFactory = app.ocr.MultiTaskHandler
