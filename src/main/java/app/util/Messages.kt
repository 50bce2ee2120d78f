package app.util

import app.schedule.AppException

/**
 * The text to show for a failure: the app's own errors carry a message written for the student;
 * anything else gets [fallback].
 */
fun errorMessage(fallback: String, error: Throwable): String =
    (error as? AppException)?.message?.takeIf { it.isNotBlank() } ?: fallback

/** The same text, under the name the operation helpers use. */
fun userMessage(fallback: String, error: Throwable): String = errorMessage(fallback, error)
