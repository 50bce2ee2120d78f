package app.schedule.ui2

/**
 * Colors are kept as raw Long values rather than Compose Color objects.
 */
data class SubjectDesignPalette(val name: String, val stripe: Long, val background: Long, val text: Long)

/** The legend's names for a palette's stripe, background and name (ScreenLambda's kind 5). */
val SubjectDesignPalette.primaryColor: Long get() = stripe

val SubjectDesignPalette.secondaryColor: Long get() = background

val SubjectDesignPalette.label: String get() = name
