package app.widget

import com.belmelix.model.VacationModeConfiguration
import kotlinx.serialization.Serializable

/**
 * Serializable data handed to the widget. Fields left at their defaults are
 * omitted when encoding.
 */
@Serializable
data class WidgetProjection(
    val scheduleName: String? = null,
    val classes: List<WidgetClass> = emptyList(),
    val tasks: List<WidgetTask> = emptyList(),
    val vacation: VacationModeConfiguration? = null,
    val subjectStyles: Map<String, Long> = emptyMap(),
)
