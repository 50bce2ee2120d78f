package app.actions

import app.camera.ScheduleServices
import app.scan.GeminiQuota
import app.sync.SessionCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * SessionCoroutine's backend reads in the suspend lambda's shape (the client, the completion, the
 * kind), as a block of withContext: kind 14 reads the day's Gemini quota.
 */
fun ClientCallCoroutine(client: ScheduleServices, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> GeminiQuota =
    { SessionCoroutine(kind, null, client).invoke(this) as GeminiQuota }
