package app.actions

/** The view model's one-argument actions (save or delete a task, an exam, a style...) as the tab bodies build them. */
typealias ViewModelConsumer = app.layout.CourseActionReference
