/*
 * Pairs a schedule list with an invitation list whose element types are left unchecked.
 */
package app.main

data class CollaborationState(
val schedules: List<*>,
val invitations: List<*>,
)
