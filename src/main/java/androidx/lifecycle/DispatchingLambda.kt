/*
 * Packs many small zero-argument callbacks into one class: each instance pairs a captured receiver
 * with an integer selector. On each call, invoke casts the receiver to the type that selector
 * expects and runs one short routine on it. The routines cover view-model lookup, slot and layout
 * invalidation, task hand-off, snapshot change delivery, frame throttling, child placement, layer
 * outlines, toggles, clipboard cleanup, file-cache bookkeeping, input-method access and work
 * scheduling. The class keeps no state of its own besides the two constructor fields, so any
 * shared state lives in the receivers or in the objects they call. A receiver of the wrong type
 * for its selector fails with ClassCastException at the first cast.
 */
package androidx.lifecycle

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import coroutines.CoroutineLauncher
import defaults.Dispatch
import files.FileCacheRegistry
import graphics.LayerScope
import input.ImeConnectionFactory
import input.ImeHostView
import invalidation.ChangeKey
import invalidation.InvalidationScheduler
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.SlotState
import layout.StateProvider
import modifier.RenderTarget
import node.Coordinator
import node.LayoutListener
import node.LayoutPasses
import node.NodeInvalidation
import node.NodeLayoutPass
import node.TreeNode
import offsets.ScrollOffsetProvider
import platform.ClipboardEntry
import platform.ClipboardHolder
import ui.action.PopupController
import runnables.DeferredTask
import runnables.TaskEntry
import scopes.ScopeLauncher
import scroll.ScrollEffect
import scroll.ScrollableHost
import selection.SwitchEvent
import selection.SwitchHost
import session.ComposeSession
import snapshots.ObservedScope
import snapshots.SnapshotObserver
import sources.Source
import state.EmptyState
import state.StateHolderRef
import stubs.ViewStubArray
import tasks.TaskQueue
import app.sync2.FrameThrottler
import app.sync2.FrameThrottlerJob
import toggle.ToggleController
import units.DensityScale
import values.OwnerHolder
import values.ValueHolder
import vectors.VectorList
import work.SchedulerSupport
import app.ocr.WorkManagerSession
import java.io.File

/** Zero-argument lambda whose body is selected by [kind]; [instance] is the captured receiver. */
class DispatchingLambda(@JvmField val instance: Any?, @JvmField val kind: Int) : Lambda<Any?>(0), () -> Any? {

    /**
     * Returns whatever the selected branch produces: Unit for side-effect branches, or a Boolean,
     * an iterator, a new object or array, or a system service, so a caller must know which
     * selector it built to use the result.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> SavedStateSupport.handlesViewModel(instance as StoreOwner)
            1 -> {
                val holder = instance as ValueHolder
                val owner = holder.owner
                val value = holder.value
                // A null value aborts with IllegalArgumentException before the owner is called, so
                // resolve only ever sees a non-null value.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                owner.resolve(holder, value)
            }
            2 -> {
                val state = (instance as StateProvider).state()
                val root = state.root
                val currentCount = (root.childList() as VectorList).vector.size
                // The slot cache counts as stale only when the recorded child count differs from
                // the live vector size, e.g. 3 recorded against 4 present; only then is every slot
                // flagged dirty.
                if (state.childCount != currentCount) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as SlotState).dirty = true
                    }
                    // Skips the request when a measure is already pending for the root, so it is
                    // not requested a second time.
                    if (!root.passes.measurePending) {
                        TreeNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            3 -> {
                val queue = instance as TaskQueue
                // Execution is handed to the queue's executor rather than run inline, and the
                // TaskEntry is built around the queue itself.
                queue.executor().execute(TaskEntry(queue, 5))
                Unit
            }
            4 -> (instance as Array<*>).iterator()
            5 -> ScopeLauncher(instance as OwnerHolder, Dispatch.DEFAULT)
            6 -> {
                // Delivers all pending change sets, then repeats the whole pass for as long as
                // drainChanges returns true.
                do {
                    val observer = instance as SnapshotObserver
                    synchronized(observer.scopes) {
                        // The sending flag blocks reentrant delivery: synchronized is reentrant,
                        // so if a callback reaches this branch again on the same thread, the inner
                        // call skips delivery and only drains.
                        if (!observer.sending) {
                            observer.sending = true
                            try {
                                val scopes = observer.scopes
                                val size = scopes.size
                                if (size > 0) {
                                    val content = scopes.content
                                    var i = 0
                                    do {
                                        val scope = content[i] as ObservedScope
                                        val changed = scope.changed
                                        val callback = scope.onChanged
                                        val values = changed.elements
                                        val metadata = changed.metadata
                                        // The metadata holds one byte per slot, packed eight to a
                                        // long, and groups 0 through lastIndex are scanned; for
                                        // example, a metadata array of 3 longs gives lastIndex 1
                                        // and two groups.
                                        val lastIndex = metadata.size - 2
                                        if (lastIndex >= 0) {
                                            var group = 0
                                            while (true) {
                                                var word = metadata[group]
                                                // A metadata byte below 0x80 marks an occupied slot; skip groups without any.
                                                if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                                    // count is 8 for every group before the last and 7
                                                    // for the last. With lastIndex 2, group 0 gives
                                                    // 0-2=-2, whose inverse 1 shifted right by 31 is 0,
                                                    // so 8. At group 2 the difference 0 inverts to -1,
                                                    // and the shift gives 1, so 7.
                                                    val count = 8 - ((group - lastIndex).inv() ushr 31)
                                                    for (slot in 0 until count) {
                                                        // The low byte of the shifted word is this slot's
                                                        // metadata, and values below 128 mark an occupied
                                                        // slot. The element sits at group*8+slot, so group
                                                        // 1, slot 3 reads values[11].
                                                        if ((word and 0xffL) < 128L) {
                                                            callback(values[(group shl 3) + slot])
                                                        }
                                                        word = word shr 8
                                                    }
                                                    // Only the last group yields fewer than 8 slots, so
                                                    // this break ends the scan right after it.
                                                    if (count != 8) {
                                                        break
                                                    }
                                                }
                                                // This check ends the scan when the last group had
                                                // no occupied slot and so skipped the inner loop.
                                                if (group == lastIndex) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        // Each change set is cleared only after its callbacks run,
                                        // so a throwing callback leaves that set and all later
                                        // scopes uncleared, while the finally block still resets
                                        // sending.
                                        changed.clear()
                                        i++
                                    } while (i < size)
                                }
                            } finally {
                                observer.sending = false
                            }
                        }
                    }
                } while (SnapshotObserver.drainChanges(instance as SnapshotObserver))
                Unit
            }
            7 -> {
                val scheduler = instance as InvalidationScheduler
                val modifierKeys = scheduler.modifierKeys
                val modifierNodes = scheduler.modifierNodes
                val layoutKeys = scheduler.layoutKeys
                var i = 0
                // The flag is cleared before the lists are walked, so it is already false while
                // the listeners run below.
                scheduler.scheduled = false
                // A HashSet gathers the listeners, so one reached through several nodes or keys is
                // notified only once.
                val listeners = HashSet<LayoutListener>()
                val layoutNodes = scheduler.layoutNodes
                val layoutCount = layoutNodes.size
                if (layoutCount > 0) {
                    val nodes = layoutNodes.content
                    var j = 0
                    do {
                        val node = nodes[j] as TreeNode
                        // layoutKeys is read at the same index as layoutNodes, so the two lists
                        // must stay parallel and equal in length; the same holds for modifierNodes
                        // and modifierKeys.
                        val key = layoutKeys.content[j] as ChangeKey
                        val target = node.nodes.head as RenderTarget
                        // Only targets with needsDraw set add listeners; the others are simply
                        // dropped when the lists are cleared.
                        if (target.needsDraw) {
                            InvalidationScheduler.collect(target, key, listeners)
                        }
                    } while (++j < layoutCount)
                }
                layoutNodes.clear()
                layoutKeys.clear()
                val modifierCount = modifierNodes.size
                if (modifierCount > 0) {
                    val nodes = modifierNodes.content
                    do {
                        // The counter i, declared above as 0, is first used here; modifier nodes
                        // are themselves RenderTargets and are paired with modifierKeys by index.
                        val target: RenderTarget = nodes[i] as LayoutListener
                        val key = modifierKeys.content[i] as ChangeKey
                        if (target.needsDraw) {
                            InvalidationScheduler.collect(target, key, listeners)
                        }
                    } while (++i < modifierCount)
                }
                modifierNodes.clear()
                modifierKeys.clear()
                // Listeners run only after all four lists are cleared, so any work they enqueue
                // starts from empty lists.
                for (listener in listeners) {
                    listener.onLayoutChanged()
                }
                Unit
            }
            8 -> {
                val popup = instance as PopupController
                val coordinates = PopupController.findCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                        popup.popupContentSize != null
            }
            9 -> {
                val throttler = instance as FrameThrottler
                val nanoTime = System.nanoTime()
                val elapsed = Ref.LongRef()
                val interval = Ref.LongRef()
                synchronized(throttler.lock) {
                    // Both the elapsed time since lastNanos and the frame interval are read under
                    // the throttler lock. At 60 frames per second the interval is 1000000000/60 =
                    // 16666666 ns, and a rate of 0 would throw ArithmeticException.
                    elapsed.element = nanoTime - throttler.lastNanos
                    interval.element = 1000000000L / throttler.framesPerSecond
                }
                // The Refs and the captured nanoTime are passed to a FrameThrottlerJob launched in
                // the throttler's scope.
                CoroutineLauncher.launch(
                    throttler.scope,
                    null,
                    null,
                    FrameThrottlerJob(elapsed, interval, throttler, nanoTime, null),
                    3
                )
                Unit
            }
            10 -> {
                val passes = (instance as TreeNode).passes
                // Marks the measure pass for relayout, and the lookahead pass too when one exists;
                // a node without lookahead gets only the first flag.
                passes.measurePass.relayoutRequested = true
                val lookahead = passes.lookaheadPass
                if (lookahead != null) {
                    lookahead.relayoutRequested = true
                }
                Unit
            }
            11 -> {
                val pass = instance as NodeLayoutPass
                val passes = pass.passes
                val node = passes.node
                var i = 0
                // The place counter restarts at zero before the children are placed again.
                passes.childPlaceCount = 0
                val children = passes.node.childVector()
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val child = (content[j] as TreeNode).passes.measurePass
                        // Each child's order is saved and its live order is reset to
                        // Int.MAX_VALUE, so a child that placeChildren leaves unplaced keeps that
                        // sentinel. Children with usage 2 move to usage 3.
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.placed = false
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++j < childCount)
                }
                // Alignment use is cleared before placement, so usedDuringLayout afterwards
                // reflects only this pass.
                val children2 = node.childVector()
                val childCount2 = children2.size
                if (childCount2 > 0) {
                    val content = children2.content
                    var j = 0
                    do {
                        (content[j] as TreeNode).passes.measurePass.alignment.usedDuringLayout = false
                    } while (++j < childCount2)
                }
                // Placement must run between the resets above and the comparisons below; otherwise
                // the orders would be compared against stale values.
                pass.innerCoordinator().measureResult().placeChildren()
                val children3 = node.childVector()
                val childCount3 = children3.size
                if (childCount3 > 0) {
                    val content = children3.content
                    var j = 0
                    do {
                        val child = content[j] as TreeNode
                        // A child whose order changed, e.g. from 2 to 0, makes the parent
                        // invalidate its draw order and request relayout. A child still at
                        // Int.MAX_VALUE was not placed this time and is marked detached.
                        if (child.passes.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateDrawOrder()
                            node.requestRelayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.passes.measurePass.markDetached()
                            }
                        }
                    } while (++j < childCount3)
                }
                val children4 = node.childVector()
                val childCount4 = children4.size
                if (childCount4 > 0) {
                    val content = children4.content
                    // Uses the outer counter i, still 0 here, and saves this pass's alignment use
                    // as the previous use.
                    do {
                        val alignment = (content[i] as TreeNode).passes.measurePass.alignment
                        alignment.previouslyUsed = alignment.usedDuringLayout
                    } while (++i < childCount4)
                }
                Unit
            }
            12 -> {
                val passes = instance as LayoutPasses
                passes.owner().measure(passes.constraints)
                Unit
            }
            13 -> {
                val wrapped = (instance as Coordinator).wrappedBy
                if (wrapped != null) {
                    // A coordinator with no wrappedBy coordinator does nothing here.
                    wrapped.invalidateLayer()
                }
                Unit
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val block = instance as (LayerScope) -> Unit
                val scope = Coordinator.sharedLayerScope
                // The block first writes into the shared scope, and the outline is then built from
                // the shape, size, layout direction and density it left there, so this order must
                // hold. Because the scope is one shared static instance, it holds whatever the
                // last block wrote.
                block(scope)
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                Unit
            }
            15 -> {
                val toggle = instance as ToggleController
                // Passes the negated current value to the callback instead of flipping value here,
                // so value changes only if the callback writes it.
                toggle.onValueChange.invoke(!toggle.value)
                Unit
            }
            16 -> {
                CoroutineLauncher.cancel((instance as ClipboardHolder).scope, null)
                Unit
            }
            17 -> {
                (instance as ClipboardEntry).pending = null
                Unit
            }
            // Builds a null-filled array with one slot per source, so 4 sources give 4 nulls.
            18 -> arrayOfNulls<ViewStubArray>((instance as Array<Source>).size)
            19 -> {
                val holder = instance as StateHolderRef
                val empty = EmptyState.INSTANCE
                // Replaces the held state with the shared EmptyState instance.
                holder.state.value = empty
                Unit
            }
            20 -> (instance as ScrollableHost).currentState()
            21 -> ScrollEffect(instance as ScrollOffsetProvider, 0.0f)
            22 -> {
                val lock = FileCacheRegistry.lock
                val file = instance as File
                synchronized(lock) {
                    // The entry is removed under the registry lock and keyed by absolute path, so
                    // relative and absolute File objects for the same path remove the same entry.
                    FileCacheRegistry.activePaths.remove(file.absolutePath)
                }
                Unit
            }
            23 -> {
                // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and the service
                // returned is cast to InputMethodManager.
                val systemService = ((instance as ImeHostView).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // The false argument is BaseInputConnection's fullEditor flag, so the connection is
            // not a full editor.
            24 -> BaseInputConnection((instance as ImeConnectionFactory).view, false)
            25 -> {
                val session = instance as ComposeSession
                // Clears the pending request, then invalidates semantics, layout and draw in that
                // order, and reports true.
                session.pendingRequest = null
                NodeInvalidation.invalidateSemantics(session)
                NodeInvalidation.invalidateLayout(session)
                NodeInvalidation.invalidateDraw(session)
                true
            }
            26 -> {
                val workManager = instance as WorkManagerSession
                val workDatabase = workManager.workDatabase
                // The DeferredTask runs inside a database transaction first, and scheduling starts
                // only after that call returns, using the same database.
                workDatabase.runInTransaction(DeferredTask(25, workDatabase, workManager))
                SchedulerSupport.schedule(workManager.configuration, workManager.workDatabase, workManager.schedulers)
                Unit
            }
            27 -> {
                val checked = (instance as SwitchHost).checked
                // Flips the stored Boolean; a non-Boolean value would throw ClassCastException.
                checked.value = !(checked.value as Boolean)
                Unit
            }
            28 -> {
                NodeInvalidation.invalidateDraw(instance as SwitchEvent)
                Unit
            }
            else -> (instance as DensityScale).toPx(125)
        }
    }
}
