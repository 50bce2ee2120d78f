/*
 * Picks one of thirty bodies by the integer kind (0 to 28, plus a fallback for any other value),
 * each casting the captured target and the argument p1 to the types it needs. Kind 0 feeds a drag
 * into a list store's pending scroll and remeasure path and returns how much was consumed. Kind 21
 * clamps a drag against a ScrollEffect offset. Other kinds forward to callbacks, cancel jobs or
 * futures, build DisposeAction objects, copy layer properties onto a layout scope, or record
 * snapshot reads under a lock. The object holds no state beyond target and kind, so every effect
 * lands on the target, the argument or a shared object, and a cast that does not match the kind
 * throws ClassCastException.
 */
package app.lambdas

import android.content.Context

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

import app.academic.ui.SwitchLambda as AcademicSwitchLambda

import camera.CameraInstance

import channels.EventChannel

import collections.BaseCollection
import collections.BaseMap

import contexts.ContextUtils

import core.UninitializedValue

import datastore.Connection
import datastore.Failed
import datastore.PreferenceDataStore

import drawing.DrawContextScope

import events.WorkEvent

import filters.FilterHolder

import functions.SingleArgFunction
import futures.PendingFuture

import graphics.DrawSurface
import graphics.LayerProperties
import graphics.LayoutScope
import graphics.TransformMatrix

import handles.CursorPositionProvider
import handles.HandleInfo
import handles.HandleKeys

import jobs.CancellableJob

import layers.Layer

import layout.LayoutOwners
import layout.LineKey
import layout.PositionedNode
import layout.StateSnapshot
import layout.SubcompositionSlot

import modifiers.DisposeAction
import modifiers.FloatSupplier
import modifiers.SourceNode
import modifiers.TargetNode

import node.AlignmentOwner
import node.Coordinator
import node.DrawPass
import node.NodeDrawState
import node.TreeNode

import state.snapshot.ExecutionGuard

import observers.Observer

import platform.ApplyScheduler
import platform.DeactivateLambda
import platform.DrawCallbackHolder
import platform.WeakObserverRegistry

import providers.CameraProvider

import requests.PendingRequest
import requests.RequestEvent

import scrolling.HandleKind
import scrolling.ScrollEffect

import semantics.PropertyElement
import semantics.PropertyReceiver
import semantics.PropertyWriters

import sets.ObservedSet

import app.sync2.FrameThrottler

import units.ScreenDensity

import work.DispatchRunnable
import net.requests.TaskRunner

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Lambda

/**
 * A one-argument lambda whose body is chosen by [kind]; [target] is the captured object.
 */
class SwitchLambda(
    val target: Any,
    val kind: Int,
) : Lambda<Any?>(1), SingleArgFunction<Any?, Any?> {

    /**
     * The result type depends on kind: Float for 0 and 21, Boolean for 1, 2 and 27, String for 5
     * and 6, DisposeAction for 7, 8 and 14, the shared CameraProvider for the fallback, and Unit
     * for the rest.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The offered amount is negated into delta below, and the consumed part is negated
                // back on return, so the caller gets its own sign convention back.
                val available = (p1 as Number).toFloat()
                val store = target as TaskListStore

                // Shifts the current measure result by the rounded pending scroll and applies it
                // without a remeasure when the shift is accepted, firing remeasureTrigger.
                // Otherwise it asks the node to remeasure. In both cases it reports the drop in
                // pendingScroll across the call together with the result in use.
                fun restartListTransformForObservedReads() {
                    val newState = store.measureResultState.getValue() as ScrollMeasureResult
                    val pending = store.pendingScroll
                    // Math.round on a Float gives an Int, so 2.6 becomes 3 and -2.5 becomes -2.
                    val moveAmount = Math.round(pending)
                    val oldState = store.secondaryMeasureResult
                    val fits = newState.tryApplyScroll(moveAmount, !store.lookaheadEnabled)
                    // When a secondary result exists and the primary fits, both must accept the
                    // shift, and the secondary is always tried with true. Without a secondary
                    // result, fits alone decides.
                    if (if (fits && oldState != null) oldState.tryApplyScroll(moveAmount, true) else fits) {
                        store.applyMeasureResult(newState, store.lookaheadEnabled, true)
                        store.remeasureTrigger.setValue(Unit)
                        store.notifyScrolled(pending - store.pendingScroll, newState)
                    } else {
                        store.node?.requestRemeasure()
                        store.notifyScrolled(pending - store.pendingScroll, store.currentMeasureResult())
                    }
                }

                // Example: available 10 gives delta -10. If the store cannot scroll forward, delta
                // is zeroed and the call reports nothing consumed.
                var delta = -available
                if ((delta < 0.0f && !store.canScrollForward()) ||
                    (delta > 0.0f && !store.canScrollBackward())
                ) {
                    delta = 0.0f
                } else {
                    // Leftover scroll from an earlier call is either below the threshold or
                    // cleared at the end of this branch, so more than half a pixel on entry breaks
                    // that invariant and throws.
                    if (!(Math.abs(store.pendingScroll) <= 0.5f)) throw IllegalStateException("entered drag with non-zero ${"pending scroll: " + store.pendingScroll}".toString())
                    store.pendingScroll += delta
                    // Sub-pixel amounts, with a magnitude of at most 0.5, are only accumulated
                    // with no measure pass. For example, 0.3 and then 0.3 reach 0.6 and trigger
                    // one on the second call.
                    if (Math.abs(store.pendingScroll) > 0.5f) restartListTransformForObservedReads()
                    // Whatever could not be applied is left unconsumed
                    if (!(Math.abs(store.pendingScroll) <= 0.5f)) {
                        // Example: delta -10 with -3 left unapplied becomes -7, pending is reset,
                        // and the call returns 7.
                        delta -= store.pendingScroll
                        store.pendingScroll = 0.0f
                    }
                }
                -delta
            }

            // Returns true when the holder has no filter, and false only when the filter rejects
            // p1.
            1 -> (target as FilterHolder).filter?.accepts(p1) != false
            2 -> {
                // Disposes the slot and returns true for a key outside the first activeCount
                // entries of activeKeys. Keys still active keep their slot and return false.
                val (key, value) = p1 as Map.Entry<Any?, SubcompositionSlot>
                val store = target as StateSnapshot
                val l = store.activeKeys.indexOf(key)
                if (l < 0 || l >= store.activeCount) {
                    value.dispose()
                    true
                } else false
            }
            3 -> {
                val density = p1 as ScreenDensity
                (target as TreeNode).setDensity(density)
                Unit
            }
            4 -> {
                val event = p1 as WorkEvent
                val store = target as TaskRunner
                // Wraps the event in a DispatchRunnable and hands it to the runner's executor, and
                // no result is read back.
                store.executor().execute(DispatchRunnable(store, event, 0))
                Unit
            }
            5 -> {
                // Formats one element for a collection's text form. A collection that contains
                // itself prints a placeholder instead of recursing, and a null element prints
                // "null".
                if (p1 === target as BaseCollection<*>) "(this Collection)" else p1.toString()
            }
            6 -> {
                // Key and value are checked separately, so an entry k to the map itself prints
                // "k=(this Map)".
                val (key, value) = p1 as Map.Entry<*, *>
                val map = target as BaseMap<*, *>
                StringBuilder()
                    .append(if (key === map) "(this Map)" else key.toString())
                    .append('=')
                    .append(if (value === map) "(this Map)" else value.toString())
                    .toString()
            }
            7 -> {
                val key = target as SourceNode
                // Kinds 7, 8 and 14 only build a DisposeAction around target with a different
                // selector, and nothing is disposed here.
                DisposeAction(key, 0)
            }
            8 -> {
                val key = target as TargetNode
                DisposeAction(key, 2)
            }
            9 -> {
                val guard = target as ExecutionGuard
                // Under guard.lock this records a read of p1 against the tracker's current scope.
                // The scope's ObservedSet is created on the first read and stored both as
                // currentSet and in scopeSets, so later reads in that scope reuse it. A null
                // tracker or scope throws through !!.
                synchronized(guard.lock) {
                    val tracker = guard.tracker!!
                    val scope = tracker.currentScope!!
                    val token = tracker.currentToken
                    val states = tracker.currentSet ?: ObservedSet().also {
                        tracker.currentSet = it
                        tracker.scopeSets.put(scope, it)
                    }
                    tracker.recordRead(p1, token, scope, states)
                }
                Unit
            }
            10 -> {
                val store = target as FrameThrottler
                // The state and pendingFrame change together under the throttler's lock, so a
                // reader holding the lock sees both or neither.
                synchronized(store.lock) {
                    store.state = 5
                    store.pendingFrame = null
                }
                Unit
            }
            11 -> {
                val store = target as CancellableJob
                // Kind 11 cancels a job with a null cause. Kind 13 does the same for a future with
                // cancel(false).
                store.cancel(null)
                Unit
            }
            12 -> {
                val pass = p1 as AlignmentOwner
                val nodeEffect = target as NodeDrawState
                // An unplaced owner is skipped. A placed one re-lays out its children when its
                // alignment lines are dirty, then records each line from its inner coordinator.
                if (pass.isPlaced()) {
                    fun recordPassDrawRects(pass: AlignmentOwner) {
                        if (pass.alignmentLines().dirty) pass.layoutChildren()
                        for ((nodeChild, drawSequence) in pass.alignmentLines().lines.entries) {
                            NodeDrawState.record(nodeEffect, nodeChild as LineKey, (drawSequence as Number).toInt(), pass.innerCoordinator())
                        }
                        // Walk up the coordinators until the owner's own one is reached
                        var ancestor: Coordinator = pass.innerCoordinator().outer!!
                        while (ancestor != (nodeEffect.owner as AlignmentOwner).innerCoordinator()) {
                            for (childKey in nodeEffect.linesOf(ancestor).keys) {
                                NodeDrawState.record(
                                    nodeEffect,
                                    childKey as LineKey,
                                    nodeEffect.positionOf(ancestor, childKey),
                                    ancestor,
                                )
                            }
                            // The walk relies on pass sitting below the draw state's owner,
                            // because a coordinator chain that ends first makes outer!! throw.
                            ancestor = ancestor.outer!!
                        }
                    }
                    recordPassDrawRects(pass)
                }
                Unit
            }
            13 -> {
                target as PendingFuture
                target.cancel(false)
                Unit
            }
            14 -> {
                val obj = target as DeactivateLambda
                DisposeAction(obj, 7)
            }
            15 -> {
                val res = Unit
                // Only a caller that flips scheduled from false to true offers to the channel.
                // While the flag stays true, further calls send nothing.
                if (ApplyScheduler.scheduled.compareAndSet(false, true)) (target as EventChannel).offer(res)
                res
            }
            16 -> {
                val scope = p1 as DrawContextScope
                val holder = target as DrawCallbackHolder
                val surface = scope.drawContext().surface()
                val onDraw = holder.onDraw
                // With no onDraw callback the draw is skipped, and the context's layer must be a
                // Layer or the cast throws.
                if (onDraw != null) {
                    onDraw.invoke(surface, scope.drawContext().layer as Layer)
                }
                Unit
            }
            17 -> {
                val reference = p1 as PendingRequest
                // The request's observer is detached and cleared before the registry is touched.
                reference.observer?.let {
                    reference.detach(it)
                    reference.observer = null
                }
                val registry = target as WeakObserverRegistry
                // Remove the request from the weak references
                val referenceQueue = registry.references
                val indexOfRef = (0..<referenceQueue.size)
                    .firstOrNull { i ->
                        val ref: Any = referenceQueue.content[i] as WeakReference<*>
                        ref == reference
                    }
                    ?: -1

                // An index of -1 means no match, and the list is left as it is.
                if (indexOfRef >= 0) referenceQueue.removeAt(indexOfRef)

                // onEmpty runs whenever the list is empty after this call, even if nothing was
                // removed.
                if (referenceQueue.isEmpty()) registry.onEmpty.invoke()

                Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as Function2<Any?, Any?, Any?>
                // The callback gets the surface and a null second argument.
                callback.invoke(p1 as DrawSurface, null)
                Unit
            }
            19 -> {
                (p1 as PropertyReceiver).set(
                    HandleKeys.HANDLE_INFO,
                    HandleInfo(HandleKind.Cursor, (target as CursorPositionProvider).position(), 2, true),
                )
                Unit
            }
            20 -> {
                val currentValue = (p1 as TransformMatrix).values
                val node = target as PositionedNode
                // A detached node ignores the transform change, because no owner is looked up for
                // it.
                if (node.isAttached()) {
                    val owner = LayoutOwners.ownerOf(node)
                    owner.onTransformChanged(node, currentValue)
                }
                Unit
            }
            21 -> {
                var dragAmount = (p1 as Number).toFloat()
                val effect = target as ScrollEffect
                val maxY = effect.offset
                val maxX = effect.maxOffset
                // maxY holds the current offset and maxX its bound. For offset 40, bound 100 and
                // drag 80, newMax is 120, so the drag becomes 60, the offset 100, and 60 is
                // returned. A drag of -50 gives -10, so it becomes -40.
                val newMax = maxY.current() + dragAmount

                // Keep the offset within 0..maxOffset
                dragAmount = when {
                    newMax > maxX.current() -> maxX.current() - maxY.current()

                    newMax < 0f -> -maxY.current()

                    else -> dragAmount
                }

                maxY.update(maxY.current() + dragAmount)
                dragAmount
            }
            22 -> {
                val th = p1 as Throwable?
                val store = target as PreferenceDataStore
                // A failure is posted downstream before the close, and the close itself happens
                // whether or not th is null.
                if (th != null) {
                    store.downstream.post(Failed(th))
                }
                // Close the connection only if it was ever opened
                if (store.connection.cachedValue !== UninitializedValue) {
                    (store.connection.getValue() as Connection).close()
                }
                Unit
            }
            23 -> {
                val event = p1 as RequestEvent
                (target as Observer).onEvent(event)
                Unit
            }
            24 -> {
                val node = p1 as DrawPass
                val handler = target as AcademicSwitchLambda
                // complete runs only after the handler returns, so an exception from the handler
                // skips it.
                handler.invoke(node)
                node.complete()
                Unit
            }
            25 -> {
                val scope = p1 as LayoutScope
                val element = target as ShadowGraphicsLayerElement
                val elevation = element.a
                // The elevation is scaled by density, so 4 at density 2.5 gives 10.
                scope.setShadowElevation(scope.density() * elevation)
                scope.setShape(element.b)
                scope.setClip(element.c)
                scope.setAmbientColor(element.d)
                scope.setSpotColor(element.e)
                Unit
            }
            26 -> {
                PropertyWriters.write(p1 as PropertyReceiver, (target as PropertyElement).value)
                Unit
            }
            27 -> {
                (p1 as MutableList<Float?>).add((target as FloatSupplier).invoke() as Float)
                true
            }
            28 -> {
                p1 as LayoutScope
                target as LayerProperties
                p1.setScaleX(target.scaleX)
                p1.setScaleY(target.scaleY)
                p1.setAlpha(target.alpha)
                p1.setShadowElevation(target.shadowElevation)
                p1.setRotation(target.rotation)
                // 0x800 marks the depth as changed
                if (p1.depth != target.depth) {
                    p1.changedFlags = p1.changedFlags or 2048
                    p1.depth = target.depth
                }
                p1.setTransformOrigin(target.transformOrigin)
                p1.setShape(target.shape)
                p1.setClip(target.clip)
                // The effect is reset to null on each call instead of being copied from target.
                p1.setEffect(null)
                p1.setAmbientColor(target.ambientColor)
                p1.setSpotColor(target.spotColor)
                Unit
            }
            else -> {
                // Any kind outside 0 to 28 lands here. It overwrites the shared provider's camera
                // instance and application context and returns the provider.
                val cameraInstance = p1 as CameraInstance
                val provider = CameraProvider.shared
                provider.cameraInstance = cameraInstance
                provider.context = ContextUtils.applicationContextOf(target as Context)
                provider
            }
        }
    }
}
