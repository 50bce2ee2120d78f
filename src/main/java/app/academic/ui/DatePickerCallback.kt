/*
 * Turns an Int from a date picker into a new LocalDateTime built from the stored one, then passes
 * it to the stored callback. Which constructor is used decides whether the Int is read as a month
 * or as a day of month.
 */
package app.academic.ui

import java.time.LocalDateTime
import java.time.YearMonth

class DatePickerCallback : (Any?) -> Any? {
    private var kind: Int = 0
    private var dateTime: LocalDateTime? = null
    private var callback: ((Any?) -> Any?)? = null

    constructor(dateTime: LocalDateTime, callback: (Any?) -> Any?) {
        kind = 0
        this.dateTime = dateTime
        this.callback = callback
    }

    /**
     * This constructor takes the same arguments as the first in swapped order, and that order
     * alone selects day mode (kind 1).
     */
    constructor(callback: (Any?) -> Any?, dateTime: LocalDateTime) {
        kind = 1
        this.callback = callback
        this.dateTime = dateTime
    }

    override fun invoke(o: Any?): Any? {
        val value = o as Int
        when (kind) {
            0 -> {
                // Month changed: keep the day, clamped to the new month's length
                val c1 = dateTime!!
                // Example for 2023: Jan 31 with value 2 gives min(31, 28) = 28, so the result is
                // Feb 28.
                val min = Math.min(c1.dayOfMonth, YearMonth.of(c1.year, value).lengthOfMonth())
                val time = c1.withDayOfMonth(1).withMonth(value).withDayOfMonth(min)
                callback!!.invoke(time)
            }
            else -> {
                // withDayOfMonth throws DateTimeException when value is not a valid day of the
                // stored month.
                val time = dateTime!!.withDayOfMonth(value)
                callback!!.invoke(time)
            }
        }
        return Unit
    }
}
