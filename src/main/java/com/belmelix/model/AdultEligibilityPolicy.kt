/*
 * Checks that a birth date lies at least MINIMUM_AGE years before today.
 */
package com.belmelix.model

import java.time.Clock
import java.time.LocalDate

object AdultEligibilityPolicy {
    const val MINIMUM_AGE = 18
    const val CONFIRMATION_KEY = "adult_eligibility_confirmed_v1"

    /**
     * Future birth dates fail, and the eighteenth birthday itself counts as adult.
     */
    fun isAdult(birthDate: LocalDate, today: LocalDate): Boolean =
        !birthDate.isAfter(today) && !birthDate.plusYears(MINIMUM_AGE.toLong()).isAfter(today)

    fun isAdult(birthDate: LocalDate, clock: Clock): Boolean =
        isAdult(birthDate, LocalDate.now(clock))
}
