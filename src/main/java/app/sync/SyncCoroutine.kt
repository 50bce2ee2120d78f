package app.sync

/** ActionSuspendLambda under the name the view model's save actions build it by. */
typealias SyncCoroutine = ActionSuspendLambda
