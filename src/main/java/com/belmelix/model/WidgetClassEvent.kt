/*
 * Holds display-ready widget text and an ARGB color, with the source schedule class optional.
 */
package com.belmelix.model

data class WidgetClassEvent(
    val kind: WidgetClassEventKind,
    val title: String,
    val subtitle: String,
    val badge: String,
    val timeText: String,
    val dayName: String,
    val isCurrent: Boolean,
    val colorArgb: Long,
    val scheduleClass: ScheduleClass? = null,
)
