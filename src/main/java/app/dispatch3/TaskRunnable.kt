/*
 * Dispatches on an integer kind to one of many small jobs, each run on the stored target and
 * argument. Kinds 0x0 through 0x1d each have a branch, and any other kind falls to a final branch.
 * Every branch casts the target and argument to the types that kind expects, so a mismatched pair
 * throws ClassCastException when run() is called. The jobs cover local view references, serial
 * execution, camera session and capture callbacks, stream logging and restarts, throttled runners
 * and stored tokens. Kind 0x19 posts a new TaskRunnable of kind 0x1d on the request's executor, so
 * one instance can schedule another.
 */
package app.dispatch3

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.util.ArrayMap
import android.util.Log
import android.view.Surface
import appcheck.AppCheckTokenData
import appcheck.TokenManager
import appcheck.TokenStorage
import appcontext.AppInstance
import camera.CameraControl
import camera.CameraImpl
import camera.CaptureListener
import camera.CaptureResultCheck
import camera.CaptureResultDispatcher
import camera.SessionTask
import camera.SessionUpdateResolver
import camera.StringBuilderFactory
import capture.CallbackDispatch
import capture.CaptureCallbackAdapter
import capture.RequestQueue
import capture.RequestTracker
import capture.TakePictureRequest
import checks.RemoveIcons
import collection.SortedKeyIterator
import collection.SortedKeySet
import com.google.android.gms.common.internal.f0_2
import com.google.android.gms.tasks.TaskCompletionSource
import app.camera.ResultUtils
import concurrent.CompleteRequest
import core.DefaultIcon
import core.FrameProcessor
import core.ImageCaptureException
import core.ImageProxy
import core.LifecycleHelper
import core.OutputTarget
import core.PendingRequest
import executors.CameraExecutors
import futures.FuturePropagation
import impl.CameraCaptureCallback
import impl.ErrorEvent
import impl.ErrorListener
import impl.ResultCallback
import impl.UseCaseAttachInfo
import logging.CalendarIcons
import model.DocumentPath
import org.json.JSONException
import org.json.JSONObject
import preview.PreviewSurface
import remote.HeaderLog
import remote.NetworkReachability
import remote.OnlineStateTracker
import remote.ServerStream
import remote.StreamState
import rpc.AsciiKey
import rpc.CallStatus
import rpc.HeaderMetadata
import rpc.KeyValidator
import serial.SerialExecutor
import stream.StreamListener
import sync.RemoteSync
import throttle.GuardedRunner
import throttle.PermitRunner
import throttle.TimedRunner
import java.util.ArrayList
import java.util.BitSet
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale
import java.util.UUID
import java.util.concurrent.Callable

/**
 * Runs one of several small tasks, chosen by [kind], on the two stored arguments.
 */
class TaskRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {

    /**
     * Takes local copies of the two stored values so each branch reads them once and casts them to
     * its own types.
     */
    override fun run() {
        val target = this.target
        val argument = this.argument
        when (kind) {
            0x0 -> {
                // Applies a list of per-target view changes to the loader's reference sets, then
                // updates target data for changes that did not come from cache.
                val loader = target as WidgetDataLoader
                val changesList = argument as ArrayList<*>
                val targets = loader.targets
                val references = loader.references
                val size = changesList.size
                var index = 0
                while (index < size) {
                    val changes = changesList[index] as ViewChanges
                    val targetId = changes.targetId
                    val added = changes.added
                    // The loop ends when the iterator's underlying source runs out, so every added
                    // key is visited exactly once.
                    val addedIterator = added.iterator() as SortedKeyIterator
                    while (true) {
                        val iterator = addedIterator
                        if (!(iterator.source as Iterator<*>).hasNext()) {
                            break
                        } else {
                            val key = iterator.next() as DocumentPath
                            val reference = DocumentReference(key, targetId)
                            // Each reference goes into both sorted sets, which stay in step: a key
                            // added here is present in first and second alike.
                            references.first = (references.first as SortedKeySet).insert(reference)
                            references.second = (references.second as SortedKeySet).insert(reference)
                        }
                    }
                    // Removed keys are walked twice. The first pass tells the persistence
                    // reference delegate about each key, and the second deletes the matching
                    // references from both sets.
                    val removed = changes.removed
                    val removedIterator = removed.iterator() as SortedKeyIterator
                    while (true) {
                        val iterator = removedIterator
                        if (!(iterator.source as Iterator<*>).hasNext()) {
                            break
                        } else {
                            val key = iterator.next() as DocumentPath
                            loader.persistence.referenceDelegate().removeReference(key)
                        }
                    }
                    // A fresh iterator is needed because the previous pass already used up its
                    // own.
                    val unreferenceIterator = removed.iterator() as SortedKeyIterator
                    while (true) {
                        val iterator = unreferenceIterator
                        if (!(iterator.source as Iterator<*>).hasNext()) {
                            break
                        } else {
                            val key = iterator.next() as DocumentPath
                            val reference = DocumentReference(key, targetId)
                            references.first = (references.first as SortedKeySet).delete(reference)
                            references.second = (references.second as SortedKeySet).delete(reference)
                        }
                    }
                    // Only non-cache changes set the target's snapshot version. A missing target
                    // fails the hard assert before the non-null assertion is reached.
                    if (!changes.fromCache) {
                        val existing = targets.get(targetId) as TargetData?
                        DefaultIcon.hardAssert(existing != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId)
                        val snapshotVersion = existing!!.snapshotVersion
                        // The new TargetData copies every field of the existing one, except that
                        // existing.snapshotVersion fills both version slots.
                        val updated =
                            TargetData(existing.target, existing.targetId, existing.sequenceNumber, existing.purpose, snapshotVersion, snapshotVersion, existing.resumeToken, existing.expectedCount)
                        targets.put(targetId, updated)
                        // The target is written back to the target cache only when shouldPersist,
                        // called with a null third argument, approves the old/new pair.
                        if (WidgetDataLoader.shouldPersist(existing, updated, null)) {
                            loader.targetCache.updateTargetData(updated)
                        }
                    }
                    // Advances to the next change entry. An empty list skips the outer loop
                    // entirely.
                    index++
                }
            }
            0x1 -> {
                // Runs a queued command and then moves the serial executor on to its next item.
                val command = target as Runnable
                val executor = argument as SerialExecutor
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            0x2 -> {
                val control = target as CameraControl
                val completer = argument as CompleteRequest
                // Submits a session update and keeps the returned id, so the resolver can watch
                // for that particular update.
                val sessionId = control.submitSessionUpdate()
                // The future built from the resolver is propagated into the completer on a direct
                // executor, so completion happens on whichever thread finishes the future.
                FuturePropagation.propagate(true, ResultUtils.getFuture(SessionUpdateResolver(control, sessionId)), completer, CameraExecutors.direct())
            }
            0x3 -> {
                val control = target as CameraControl
                val callback = argument as CameraCaptureCallback
                // Unregisters a capture callback from both the callback set and its executor map,
                // so neither holds a stale entry.
                val registry = control.callbackRegistry
                (registry.callbacks as HashSet<Any?>).remove(callback)
                (registry.callbackExecutors as ArrayMap<Any?, Any?>).remove(callback)
            }
            0x4 -> {
                val dispatcher = target as CaptureResultDispatcher
                val result = argument as TotalCaptureResult
                // Matching checks are gathered first and removed afterwards. Removing from the
                // HashSet while iterating it would throw ConcurrentModificationException.
                val matched = HashSet<Any?>()
                val checks = dispatcher.checks as HashSet<Any?>
                val checkIterator = checks.iterator()
                while (checkIterator.hasNext()) {
                    val check = checkIterator.next() as CaptureResultCheck
                    if (check.matches(result)) {
                        matched.add(check)
                    }
                }
                // Each check that matches this result is dropped, so a check is satisfied at most
                // once. With no matches the set is left untouched.
                if (!matched.isEmpty()) {
                    checks.removeAll(matched)
                }
            }
            0x5 -> {
                val surface = target as Surface
                val texture = argument as SurfaceTexture
                // Releases the surface first and then the texture it was built on.
                surface.release()
                texture.release()
            }
            0x6 -> {
                val camera = target as CameraImpl
                val completer = argument as CompleteRequest
                val repeating = camera.meteringRepeating
                // With no metering-repeating use case, the answer is false. Otherwise it is
                // whether that use case's id is currently attached.
                if (repeating == null) {
                    completer.set(false)
                } else {
                    val useCaseId = CameraImpl.useCaseId(repeating)
                    completer.set(camera.attachState.isAttached(useCaseId))
                }
            }
            0x7 -> {
                val camera = target as CameraImpl
                // Marks a use case inactive and refreshes the session configuration.
                val useCaseName = argument as String?
                camera.debugLog("Use case " + useCaseName + " INACTIVE", null)
                val attachInfo = camera.attachState.attachInfo as LinkedHashMap<Any?, Any?>
                if (attachInfo.containsKey(useCaseName)) {
                    val info = attachInfo[useCaseName] as UseCaseAttachInfo
                    info.active = false
                    // The entry is removed only when the use case is neither active nor attached.
                    // An attached but inactive use case keeps its entry.
                    if (!info.attached) {
                        attachInfo.remove(useCaseName)
                    }
                }
                // The session config is rebuilt even when the name was not in the map.
                camera.updateSessionConfig()
            }
            0x8 -> {
                (target as ErrorListener).onError(argument as ErrorEvent)
            }
            0x9 -> {
                // Removes a capture listener from the session callback's listener set.
                val control = target as CameraControl
                val listener = argument as CaptureListener
                (control.sessionCallback.listeners as HashSet<Any?>).remove(listener)
            }
            0xa -> {
                (target as SessionTask).start(argument as CompleteRequest)
            }
            0xb -> {
                val listener = target as StreamListener
                val metadata = argument as HeaderMetadata
                // Logs only the headers whose names appear in the logged-header list. Nothing is
                // logged when none match.
                val stream = listener.stream as ServerStream
                val headers = HashMap<Any?, Any?>()
                // Zero keys give an empty immutable set. Otherwise every key's bytes become a name
                // in an unmodifiable set, and duplicate names collapse to one.
                val names: Set<*> =
                    if (metadata.keyCount == 0) Collections.EMPTY_SET else {
                        val collected = HashSet<Any?>(metadata.keyCount)
                        for (keyIndex in 0 until metadata.keyCount) {
                            // Header names are ASCII: every byte becomes one char.
                            collected.add(
                                String(
                                    metadata.keyBytes(keyIndex),
                                    Charsets.ISO_8859_1,
                                ),
                            )
                        }
                        Collections.unmodifiableSet(collected)
                    }
                val nameIterator = names.iterator()
                while (nameIterator.hasNext()) {
                    val name = nameIterator.next() as String
                    val loggedHeaders = HeaderLog.loggedHeaders
                    // Matching ignores case by lowercasing with Locale.ENGLISH. For example, a
                    // header "X-Trace" matches a list entry "x-trace", and its value is stored
                    // under the original spelling.
                    if (loggedHeaders.contains(name.lowercase(Locale.ENGLISH))) {
                        val marshaller = HeaderMetadata.asciiMarshaller
                        val validChars: BitSet = KeyValidator.validChars
                        val value = metadata.get(AsciiKey(name, marshaller)) as String?
                        headers[name] = value
                    }
                }
                // An empty header map leads to an early return, so no log line is written.
                val hasHeaders = if (!headers.isEmpty()) 0x1 else 0x0
                if (hasHeaders == 0x0) {
                    return
                }
                val streamName = stream.javaClass.simpleName
                // The identity hash is printed in hex via %x, so log lines for the same stream
                // object can be told apart from others of the same class.
                val streamId = System.identityHashCode(stream)
                CalendarIcons.log(
                    0x1,
                    streamName,
                    "(%x) Stream received headers: %s",
                    streamId,
                    headers,
                )
            }
            0xc -> {
                val listener = target as StreamListener
                val status = argument as CallStatus
                val stream = listener.stream as ServerStream
                val ok = status.isOk()
                // An OK status is logged at level 0x1 without the status. Any other status is
                // logged at level 0x2 and includes the status.
                val level = if (ok) 0x1 else 0x2
                val streamName = stream.javaClass.simpleName
                val streamId = System.identityHashCode(stream)
                if (level != 0x1) {
                    CalendarIcons.log(
                        0x2,
                        streamName,
                        "(%x) Stream closed with status: %s.",
                        streamId,
                        status,
                    )
                } else {
                    val message =
                        "(%x) Stream closed."
                    CalendarIcons.log(
                        0x1,
                        streamName,
                        message,
                        streamId,
                    )
                }
                // Closing requires a started stream. The stream is then closed in the Error state
                // whatever the status was, including OK.
                DefaultIcon.hardAssert(stream.isStarted(), "Can't handle server close on non-started stream!")
                stream.close(StreamState.Error, status)
            }
            0xd -> {
                val sync = target as RemoteSync
                val reachability = argument as NetworkReachability
                // Decides whether a reachability change should restart the network streams.
                val tracker = sync.onlineStateTracker as OnlineStateTracker
                // No restart happens when the network is REACHABLE while the tracker state equals
                // 0x2, or UNREACHABLE while it equals 0x3. For example, UNREACHABLE with state 0x2
                // passes both tests and restarts, if the network is enabled.
                if (!reachability.equals(NetworkReachability.REACHABLE) ||
                    !StringBuilderFactory.isEqual(tracker.state, 0x2)
                ) {
                    if (reachability.equals(NetworkReachability.UNREACHABLE) &&
                        StringBuilderFactory.isEqual(tracker.state, 0x3)
                    ) {
                    } else {
                        // A disabled network never restarts, whatever the reachability.
                        if (sync.networkEnabled) {
                            val level = 0x1
                            CalendarIcons.log(
                                level,
                                "RemoteStore",
                                "Restarting streams for network reachability change.",
                            )
                            sync.restartNetwork()
                        }
                    }
                }
            }
            0xe -> {
                // Completes a task source with the callable's value.
                val source = target as TaskCompletionSource<Any?>
                val callable = argument as Callable<Any?>
                try {
                    source.setResult(callable.call())
                } catch (ex: Exception) {
                    source.setException(ex)
                    throw RuntimeException(ex)
                }
            }
            0xf -> {
                // Runs the task and then returns one permit to the runner's semaphore.
                val runner = target as GuardedRunner
                val task = argument as Runnable
                task.run()
                runner.semaphore.release()
            }
            0x10 -> {
                val runner = target as TimedRunner
                val task = argument as Runnable
                // The run time is recorded in milliseconds before the task starts, so it marks the
                // start of the run, not its end.
                runner.lastRunTime = Date().time
                task.run()
            }
            0x11 -> {
                // Same pattern as the guarded runner: run the task, then release one permit.
                val runner = target as PermitRunner
                val task = argument as Runnable
                task.run()
                runner.semaphore.release()
            }
            0x12 -> {
                // Gets or creates a per-app debug secret and completes the source with it.
                val app = target as AppInstance
                val source = argument as TaskCompletionSource<Any?>
                // The app must not be deleted before its context and persistence key are read.
                app.checkNotDeleted()
                val context: Context = app.applicationContext
                val persistenceKey = app.persistenceKey()
                f0_2.g(context)
                f0_2.d(persistenceKey)
                // The preferences file name embeds the app's persistence key, so each app instance
                // keeps its own secret.
                val preferences = context.getSharedPreferences(
                    "com.google.firebase.appcheck.debug.store.$persistenceKey",
                    0x0,
                )
                val secretKey = "com.google.firebase.appcheck.debug.DEBUG_SECRET"
                var secret =
                    preferences.getString(secretKey, null as String?)
                // The first call creates a random UUID and saves it. Later calls reuse the stored
                // value, so the secret stays the same across runs.
                if (secret == null) {
                    secret = UUID.randomUUID().toString()
                    preferences.edit()
                        .putString(secretKey, secret)
                        .apply()
                }
                val message =
                    "Enter this debug secret into the allow list in the Firebase Console for your project: $secret"
                val tag = "u9.a"
                // The secret is written to the debug log so it can be copied, and it also becomes
                // the task's result.
                Log.d(tag, message)
                source.setResult(secret)
            }
            0x13 -> {
                // Restores a stored token into the manager's cache and always completes the source
                // with null.
                val manager = target as TokenManager
                val source = argument as TaskCompletionSource<Any?>
                val storage = manager.storage
                val tag = TokenStorage.logger.tag
                val preferences = storage.preferences
                val tokenType = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val storedToken = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var restoredToken: AppCheckTokenData? = null
                // If either the type or the token string is missing, nothing is restored and
                // nothing is cleared.
                if (tokenType == null || storedToken == null) {
                } else {
                    try {
                        // The type string picks a value: the default type gives 0x1, the unknown
                        // type gives 0x2, and any other string throws.
                        var typeValue = 0x2
                        if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
                            typeValue = 0x1
                        } else if (tokenType != "UNKNOWN_APP_CHECK_TOKEN") {
                            throw IllegalArgumentException(
                                "No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType",
                            )
                        }
                        // The ordinal of that value chooses the parser: 0 parses the stored string
                        // as JSON, and 1 wraps it as a raw token.
                        val ordinal = StringBuilderFactory.ordinal(typeValue)
                        if (ordinal == 0x0) {
                            restoredToken = AppCheckTokenData.fromJson(storedToken)
                        } else if (ordinal == 0x1) {
                            restoredToken = AppCheckTokenData.fromRawToken(storedToken)
                        } else {
                            Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (ex: IllegalArgumentException) {
                        val message =
                            "Failed to parse TokenType of stored token  with type [$tokenType] with exception: ${ex.message}"
                        Log.e(tag, message, null)
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                            .apply()
                    }
                }
                // The cache is replaced only when a token was actually built, so a failed restore
                // keeps the current cached token.
                if (restoredToken != null) {
                    manager.cachedToken = restoredToken
                }
                source.setResult(null)
            }
            0x14 -> {
                val manager = target as TokenManager
                // Saves a token to preferences together with its type marker.
                val appCheckToken = argument as AppCheckTokenData?
                val preferences = manager.storage.preferences
                if (appCheckToken is AppCheckTokenData) {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    var serialized: String? = null
                    try {
                        // A structured token is saved as a JSON object with token, receivedAt and
                        // expiresIn, and its type is marked as the default type.
                        val json = JSONObject()
                        json.put("token", appCheckToken.token)
                        json.put("receivedAt", appCheckToken.receivedAt)
                        json.put("expiresIn", appCheckToken.expiresIn)
                        serialized = json.toString()
                    } catch (ex: JSONException) {
                        Log.e(
                            "v9.b",
                            "Could not serialize token: " + ex.message,
                        )
                    }
                    // The write goes ahead even if serialization failed, in which case the string
                    // passed is null.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serialized)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN")
                        .apply()
                } else {
                    val editor = (preferences.get() as SharedPreferences).edit()
                    editor.putString(
                        "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                        appCheckToken!!.token,
                    ).putString(
                        "com.google.firebase.appcheck.TOKEN_TYPE",
                        "UNKNOWN_APP_CHECK_TOKEN",
                    )
                        .apply()
                }
            }
            0x15 -> {
                // Hands the preview surface to the waiting callback.
                val surface = target as PreviewSurface
                val callback = argument as ResultCallback
                callback.onResult(surface)
            }
            0x16 -> {
                // Hands the output target to the waiting callback.
                val output = target as OutputTarget
                val callback = argument as ResultCallback
                callback.onResult(output)
            }
            0x17 -> {
                (target as FrameProcessor).process(argument as PendingRequest)
            }
            0x18 -> {
                // Delivers a captured image for a take-picture request on the main thread.
                val adapter = target as CaptureCallbackAdapter
                val image = argument as ImageProxy
                val tracker = adapter.tracker
                RemoveIcons.checkMainThread()
                // If the request was aborted, the image is closed at once so its buffer is not
                // held, and no callback runs.
                if (tracker.aborted) {
                    image.close()
                } else {
                    val message = "onImageCaptured() must be called before onFinalResult()"
                    // The capture future must already be done, or checkState fails with the
                    // ordering message.
                    RemoveIcons.checkState(
                        message,
                        tracker.captureFuture.future.isDone,
                    )
                    tracker.markCaptured()
                    // The image is delivered on the request's own executor, with mode 0x1 in
                    // CallbackDispatch.
                    tracker.request.executor.execute(CallbackDispatch(tracker.request, image, 0x1))
                }
            }
            0x19 -> {
                // Delivers a saved result, with the same abort and ordering checks as the
                // in-memory image path.
                val adapter = target as CaptureCallbackAdapter
                val result = argument as LifecycleHelper
                // On abort nothing is delivered, and since the argument holds no image, nothing
                // needs closing.
                val tracker = adapter.tracker
                RemoveIcons.checkMainThread()
                if (tracker.aborted) {
                } else {
                    RemoveIcons.checkState(
                        "onImageCaptured() must be called before onFinalResult()",
                        tracker.captureFuture.future.isDone,
                    )
                    tracker.markCaptured()
                    val request = tracker.request
                    // Kind 0x1d hands the saved result to the request's second callback.
                    request.executor.execute(TaskRunnable(0x1d, request, result))
                }
            }
            0x1a -> {
                // Delivers a bitmap. Unlike the image, saved-result and failure paths, this one
                // does not check the capture future and does not mark the request captured.
                val adapter = target as CaptureCallbackAdapter
                val bitmap = argument as Bitmap
                val tracker = adapter.tracker
                RemoveIcons.checkMainThread()
                if (tracker.aborted) {
                } else {
                    val request = tracker.request
                    // The bitmap is dispatched with mode 0x2 on the request's executor.
                    request.executor.execute(CallbackDispatch(request, bitmap, 0x2))
                }
            }
            0x1b -> {
                // Delivers a capture failure, with the same abort and ordering checks as a
                // success.
                val adapter = target as CaptureCallbackAdapter
                val exception = argument as ImageCaptureException
                val tracker = adapter.tracker
                RemoveIcons.checkMainThread()
                if (tracker.aborted) {
                } else {
                    val message = "onImageCaptured() must be called before onFinalResult()"
                    RemoveIcons.checkState(
                        message,
                        tracker.captureFuture.future.isDone,
                    )
                    // The request is marked captured before the failure is dispatched with mode
                    // 0x0.
                    tracker.markCaptured()
                    RemoveIcons.checkMainThread()
                    val request = tracker.request
                    request.executor.execute(CallbackDispatch(request, exception, 0x0))
                }
            }
            0x1c -> {
                // Removes a finished or cancelled request tracker from the queue's list.
                val queue = target as RequestQueue
                val tracker = argument as RequestTracker
                queue.trackers.remove(tracker)
            }
            0x1d -> {
                // Calls the request's second callback with the argument as its only parameter.
                val request = target as TakePictureRequest
                (request.callbacks.second as Function1<Any?, Any?>).invoke(argument)
            }
            else -> {
                // Any kind not matched above ends here; the argument is not used.
                val request = target as TakePictureRequest
                // Calls the request's first callback, which takes no arguments.
                val callbacks = request.callbacks
                (callbacks.first as Function0<Any?>).invoke()
            }
        }
    }
}
