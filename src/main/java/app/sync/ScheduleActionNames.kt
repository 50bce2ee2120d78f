package app.sync

/** ActionSuspendLambda under the name the schedule store's delete builds it by (label 3). */
typealias ScheduleStoreCoroutine = ActionSuspendLambda

/** AuthRepository.execute under the name the sharing steps call it by. */
suspend fun <T> AuthRepository.runFirebase(block: suspend () -> T): T = execute(block)
