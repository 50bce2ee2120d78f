package app.widget

import kotlinx.serialization.Serializable

/**
 * Class or break slot shown in the widget.
 */
@Serializable
data class WidgetClass(
    val id: String,
    val dayIndex: Int,
    val start: String,
    val end: String,
    val subject: String,
    val isBreak: Boolean,
)
