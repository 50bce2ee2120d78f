package app.schedule.ui2

/**
 * Subject entry identified by key; classes is untyped and may contain nulls.
 */
data class SubjectSummary(
    val key: String,
    val name: String,
    val classes: List<Any?>
)
