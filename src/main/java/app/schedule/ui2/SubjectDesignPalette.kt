package app.schedule.ui2

/**
 * Colors are kept as raw Long values rather than Compose Color objects.
 */
data class SubjectDesignPalette(val name: String, val stripe: Long, val background: Long, val text: Long)
