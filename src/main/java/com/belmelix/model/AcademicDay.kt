/*
 * Maps the five weekdays to academic days with a zero-based index and Spanish names; from()
 * subtracts one from DayOfWeek.value, so Monday becomes index 0.
 */
package com.belmelix.model

import java.time.DayOfWeek
import kotlinx.serialization.Serializable

@Serializable
enum class AcademicDay(val index: Int, val displayName: String, val shortName: String) {
    MONDAY(0, "Lunes", "Lun"),
    TUESDAY(1, "Martes", "Mar"),
    WEDNESDAY(2, "Miércoles", "Mié"),
    THURSDAY(3, "Jueves", "Jue"),
    FRIDAY(4, "Viernes", "Vie");

    companion object {
        /** Weekend days have no academic day and map to null. */
        fun from(day: DayOfWeek): AcademicDay? = entries.getOrNull(day.value - 1)

        /**
         * Matches the stored index, not the ordinal; anything outside 0 to 4 gives null.
         */
        fun fromIndex(index: Int): AcademicDay? = entries.firstOrNull { it.index == index }
    }
}
