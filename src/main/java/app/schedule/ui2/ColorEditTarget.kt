package app.schedule.ui2

/**
 * The subject's key, the colour being edited and the editor's title.
 */
data class ColorEditTarget(
    val subjectKey: String,
    val kind: ColorEditKind,
    val title: String,
)
