package app.main

/**
 * Pairs the message text with the kind that shows it.
 */
data class UiFeedback(
val message: String,
val kind: UiFeedbackKind,
) {
    // The host reads the message as text.
    val text: String
        get() = message
}
