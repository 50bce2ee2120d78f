/*
 * Function object: kind 0 asks whether a ClassOccurrence starts after time; any other kind passes
 * a due-date label and the k_2 argument to u_2.e.
 */
package com.belmelix.model

import k3.k_2
import k3.u_2
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class DueDateSemanticsLambda(
    private val time: LocalDateTime,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> TaskClassRecommendationPolicy.isStartAfter(
                time,
                p1 as ClassOccurrence
            )

            else -> {
                val semantics = p1 as k_2
                // Only the calendar date is shown, as zero-padded day/month/four-digit year; the
                // time of day is dropped.
                val text =
                    "Fecha de entrega " + time.toLocalDate().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))

                u_2.e(semantics, text)
                Unit
            }
        }
    }
}
