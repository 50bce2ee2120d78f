package app.schedule.ui2

/**
 * subjectKey may be null; kind and title are always required.
 */
data class ColorEditTarget(
    val subjectKey: String?,
    val kind: ColorEditKind,
    val title: String,
)
