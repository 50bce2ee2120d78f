package app.handlers

/** The view model's suspending saves from the editors (a task, an exam), which answer with a Result. */
typealias ViewModelHandler = b5.RequestFunction
