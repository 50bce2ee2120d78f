package app.academic.ui

/** What the task sheet creates or edits. */
enum class ItemKind {
    TASK,
    EXAM,
}
