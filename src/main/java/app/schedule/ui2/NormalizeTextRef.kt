/*
 * Exposes scheduleSubjectKey as a (String) -> String function value.
 */
package app.schedule.ui2

internal val scheduleSubjectKeyRef: (String) -> String = ::scheduleSubjectKey
