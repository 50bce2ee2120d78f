/*
 * Adapts one object to many Play services task and callback interfaces, choosing behaviour by the
 * method called and, in some methods, by the `type` code; `target` is cast to whatever that
 * behaviour needs. Image results either go to a pending request or are stored in a capture
 * handler, and a missing or failing image fails the current capture session's queue. Other paths
 * store listeners or tokens, build an analytics component from a container, schedule retries with
 * backoff, pass a task's outcome into a completion source, and chain token requests and refreshes.
 * Token refreshes store the response, schedule the next refresh and notify token listeners.
 */
package app.tasks

import analytics.AnalyticsComponent
import analytics.AnalyticsOptions
import android.content.Context
import androidx.credentials.playservices.HiddenActivity
import callbacks.TokenCallback
import capture.ImageCaptureException
import capture.PendingRequest
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import common.ComponentContainer
import common.RequestSlot
import common.ScheduledRunnable
import components.DependencyKey
import components.ResultHandler
import config.ConfigProvider
import app.dispatch3.TaskRunnable
import futures.CompleteRequest
import futures.RequestListener
import handlers.ResultInvoker
import imaging.ImageResult
import imaging.ResultCallback
import app.libraries.LibraryVersionSet
import pipeline.CaptureSession
import pipeline.ReleaseTask
import providers.TaskListener
import providers.TaskValue
import receivers.CaptureImageHandler
import refresh.RetryScheduler
import refresh.TokenEvent
import refresh.TokenRefresher
import refresh.TokenResponse
import requests.TokenRequest
import requests.TokenTask
import tokens.Token
import tokens.TokenListener
import util.RemoveIcons
import views.ImeHostView
import app.ocr.CallableAdapter
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

/**
 * Every method casts `target` with `as`, so a `target` of the wrong class for the method called
 * throws ClassCastException.
 */
class TaskCallbackAdapter(
    val target: Any,
    val type: Int
) :
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    TaskListener,
    RequestListener,
    OnFailureListener,
    ResultHandler,
    ResultCallback,
    OnSuccessListener<Any?> {

    override fun handleResult(d1_: ImageResult) {
        when (this.type) {
            7 -> {
                val pending = this.target as PendingRequest
                // The count is raised under the request's lock, but `onResult` runs after the lock
                // is released.
                synchronized(pending.lock) {
                    pending.count++
                    Unit
                }
                pending.onResult(d1_)
                return
            }

            else -> {
                val repo = this.target as CaptureImageHandler
                var closed = 0
                try {
                    val image = d1_.image()
                    // A null image is handled as a failure with no cause, following the same path
                    // as the IllegalStateException handler below.
                    if (image != null) {
                        repo.insert(image)
                    } else {
                        val session = repo.session as CaptureSession?
                        if (session != null) {
                            // The session id is taken first and compared after `checkThread`, so
                            // the failure reaches only the session that was current when the image
                            // was missing.
                            val sessionId = session.id
                            val failure = ImageCaptureException(
                                "Failed to acquire latest image",
                                null
                            )
                            RemoveIcons.checkThread()
                            val current = repo.session as CaptureSession?
                            if (current != null && current.id == sessionId) {
                                val queue = current.queue
                                val pool = queue.pool
                                RemoveIcons.checkThread()
                                // A closed queue is left alone: no permit is taken and no error is
                                // reported.
                                if (!queue.closed) {
                                    RemoveIcons.checkThread()
                                    val permits = pool.permits
                                    var allowed: Int
                                    // Takes one permit if any is left. With 2 permits, 1 remains
                                    // and `allowed` is 1. With 0 permits, `allowed` stays 0 and a
                                    // ReleaseTask carrying the failure runs on the pool's executor
                                    // instead.
                                    if (permits > 0) {
                                        pool.permits = permits - 1
                                        allowed = 1
                                    } else {
                                        allowed = 0
                                    }
                                    if (allowed == 0) {
                                        RemoveIcons.checkThread()
                                        val adapter = ReleaseTask(pool, failure, 0)
                                        pool.executor.execute(adapter)
                                    }
                                    // The queue is flushed before its listener sees the error. The
                                    // pool is handed back to the dispatcher only when a permit was
                                    // taken above.
                                    queue.flush()
                                    queue.listener.onError(failure)
                                    if (allowed != 0) {
                                        queue.dispatcher.release(pool)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    val session = repo.session as CaptureSession?
                    if (session != null) {
                        val sessionId = session.id
                        val failure = ImageCaptureException(
                            "Failed to acquire latest image",
                            e
                        )
                        RemoveIcons.checkThread()
                        val current = repo.session as CaptureSession?
                        if (current != null && current.id == sessionId) {
                            val queue = current.queue
                            val pool = queue.pool
                            RemoveIcons.checkThread()
                            if (!queue.closed) {
                                RemoveIcons.checkThread()
                                val permits = pool.permits
                                if (permits > 0) {
                                    pool.permits = permits - 1
                                    closed = 1
                                }
                                if (closed == 0) {
                                    RemoveIcons.checkThread()
                                    val adapter = ReleaseTask(pool, failure, 0)
                                    pool.executor.execute(adapter)
                                }
                                queue.flush()
                                queue.listener.onError(failure)
                                if (closed != 0) {
                                    queue.dispatcher.release(pool)
                                }
                            }
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Stores the listener in the slot and returns a label naming that slot.
     */
    override fun attachListener(c: CompleteRequest): Any {
        val slot = this.target as RequestSlot
        slot.listener = c
        return "RequestCompleteListener[$slot]"
    }

    /**
     * The token from the task is published through the host's atomic reference. The same object,
     * cast to TokenRefresher, then gets a new TokenCallback.
     */
    override fun onTaskComplete(b_: TaskValue) {
        val host = this.target as ImeHostView
        val token = b_.get() as Token
        (host.reference as AtomicReference<Token>).set(token)
        val callback = TokenCallback()
        val listeners = token
        (listeners as TokenRefresher).addListener(callback)
    }

    /**
     * Builds the component from the container's Context, a config read from ConfigProvider, a
     * provider of AnalyticsOptions, the set of LibraryVersionSet, and the Executor bound to the
     * key held in `target`.
     */
    override fun createComponent(container: ComponentContainer): Any {
        val dependencyKey = this.target as DependencyKey
        return AnalyticsComponent(
            container.get(Context::class.java) as Context,
            (container.get(ConfigProvider::class.java) as ConfigProvider).getConfig(),
            container.getProvider(DependencyKey.required(AnalyticsOptions::class.java)),
            container.setOf(LibraryVersionSet::class.java),
            container.get(dependencyKey) as java.util.concurrent.Executor
        )
    }

    override fun onFailure(e: Exception) {
        val policy = this.target as RetryScheduler
        val timer = policy
        // The pending retry is cancelled before a new one is scheduled, so failures do not pile up
        // scheduled runs.
        timer.cancel()
        // Backoff in seconds: starts at 30, doubles, capped at 960
        timer.nextDelay = if (policy.nextDelay == -1L) {
            // Traced: -1 gives 30, then 60, 120, 240 and 480. At 480, doubling gives 960, which is
            // not below 960, so the else branch also gives 960, and it stays there.
            30L
        } else if (policy.nextDelay * 2L < 960L) {
            policy.nextDelay * 2L
        } else {
            960L
        }
        val sched = policy.executor.schedule(
            ScheduledRunnable(policy, 11),
            policy.nextDelay,
            TimeUnit.SECONDS
        )
        // The handle is kept so the next failure's `cancel` can stop this run.
        timer.task = sched
    }

    override fun onSuccess(result: Any?) {
        val block = this.target as ResultInvoker
        when (this.type) {
            9 -> {
                // Each `type` takes the same steps: read `HiddenActivity.c`, then pass the result
                // to the invoker.
                val ignored = HiddenActivity.c
                block.invoke(result)
                return
            }

            10 -> {
                val ignored = HiddenActivity.c
                block.invoke(result)
                return
            }

            11 -> {
                val ignored = HiddenActivity.c
                block.invoke(result)
                return
            }

            else -> {
                val ignored = HiddenActivity.c
                block.invoke(result)
                return
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Copies the finished task's result or exception into the completion source. The returned
        // null is this continuation's own result.
        val completionSource = this.target as TaskCompletionSource<Any?>
        if (task.isSuccessful) {
            completionSource.setResult(task.result)
        } else {
            completionSource.setException(task.exception!!)
        }
        return null
    }

    override fun then(input: Any?): Task<Any?> {
        when (this.type) {
            1 -> {
                val owner = this.target as TokenTask
                // The input is treated as a user id. The returned task completes with whatever the
                // CallableAdapter produces on the owner's executor.
                val userId = input as String
                val request = TokenRequest(userId)
                return Tasks.call(
                    owner.executor,
                    CallableAdapter(2, owner, request)
                )
            }

            else -> {
                val owner = this.target as TokenRefresher
                val token = input as TokenResponse
                // The token is handed to a TaskRunnable on the executor and recorded as
                // `lastValue` before the refresh time is worked out.
                owner.executor.execute(TaskRunnable(20, owner, token))
                owner.lastValue = token
                val timer = owner.policy
                val response: TokenResponse
                if (token is TokenResponse) {
                    response = token
                } else {
                    response = TokenResponse.fromToken(token.token)
                }
                // Refresh at half the lifetime plus five minutes, but no later than one minute before it ends
                timer.nextDelay = response.expiry + ((response.duration * 0.5).toLong()) +
                    300_000L
                // Example with expiry 1_000_000 and duration 3_600_000: 1_000_000 + 1_800_000 +
                // 300_000 = 3_100_000, which is kept. With duration 400_000 the sum is 1_500_000,
                // past the end at 1_400_000, so it becomes 1_340_000. The clamp applies only when
                // the duration is under 600_000.
                if (timer.nextDelay > response.expiry + response.duration) {
                    timer.nextDelay = response.expiry + response.duration - 60_000L
                }
                // `nextDelay` holds an absolute time in milliseconds, so the scheduler gets the
                // remaining time from now, which may be negative.
                if (timer.shouldSchedule()) {
                    val scheduler = timer.scheduler
                    scheduler.schedule(
                        timer.nextDelay - System.currentTimeMillis()
                    )
                }
                val pending = owner.pendingListeners.iterator()
                // Any entry in `pendingListeners` ends the method with ClassCastException, so the
                // listeners below run only when it is empty.
                if (pending.hasNext()) {
                    pending.next()
                    throw ClassCastException()
                }
                val event = TokenEvent.from(token)
                val listeners = owner.listeners
                // The size is read once, and listeners get the same event in index order.
                val count = listeners.size
                var idx = 0
                while (idx < count) {
                    val l = listeners[idx]
                    idx++
                    (l as TokenListener).onToken(event)
                }
                // Returns an already completed task so the token flows on to the next
                // continuation.
                return Tasks.forResult(token)
            }
        }
    }
}
