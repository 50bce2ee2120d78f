/*
 * Packs many small deferred actions into one zero-argument function object. Each instance stores
 * an opcode, a receiver and an argument, and invoke() casts the receiver and argument to the types
 * that opcode expects and runs one branch. The branches post task-runner work to an executor,
 * launch coroutines, place layout nodes, collect semantics, update accessibility after scrolls,
 * handle text-field selection and focus, run work-database transactions before scheduling, move
 * sheets and sliders, prune lists and observe hash-table keys. Instances share no state, so the
 * caller must pair each opcode with receiver and argument of matching types, or a cast throws
 * ClassCastException.
 */
package app.dispatch

import anchors.Slider
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.work.impl.WorkDatabase
import blocks.LaunchBlock
import constraints.Owner
import constraints.Registration
import control.LaunchTarget
import coroutines.CoroutineLauncher
import coroutines.CoroutineScope
import events.Host
import events.HostEvent
import focus.FocusResult
import focus.FocusState
import focus.Source
import geometry.Holder
import geometry.Offset
import interop.HostedView
import interop.HostedViewHolder
import java.util.RandomAccess
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeIntrinsics
import layout.PlacementScope
import material.HostItem
import material.ItemRegistry
import material.Matcher
import material.SheetController
import material.SheetTask
import material.SheetValue
import modifier.Node
import node.DelegatingNode
import node.LayoutNode
import node.NodeLayoutPass
import node.NodeMeasureState
import node.NodeTraversal
import node.Owners
import node.PlaceableNode
import node.PlaceableObserver
import node.PlaceableWrapper
import node.RootLayoutNode
import node.SemanticsModifier
import platform.AccessibilityBridge
import platform.FocusHostView
import platform.NodeEntry
import platform.ScrollObservation
import platform.SoftwareInputImpl
import points.PointPacking
import requests.UpdateRequest
import runner.RunnableBridge
import net.requests.TaskRunner
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import runtime.ScopeOwner
import scopes.ContextScope
import selection.HandleMappings
import selection.SelectionController
import semantics.Runner
import semantics.SemanticsConfig
import shapes.RectFactory
import sinks.Sink
import sliders.SliderState
import stores.Bounds
import tables.KeyedTable
import taskdata.TaskEntry
import taskdata.TaskResult
import tasks.DeferredTask
import tasks.IndexedTask
import text.ActionCode
import text.ActionOptions
import text.TextRange
import textfield.HandleKind
import textfield.ScrollHostState
import textlayout.PointEquality
import textlayout.StyledText
import units.IntOffsets
import units.PackedSize
import util.Utils
import vectors.NodeSet
import app.ocr.ScheduleIcons
import app.ocr.WorkDatabaseUtils
import app.ocr.WorkManagerSession

// Zero-argument callback whose behaviour is selected by [opcode].
class DispatchLambda(
    @JvmField val opcode: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds opcode 0, which applies callback to whatever ref holds at the moment invoke runs, not
     * at construction.
     */
    constructor(
        callback: Function1<*, *>,
        ref: Ref.ObjectRef<*>
    ) : this(0, callback, ref)

    /**
     * Builds opcode 18; source goes into the receiver slot and ref into the argument slot, the
     * reverse of the parameter order.
     */
    constructor(ref: Ref.ObjectRef<*>, source: Source) : this(18, source, ref)

    /**
     * Most branches return Unit, opcodes 14, 15 and 24 return true, and 6, 10, 19, 20 and 23
     * return a computed or delegated value; any opcode not listed falls to the final branch.
     */
    override fun invoke(): Any? {
        when (opcode) {
            // ref.element is read here, so a value assigned to the ref after construction is the
            // one passed to the callback.
            0 -> {
                (receiver as (Any?) -> Any?).invoke(
                    (argument as Ref.ObjectRef<*>).element
                )
                return Unit
            }
            1 -> {
                // Opcodes 1 to 4 never do the work on the calling thread; each wraps the runner
                // and argument in a task and posts it to the runner's executor, so invoke returns
                // before that task has run.
                val runner = receiver as TaskRunner
                val executor: Executor = runner.executor()
                val request = argument as UpdateRequest
                // Passes the constant 4 with the runner and request; opcodes 2 and 4 build
                // IndexedTask the same way with 5 and 6.
                executor.execute(
                    IndexedTask(
                        4,
                        runner,
                        request
                    )
                )
                return Unit
            }
            2 -> {
                val runner = receiver as TaskRunner
                val executor: Executor = runner.executor()
                val ref = argument as Ref.ObjectRef<*>
                executor.execute(
                    IndexedTask(
                        5,
                        runner,
                        ref
                    )
                )
                return Unit
            }
            3 -> {
                val runner = receiver as TaskRunner
                val executor: Executor = runner.executor()
                val entry = argument as TaskEntry
                // Unlike IndexedTask, RunnableBridge takes the entry before its constant.
                executor.execute(
                    RunnableBridge(
                        runner,
                        entry,
                        1
                    )
                )
                return Unit
            }
            4 -> {
                val runner = receiver as TaskRunner
                val executor: Executor = runner.executor()
                val result = argument as TaskResult
                executor.execute(
                    IndexedTask(
                        6,
                        runner,
                        result
                    )
                )
                return Unit
            }
            5 -> {
                // The LaunchTarget is wrapped in LaunchBlock with constant 1 and launched on the
                // receiver scope with null for both middle arguments and 3 as the last.
                CoroutineLauncher.launch(
                    receiver as CoroutineScope,
                    null,
                    null,
                    LaunchBlock(
                        argument as LaunchTarget,
                        null,
                        1
                    ),
                    3
                )
                return Unit
            }
            6 -> {
                // A non-null holder is returned unchanged; only without one are bounds computed
                // from the root coordinator.
                val holder = receiver as Holder?
                val result: Any?
                if (holder == null) {
                    val coordinator = argument as RootLayoutNode
                    // A detached tail node yields null instead of bounds, so callers must handle a
                    // null result.
                    result = if (!coordinator.tailNode().isAttached) {
                        null
                    } else {
                        // The rectangle is built from offset 0L and the coordinator's size
                        // converted by ScheduleIcons.toSize.
                        RectFactory.fromOffsetAndSize(
                            0L,
                            ScheduleIcons.toSize(coordinator.size)
                        )
                    }
                } else {
                    result = holder
                }
                return result
            }
            7 -> {
                val chain = (receiver as LayoutNode).nodes
                val configRef = argument as Ref.ObjectRef<Any?>
                // The head's childKinds flag 8 summarises the whole chain, so when it is clear the
                // walk is skipped and no config is touched.
                if (chain.head.childKinds and 8 != 0) {
                    // The walk starts at the tail and follows parent links, so nodes nearer the
                    // tail are applied first.
                    var current: Node? = chain.tail
                    while (current != null) {
                        if (current.kinds and 8 != 0) {
                            var node: Node? = current
                            var stack: NodeSet<Node>? = null
                            while (node != null) {
                                if (node is SemanticsModifier) {
                                    val semantics = node
                                    // A clearing node replaces the accumulated config with a fresh
                                    // one, so everything applied by nodes visited before it is
                                    // dropped from the result.
                                    if (semantics.clearsDescendants()) {
                                        val config = SemanticsConfig()
                                        configRef.element = config
                                        config.isClearing = true
                                    }
                                    // Merging is set on whichever config is current, which may be
                                    // the fresh one just created above.
                                    if (semantics.mergesDescendants()) {
                                        (configRef.element as SemanticsConfig).isMerging = true
                                    }
                                    semantics.applySemantics(configRef.element as SemanticsConfig)
                                } else if (node.kinds and 8 != 0 && node is DelegatingNode) {
                                    var delegate: Node? = node.delegate
                                    var matches = 0
                                    while (delegate != null) {
                                        if (delegate.kinds and 8 != 0) {
                                            matches++
                                            if (matches == 1) {
                                                // The first match is held in node rather than
                                                // pushed, and it is moved to the stack only if a
                                                // second match appears.
                                                node = delegate
                                            } else {
                                                if (stack == null) {
                                                    stack = NodeSet(arrayOfNulls<Node>(16))
                                                }
                                                if (node != null) {
                                                    stack.add(node)
                                                    node = null
                                                }
                                                stack.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (matches == 1) {
                                        continue
                                    }
                                }
                                // Takes the next pending node from the stack; the inner loop ends
                                // when this yields null.
                                node = NodeTraversal.pop(
                                    stack
                                )
                            }
                        }
                        // Moving to the parent continues toward the head; the loop ends once a
                        // node has no parent.
                        current = current.parent
                    }
                }
                return Unit
            }
            8 -> {
                val state = receiver as NodeMeasureState
                val parent = state.outerPlaceable().parentPlaceable
                // Uses the parent placeable's scope when there is one; a placeable with no parent
                // falls back to the placement scope of the layout node's owner, cast to
                // FocusHostView.
                val placementScope = parent?.placementScope
                    ?: (Owners.requireOwner(state.layoutNode) as FocusHostView).placementScope
                val pass = argument as NodeLayoutPass
                val layerBlock = pass.layerBlock
                // The two branches mark and place identically and differ only in whether placeAt
                // receives null or the pass's layer block.
                if (layerBlock == null) {
                    val placeable = state.outerPlaceable()
                    val position = pass.position
                    val zIndex = pass.zIndex
                    // The placement is marked in the scope first, then the placeable moves to
                    // IntOffsets.plus of the pass position and its own offset, at the pass z
                    // index.
                    PlacementScope.markPlacement(placementScope, placeable)
                    placeable.placeAt(
                        IntOffsets.plus(
                            position,
                            placeable.offset
                        ),
                        zIndex,
                        null
                    )
                } else {
                    val placeable = state.outerPlaceable()
                    val position = pass.position
                    val zIndex = pass.zIndex
                    PlacementScope.markPlacement(placementScope, placeable)
                    placeable.placeAt(
                        IntOffsets.plus(
                            position,
                            placeable.offset
                        ),
                        zIndex,
                        layerBlock
                    )
                }
                return Unit
            }
            9 -> {
                val callback = (receiver as PlaceableObserver).target.placementCallback()
                // Without a placement callback on the target nothing happens; otherwise the
                // placeable is wrapped before being handed over.
                if (callback != null) {
                    val placeable = argument as PlaceableNode
                    callback.invoke(
                        PlaceableWrapper(
                            placeable
                        )
                    )
                }
                return Unit
            }
            // Returns whatever the host view's key handler returns for this event.
            10 -> return FocusHostView.handleKeyEvent(receiver as FocusHostView, argument as KeyEvent)
            11 -> {
                // Detaches a hosted view: it is removed from the handler group, then both
                // directions of the layout-node and holder mapping are cleared so neither map
                // keeps a stale entry.
                val hostView = receiver as FocusHostView
                val group: ViewGroup = hostView.`getAndroidViewsHandler$ui_release`()
                val view = argument as HostedView
                // removeViewInLayout removes the child without requesting a new layout pass,
                // unlike removeView.
                group.removeViewInLayout(view)
                val layoutNodeToHolder: HashMap<LayoutNode, HostedViewHolder> =
                    hostView.`getAndroidViewsHandler$ui_release`().getLayoutNodeToHolder()
                val layoutNode = hostView.`getAndroidViewsHandler$ui_release`().getHolderToLayoutNode().remove(view)
                // The key removed here is the layout node returned by removing the view from the
                // holder map; a view with no entry leads to remove(null) on this map.
                TypeIntrinsics.asMutableMap(layoutNodeToHolder).remove(layoutNode)
                // Resets the view's accessibility importance to 0, the Android auto value.
                view.importantForAccessibility = 0
                return Unit
            }
            12 -> {
                val bridge = argument as AccessibilityBridge
                val observation = receiver as ScrollObservation
                val horizontal = observation.horizontalRange
                val vertical = observation.verticalRange
                val lastHorizontal = observation.lastHorizontal
                val lastVertical = observation.lastVertical
                // Each delta is the range's current value minus the last recorded one, and 0 when
                // either is missing; e.g. a horizontal range now at 120 with last value 100 gives
                // deltaX 20.
                val deltaX = if (horizontal != null && lastHorizontal != null)
                    ((horizontal.value as () -> Any?).invoke() as Number).toFloat() - lastHorizontal else 0.0f
                val deltaY = if (vertical != null && lastVertical != null)
                    ((vertical.value as () -> Any?).invoke() as Number).toFloat() - lastVertical else 0.0f
                // Accessibility updates happen only when some delta is non-zero, but the last
                // values are still recorded at the end in every case.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = bridge.virtualIdOf(observation.semanticsId)
                    val focusedEntry = bridge.currentEntries().lookup(bridge.focusedId) as NodeEntry?
                    if (focusedEntry != null) {
                        // Refreshes the screen bounds of the focused accessibility node; an
                        // IllegalStateException here is swallowed so invalidation and range
                        // storage still run.
                        try {
                            val focusedInfo = bridge.focusedInfo
                            if (focusedInfo != null) {
                                val rect: Rect = bridge.boundsOf(focusedEntry)
                                focusedInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }

                    // The host view is invalidated after any bounds refresh and before the
                    // scrolled node is looked up.
                    bridge.view.invalidate()

                    // Ranges are stored under the virtual id, and the layout node change reported,
                    // only when the scrolled entry still has a semantics node with a layout node.
                    val entry = bridge.currentEntries().lookup(virtualId) as NodeEntry?
                    if (entry != null) {
                        val semanticsEntry = entry.node
                        if (semanticsEntry != null) {
                            val layoutNode = semanticsEntry.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    bridge.horizontalRanges.set(virtualId, horizontal)
                                }
                                if (vertical != null) {
                                    bridge.verticalRanges.set(virtualId, vertical)
                                }

                                bridge.onLayoutNodeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Recording the current values after the update makes the next call measure its
                // delta from here; a missing range leaves its last value unchanged.
                if (horizontal != null) {
                    observation.lastHorizontal = (horizontal.value as () -> Any?).invoke() as Float?
                }
                if (vertical != null) {
                    observation.lastVertical = (vertical.value as () -> Any?).invoke() as Float?
                }
                return Unit
            }
            13 -> {
                val newValue = receiver as TextRange
                val selection = newValue.selection
                val state = argument as MutableState<TextRange>
                // The state is written only when the selection or the composition differs, so an
                // identical range causes no write.
                if (!PointEquality.areEqual(
                        selection,
                        state.value.selection
                    ) || newValue.composition != state.value.composition
                ) {
                    state.value = newValue
                }
                return Unit
            }
            14 -> {
                val onAction = (receiver as ScrollHostState).onAction
                val action = (argument as ActionOptions).action
                // The action is forwarded wrapped in ActionCode, and true reports it handled.
                onAction.invoke(ActionCode(action))
                return true
            }
            15 -> {
                val state = receiver as ScrollHostState
                val result = argument as FocusResult
                // Without focus, focus is requested with the default state; with focus, the
                // software input is shown if one is attached. Both paths return true.
                if (!state.hasFocus()) {
                    result.request(
                        FocusState.DEFAULT
                    )
                } else {
                    val input = state.input
                    if (input != null) {
                        (input as SoftwareInputImpl).show()
                    }
                }
                return true
            }
            16 -> {
                val tracker = (receiver as Owner).tracker
                val listener = argument as Registration
                // Removal and the emptiness check share the tracker lock, so tracking stops only
                // when the last listener leaves; removing a listener that was not registered
                // returns false and leaves tracking running.
                synchronized(tracker.lock) {
                    if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                        tracker.stopTracking()
                    }
                }
                return Unit
            }
            17 -> {
                (receiver as Host).onEvent.invoke(
                    argument as HostEvent
                )
                return Unit
            }
            18 -> {
                (argument as Ref.ObjectRef<Any?>).element = (receiver as Source).resolve()
                return Unit
            }
            19 -> {
                val controller = receiver as SelectionController
                val containerSize = ((argument as MutableState<*>).value as PackedSize).packed
                // The result stays unspecified when there is no drag position, when the text is
                // absent or empty, when there is no handle, or when layout or text state is
                // missing.
                val dragPosition = controller.dragPosition()
                // packed form of an unspecified offset
                var position = 9205357640488583168L
                if (dragPosition != null) {
                    val dragPacked = dragPosition.packed
                    var text: StyledText? = null
                    val fieldState = controller.fieldState
                    if (fieldState != null) {
                        text = fieldState.textHolder.text
                    }
                    if (text != null && text.content.length != 0) {
                        val handle = controller.handleState.value as HandleKind?
                        val branch = if (handle == null) -1 else HandleMappings.byOrdinal[handle.ordinal]
                        if (branch != -1) {
                            val packedOffset: Long
                            if (branch != 1 && branch != 2) {
                                if (branch != 3) {
                                    throw NoWhenBranchMatchedException()
                                }
                                // The selection packs two ints into one Long; e.g.
                                // 0x0000000500000009 gives 5 from the high half and 9 from the low
                                // half.
                                packedOffset = controller.textValue().selection and 0xffffffffL
                            } else {
                                packedOffset = controller.textValue().selection shr 32
                            }
                            val handleOffset = packedOffset.toInt()
                            val stateForLayout = controller.fieldState
                            if (stateForLayout != null) {
                                val layout = stateForLayout.layoutResult()
                                if (layout != null) {
                                    val stateForText = controller.fieldState
                                    if (stateForText != null) {
                                        val currentText = stateForText.textHolder.text
                                        if (currentText != null) {
                                            // The handle offset is first mapped through the offset
                                            // mapping, then passed to clampInt with bounds 0 and
                                            // the current text length before it selects a line.
                                            val clampedOffset = Utils.clampInt(
                                                controller.offsetMapping.mapOffset(handleOffset),
                                                0,
                                                currentText.content.length
                                            )
                                            // The drag position is converted to layout-local
                                            // coordinates and only its x part is used.
                                            val dragX = Offset.xOf(layout.toLocal(dragPacked))
                                            val textLayout = layout.result
                                            val line = textLayout.lineForOffset(clampedOffset)
                                            val paragraphs = textLayout.paragraphs
                                            val lineLeft = textLayout.lineLeft(line)
                                            val lineRight = textLayout.lineRight(line)
                                            // x is dragX limited to the line's horizontal extent;
                                            // min and max are taken because lineLeft can be
                                            // greater than lineRight.
                                            val x = Utils.clampFloat(
                                                dragX,
                                                Math.min(
                                                    lineLeft,
                                                    lineRight
                                                ),
                                                Math.max(
                                                    lineLeft,
                                                    lineRight
                                                )
                                            )
                                            // The position is accepted when the packed container
                                            // size is 0L, or when the drag is at most half of the
                                            // int in the size's high 32 bits away from the line;
                                            // e.g. with 40 there, dragX may lie up to 20 outside
                                            // the line.
                                            if (PackedSize.areEqual(
                                                    containerSize,
                                                    0L
                                                ) || !(Math.abs(dragX - x) > (containerSize shr 32).toInt() / 2)
                                            ) {
                                                // y is the line's vertical middle; e.g. top 100 and
                                                // bottom 140 give 120.
                                                val lineTop = paragraphs.lineTop(line)
                                                val lineBottom = paragraphs.lineBottom(line)
                                                position = PointPacking.pack(
                                                    x,
                                                    ((lineBottom - lineTop) / 2) + lineTop
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Offset(position)
            }
            20 -> {
                val context = receiver as Context
                // Returns Utils.forContext for the receiver context and the bounds' value.
                return Utils.forContext(
                    context,
                    (argument as Bounds).value
                )
            }
            21 -> {
                val session = receiver as WorkManagerSession
                val database = session.workDatabase
                val id = argument as UUID
                // The IndexedTask with constant 24 runs inside one database transaction, and
                // scheduling with the session's configuration and schedulers follows only after
                // that call returns.
                database.runInTransaction(
                    IndexedTask(
                        24,
                        session,
                        id
                    )
                )
                WorkDatabaseUtils.schedule(
                    session.configuration,
                    session.workDatabase,
                    session.schedulers
                )
                return Unit
            }
            22 -> {
                val name = receiver as String
                val session = argument as WorkManagerSession
                val database: WorkDatabase = session.workDatabase
                // Same order as opcode 21: the DeferredTask carrying the name runs in a
                // transaction on the session database, then scheduling follows with that same
                // database.
                database.runInTransaction(DeferredTask(database, name, session, 10))
                WorkDatabaseUtils.schedule(session.configuration, database, session.schedulers)
                return Unit
            }
            // Returns whatever the runner returns for the database.
            23 -> return (receiver as Runner).invoke(
                argument as WorkDatabase
            )
            24 -> {
                val controller = receiver as SheetController
                // The swipe state's confirmChange is asked whether moving to PartiallyExpanded is
                // allowed, and SheetTask is launched on the given scope only if it answers true;
                // the caller gets true either way.
                if ((controller.swipeState.confirmChange as (Any?) -> Any?).invoke(SheetValue.PartiallyExpanded) as Boolean) {
                    CoroutineLauncher.launch(
                        argument as ContextScope,
                        null,
                        null,
                        SheetTask(
                            controller,
                            null,
                            5
                        ),
                        3
                    )
                }
                return true
            }
            25 -> {
                val item = receiver as HostItem
                val registry = argument as ItemRegistry
                // Nothing happens when the item is the registry's current item; otherwise every
                // element the Matcher accepts is removed and the registry scope is invalidated
                // through its owner, if both exist.
                if (item != registry.current) {
                    val items: MutableList<Any?> = registry.items
                    val predicate = Matcher(
                        item,
                        1
                    )
                    // Lists without RandomAccess use the iterator-based removeAll; indexed lists
                    // are compacted in place, which avoids removing from the middle one element at
                    // a time.
                    if (items !is RandomAccess) {
                        val iterable: MutableIterable<Any?> = items
                        iterable.removeAll(predicate as (Any?) -> Boolean)
                    } else {
                        // kept is the write index: each element the predicate rejects is copied
                        // down to position kept, so kept ends as the survivor count; e.g.
                        // [a,b,c,d] with b matched becomes [a,c,d,d] with kept 3.
                        var kept = 0
                        val lastIndex = items.lastIndex
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                val element = items[index]
                                if (!(predicate.invoke(
                                        element
                                    ) as Boolean)
                                ) {
                                    if (kept != index) {
                                        items[kept] = element
                                    }
                                    kept++
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // The surplus tail is removed from the last index down to kept, so no
                        // remaining element shifts; in the example only index 3 goes, leaving
                        // [a,c,d].
                        if (kept < items.size) {
                            var removeIndex = items.lastIndex
                            if (kept <= removeIndex) {
                                while (true) {
                                    items.removeAt(
                                        removeIndex
                                    )
                                    if (removeIndex == kept) {
                                        break
                                    }
                                    removeIndex--
                                }
                            }
                        }
                    }
                    // The scope is invalidated only after the list is pruned.
                    val scope = registry.scope
                    if (scope != null) {
                        val owner = scope.owner
                        if (owner != null) {
                            owner.invalidateScope(
                                scope,
                                null
                            )
                        }
                    }
                }
                return Unit
            }
            26 -> {
                val slider = receiver as Slider
                val state = slider.state as SliderState
                val target = argument
                // A NaN position leaves offset, rate and pending value untouched, while the
                // current value is set to target in every case.
                val offset = slider.anchors().positionOf(
                    target
                )
                if (!offset.isNaN()) {
                    val owner = state.owner
                    (owner.offsetState as MutableFloatState)
                        .update(offset)
                    (owner.rateState as MutableFloatState).update(0.0f)
                    slider.setPendingValue(null)
                }
                slider.setCurrentValue(target)
                return Unit
            }
            27 -> {
                val table = receiver as KeyedTable
                val owner = argument as ScopeOwner
                // Each metadata Long is read as eight bytes, one per slot; a slot whose byte is
                // below 128, with its high bit clear, holds a key that is passed to owner.observe.
                val keys = table.keys
                val metadata = table.metadata
                // Groups run from 0 to metadata size minus 2, so the last metadata word is never
                // read, and an array of fewer than two words observes nothing.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    do {
                        var word = metadata[group]
                        // skip groups without any occupied slot
                        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 for lastGroup
                            // itself; e.g. with 3 metadata words lastGroup is 1, so group 0 scans
                            // 8 slots and group 1 scans 7, then the loop stops.
                            val slotCount = 8 - (group - lastGroup).inv().ushr(31)
                            var slot = 0
                            while (slot < slotCount) {
                                if (word and 255L < 128L) {
                                    // The key index is group times 8 plus slot; e.g. group 2, slot
                                    // 3 reads keys[19].
                                    owner.observe(keys[(group shl 3) + slot])
                                }
                                // Shifting by 8 brings the next slot's byte into the low bits for
                                // the next test.
                                word = word shr 8
                                slot++
                            }
                            // A partial group can only be the last one, so the scan ends there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    } while (true)
                }
                return Unit
            }
            else -> {
                (receiver as Sink).accept(
                    argument
                )
                return Unit
            }
        }
    }

}
