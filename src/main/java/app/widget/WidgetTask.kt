package app.widget

import kotlinx.serialization.Serializable

/**
 * Task shown in the widget. `dueAt` is the deadline as a string.
 */
@Serializable
data class WidgetTask(
    val id: String,
    val title: String,
    val subject: String,
    val dueAt: String,
    val includesTime: Boolean = false,
    val isGroup: Boolean = false,
)
