/*
 * Bundles up to three captured values and an integer kind into one zero-argument lambda. Its
 * invoke picks a branch by kind and casts the captured values to the types that branch expects.
 * The branches post results to an executor, unregister network callbacks and view listeners,
 * compute a rectangle from bounds, run a layout pass that refreshes child orders, react to sheet
 * state checks and drain a queue of bounds requests. The secondary constructors fix the kind to 2
 * or 13. A kind paired with the wrong values fails with ClassCastException only when invoke runs.
 */
package app.dispatch

import ad.c0_2
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.util.Log
import android.view.View
import java.util.NoSuchElementException
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * first, second and third are untyped slots whose meaning depends on kind. Every kind outside
 * 0..12 falls through to the sign-out failure branch.
 */
class TaskLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), nd.a_2 {

    /**
     * Fixes kind 2, so invoke takes the rectangle branch with owner, coordinator and
     * boundsProvider in the first three slots.
     */
    constructor(
        owner: d1.f_2?,
        coordinator: d3.z0_2?,
        boundsProvider: nd.a_2?,
    ) : this(owner, coordinator, boundsProvider, 2)

    /**
     * Fixes kind 13, which the else branch handles. It stores the exception in third, after
     * executor and callback, because that is the slot order the else branch reads.
     */
    constructor(
        exception: Exception?,
        executor: Executor?,
        callback: u4.d_2?,
    ) : this(executor, callback, exception, 13)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val executor = first as Executor
            val callback = second as u4.d_2?
            executor.execute(a0.s0_2(3, callback, third))
            c0_2.a
        }

        1 -> {
            val value = (first as s1.a0_2).value as b1.h_2?
            val store = second as b1.b0_2
            // The selection combines the current value of store.d.e with the value read from
            // first; both are then passed with store and third to b1.k_2.
            val selection = c1.q0_2((store.d.e as c1.c0_2).value as sd.g_2?, value)
            b1.k_2(store, value, third as b1.d_2?, selection)
        }

        2 -> {
            val owner = first as d1.f_2?
            var rect: k2.d_2? = null
            // I0 returns null when there are no bounds; the branch then returns null without
            // reading the node.
            val bounds = d1.f_2.I0(owner, second as d3.z0_2?, third as nd.a_2?)
            if (bounds != null) {
                val node = owner!!.X
                // A node whose e0 equals 0L counts as not yet placed, so the branch throws instead
                // of computing a rectangle.
                if (y3.j_2.a(node.e0, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // flips the sign bit of both packed float halves of the offset
                rect = bounds.h(node.M0(bounds, node.e0) xor -0x7fffffff80000000L)
            }
            rect
        }

        3 -> {
            val delegate = third as d3.m0_2
            val measurePass = first as d3.j0_2
            val layoutDelegate = measurePass.h0
            // Resets j to 0 before any child is visited in this pass.
            layoutDelegate.j = 0
            val children = layoutDelegate.a.v()
            val childCount = children.c
            // Each do-while loop here is guarded by a count check, so an empty child list skips
            // it. Every child must have a non-null h0.s, or the !! throws.
            if (childCount > 0) {
                val items = children.a
                var index = 0
                do {
                    val child = (items[index] as d3.e0_2).h0.s!!
                    // Saves R into Q and then sets R to Int.MAX_VALUE, so any child still at
                    // MAX_VALUE after A0().e() was not given a new value. S moves from 2 to 3;
                    // other S values stay unchanged.
                    child.Q = child.R
                    child.R = Int.MAX_VALUE
                    if (child.S == 2) {
                        child.S = 3
                    }
                } while (++index < childCount)
            }
            val layoutNode = layoutDelegate.a
            val linesChildren = layoutNode.v()
            val linesCount = linesChildren.c
            if (linesCount > 0) {
                val items = linesChildren.a
                var index = 0
                do {
                    val child = (items[index] as d3.e0_2).h0.s!!
                    // Clears d on every child before the pass; the last loop copies whatever the
                    // pass set into e.
                    child.a0_3.d = false
                } while (++index < linesCount)
            }
            val lookahead = measurePass.o().u0
            // The lookahead R flag is copied to every node's lookahead before A0().e() and set
            // back to false afterwards, so the flag holds only while that call runs.
            if (lookahead != null) {
                val placing = lookahead.R
                val nodes = delegate.a.n() as u1.a_2
                val nodeCount = nodes.a.c
                for (index in 0 until nodeCount) {
                    val nodeLookahead = ((nodes[index] as d3.e0_2).g0.d as d3.z0_2).P0()
                    if (nodeLookahead != null) {
                        nodeLookahead.R = placing
                    }
                }
            }
            (second as d3.q0_2).A0().e()
            // This re-reads u0 instead of reusing lookahead. It resets each node's flag to false,
            // not to the value it had before.
            if (measurePass.o().u0 != null) {
                val nodes = delegate.a.n() as u1.a_2
                val nodeCount = nodes.a.c
                for (index in 0 until nodeCount) {
                    val nodeLookahead = ((nodes[index] as d3.e0_2).g0.d as d3.z0_2).P0()
                    if (nodeLookahead != null) {
                        nodeLookahead.R = false
                    }
                }
            }
            val placedChildren = layoutNode.v()
            val placedCount = placedChildren.c
            if (placedCount > 0) {
                val items = placedChildren.a
                var index = 0
                do {
                    val child = (items[index] as d3.e0_2).h0.s!!
                    val previousOrder = child.Q
                    val order = child.R
                    // For example, a child with Q = 4 that the pass did not reassign still has R =
                    // Int.MAX_VALUE, so 4 != MAX_VALUE and q0() runs. A child that already had
                    // MAX_VALUE before the pass has Q equal to R and is skipped.
                    if (previousOrder != order && order == Int.MAX_VALUE) {
                        child.q0()
                    }
                } while (++index < placedCount)
            }
            val finishedChildren = layoutNode.v()
            val finishedCount = finishedChildren.c
            if (finishedCount > 0) {
                val items = finishedChildren.a
                var index = 0
                do {
                    val child = (items[index] as d3.e0_2).h0.s!!
                    val lines = child.a0_3
                    // After this, e holds the flag set during this pass until the next pass clears
                    // d again.
                    lines.e = lines.d
                } while (++index < finishedCount)
            }
            c0_2.a
        }

        4 -> {
            val coordinator = first as d3.z0_2
            val canvas = second as l2.t_2?
            val layer = third as o2.b_2?
            coordinator.L0(canvas, layer)
            c0_2.a
        }

        5 -> {
            // Assigning the cast result to View requires e3.a_2 to be a View subtype.
            val view: View = first as e3.a_2
            view.removeOnAttachStateChangeListener(second as e3.y_2?)
            val listener = third as ab.c_2
            // After detaching the attach-state listener, this also removes third from the
            // collection B returns for the view.
            pd.a_2.B(view).a.remove(listener)
            c0_2.a
        }

        6 -> {
            // The BooleanRef guards the teardown: the log line and unregisterNetworkCallback run
            // only when its element is true.
            if ((first as Ref.BooleanRef).element) {
                a7.u_2.e().a(f7.l_2.a, "NetworkRequestConstraintController unregister callback")
                (second as ConnectivityManager).unregisterNetworkCallback(third as cc.a_2)
            }
            c0_2.a
        }

        7 -> {
            val lock = f7.h_2.b
            val request = first as NetworkRequest?
            val connectivityManager = second as ConnectivityManager
            val callback = third as f7.h_2
            // Under the shared lock, removes this request from the shared collection f7.h_2.c. The
            // shared callback is unregistered only once that collection is empty, so it stays
            // registered while any request remains.
            synchronized(lock) {
                val requests = f7.h_2.c
                requests.remove(request)
                if (requests.isEmpty()) {
                    a7.u_2.e().a(f7.l_2.a, "NetworkRequestConstraintController unregister shared callback")
                    connectivityManager.unregisterNetworkCallback(callback)
                }
            }
            c0_2.a
        }

        8 -> {
            val sheet = first as p1.p5_2
            // Calls the check function at sheet.b.d with Hidden. Only on true is d3_2 (tag 3)
            // passed to yd.d0_2.x with second, and g3_2 with sheet and the third callback is
            // attached to run on completion.
            if ((sheet.b.d as nd.c_2).invoke(p1.q5_2.Hidden) as Boolean) {
                yd.d0_2.x(second as de.c_2?, null, null, p1.d3_2(sheet, null, 3), 3)
                    .invokeOnCompletion(p1.g3_2(sheet, third as nd.a_2?, 0))
            }
            c0_2.a
        }

        9 -> {
            // Does the same check with Expanded and tag 4 but attaches no completion handler. The
            // branch returns true whether or not the check passed.
            if (((first as p1.p5_2).b.d as nd.c_2).invoke(p1.q5_2.Expanded) as Boolean) {
                yd.d0_2.x(second as de.c_2?, null, null, p1.d3_2(third as p1.p5_2?, null, 4), 3)
            }
            true
        }

        10 -> {
            val outlineRef = first as Ref.ObjectRef<Any?>
            val shape = (second as w0.g_2).a0
            val drawScope = third as d3.g0_2
            // Stores the computed outline in the ObjectRef, so the caller reads it after invoke
            // returns. The outline is computed from drawScope.a.c(), the layout direction and the
            // scope itself.
            outlineRef.element = shape.i(drawScope.a.c(), drawScope.layoutDirection, drawScope)
            c0_2.a
        }

        11 -> {
            val unit = c0_2.a
            val node = first as y0.i
            val requests = node.a0
            // Works from the last pending entry. If its bounds are null or K0 accepts them against
            // e0, its continuation b is resumed with c0_2.a via o at the last index. The loop
            // stops when m() is false or K0 rejects the last entry, which stays queued.
            while (true) {
                val pending = requests.a
                if (!pending.m()) {
                    break
                }
                if (pending.l()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val last = pending.c - 1
                val bounds = (pending.a[last] as y0.h_2).a.invoke() as k2.d_2?
                if (bounds != null && !node.K0(bounds, node.e0)) {
                    break
                }
                (pending.o(pending.c - 1) as y0.h_2).b.resumeWith(unit)
            }
            if (node.d0) {
                // d0 is cleared only when J0 returns bounds that K0 accepts; otherwise it stays
                // set for a later call.
                val bounds = node.J0()
                if (bounds != null && node.K0(bounds, node.e0)) {
                    node.d0 = false
                }
            }
            (second as y0.y1_2).e = y0.i.I0(node, third as y0.d_2?)
            unit
        }

        12 -> {
            val executor = first as Executor
            val callback = second as u4.d_2?
            val result = third as Ref.ObjectRef<Any?>?
            executor.execute(z4.c_2(callback, result, 0))
            c0_2.a
        }

        else -> {
            val exception = third as Exception?
            Log.w("PlayServicesImpl", "During clear credential sign out failed with $exception")
            val executor = first as Executor
            val callback = second as u4.d_2?
            executor.execute(z4.c_2(callback, exception, 1))
            c0_2.a
        }
    }
}
