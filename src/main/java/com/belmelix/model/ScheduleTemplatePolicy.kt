/*
 * Checks the day selection for a template kind and supplies its starting days, so a picker can
 * preset choices and show a Spanish error message.
 */
package com.belmelix.model

object ScheduleTemplatePolicy {
    /**
     * A null result means the selection is accepted; for example, three days with FIVE_DAYS
     * returns the five-day message.
     */
    fun daySelectionError(
        kind: ScheduleTemplateKind,
        days: Set<AcademicDay>
    ): String? = when {
        kind == ScheduleTemplateKind.FIVE_DAYS && days.size != 5 ->
            "Esta plantilla requiere exactamente 5 días."

        kind == ScheduleTemplateKind.THREE_DAYS && days.size != 3 ->
            "Esta plantilla requiere exactamente 3 días."

        kind == ScheduleTemplateKind.CUSTOM && days.isEmpty() ->
            "Selecciona al menos un día."

        else -> null
    }

    /**
     * Only FIVE_DAYS preselects days, taking every AcademicDay entry; the other two kinds start
     * empty.
     */
    fun initialDays(kind: ScheduleTemplateKind): Set<AcademicDay> = when (kind) {
        ScheduleTemplateKind.FIVE_DAYS -> AcademicDay.entries.toSet()
        ScheduleTemplateKind.THREE_DAYS, ScheduleTemplateKind.CUSTOM -> emptySet()
    }
}
