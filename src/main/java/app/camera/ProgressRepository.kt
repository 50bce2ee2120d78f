package app.camera

/** The planner's task store (app.layout.TaskRepository) under the name the container builds it by. */
typealias ProgressRepository = app.layout.TaskRepository
