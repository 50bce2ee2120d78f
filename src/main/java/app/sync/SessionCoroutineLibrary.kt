/*
 * Chooses a body by `kind` and runs it. Each body takes its inputs from the receiver's `first` and
 * `second` fields and from `arg`, each cast to the type that branch expects, so pairing a kind
 * with other values fails with ClassCastException. The branches share no state. Branch 4 builds a
 * kind-3 SessionCoroutine, so the removal in branch 3 runs later, with the manager as `arg`. Most
 * branches return Unit, but branch 5, branch 19 and the else branch return a value. Branches 10,
 * 12, 22 and 24 can end by throwing ad.f_2(0), and branch 23 only ends by cancellation.
 */
package app.sync

import android.view.View
import androidx.glance.session.SessionWorker
import androidx.lifecycle.m0_2
import be.g
import be.h
import com.belmelix.kronex.dev.R
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import s1.*

/**
 * The library suspend lambdas merged into SessionCoroutine: Compose's popup position loop, pointer,
 * bring-into-view, text input and recomposer blocks, animation and cursor blink, Glance's session
 * manager and worker, WorkManager's constraint trackers, DataStore's actor and update steps and the
 * preferences edit; the libraries' own classes are the ones that run.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun SessionCoroutine.libraryKinds(arg: Any?): Any? {
        // Any kind without its own branch below, such as 14 or 26, goes to the else branch.
        when (kind) {
            2 -> {
                val scope = arg as CoroutineScope
                val popup = second as c4.x_2
                // Each pass ends with a check against the screen position. If it moved from (10,
                // 20) to (10, 25), popup.l() runs once, and the next pass compares against (10,
                // 25).
                while (scope.isActive) {
                    // An installed frame policy is not supported here.
                    if (coroutineContext[e3.x1_2.a] != null) {
                        throw ClassCastException()
                    }
                    s1.d_2.D(coroutineContext).i(c4.c_2.c)
                    val location = popup.n0
                    val previousX = location[0]
                    val previousY = location[1]
                    // `location` is popup.n0 itself, so this call overwrites the stored position
                    // in place; the previous values were copied out just above.
                    popup.V.getLocationOnScreen(location)
                    if (previousX != location[0] || previousY != location[1]) {
                        popup.l()
                    }
                }
                return Unit
            }
            3 -> {
                val sessionKey = (second as v5.l_2).a
                val manager = arg as c6.m_2
                // remove returns the entry only while the key is present, so the cleanup runs at
                // most once per session key; a repeated removal does nothing.
                val removed = manager.a.remove(sessionKey) as v5.l_2?
                if (removed != null) {
                    removed.c.j(null)
                    removed.b.set(false)
                    removed.l.cancel(null)
                }
                return Unit
            }
            4 -> {
                val manager = (first as SessionWorker).b as c6.n_2
                val session = second as v5.l_2
                manager.a(SessionCoroutine(3, null, session))
                return Unit
            }
            5 -> {
                val worker = second as SessionWorker
                val scope = arg as c6.d0_2
                val applicationContext = worker.applicationContext
                val scopeTask = c6.q_2(scope, worker, null, 0)
                val workerTask = c6.t_2(worker, scope, null, 0)
                // Both tasks get the same scope and worker. coroutineScope returns only after
                // every child started inside it has finished.
                return coroutineScope(m0_2(applicationContext, workerTask, scopeTask, null, 4))
            }
            6 -> { (second as ce.e_2).c(arg as ProducerScope<Any?>); return Unit }
            7 -> { (second as ce.f_2).h(arg as be.i); return Unit }
            8 -> { (second as be.i).h(arg); return Unit }
            9 -> {
                val node = first as d1.f_2
                if (node.W) {
                    val responder: d1.a_2? = if (!node.a.W) {
                        null
                    } else {
                        (d3.f_2.j(node, d1.f_2.Z) as d1.a_2?) ?: d1.g_2(node)
                    }
                    if (responder != null) {
                        responder.K(d3.f_2.u(node), second as a5.d_2)
                    }
                }
                return Unit
            }
            10 -> {
                val session = arg as e3.y1_2
                val owner = second as e3.v0_2
                // The continuation reaches nothing but invokeOnCancellation, so this suspension
                // ends only by cancellation, which runs the a1.z1_2 handler with the session and
                // owner.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val input = owner.b
                    val service = input.a
                    service.b()
                    input.b.set(s3.e0_2(input, service))
                    continuation.invokeOnCancellation(a1.z1_2(10, session, owner))
                }
                throw ad.f_2(0)
            }
            11 -> {
                val recomposer = first as s1.k1_2
                val view = second as View
                try {
                    be.v0_2.m(recomposer.s, be.c1_2(2, null, 5))
                } finally {
                    // The identity check clears the view's composition-context tag only if this
                    // same recomposer is still the one stored there; a different one is left in
                    // place.
                    if (e3.j3_2.b(view) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            12 -> {
                (first as be.e1_2).b(be.c0_2(second as e3.b2_2, 1))
                throw ad.f_2(0)
            }
            13 -> {
                // After the 1000 ms wait, the log entry and the f7.b_2(7) value are sent. trySend
                // does not suspend, and on a closed channel it fails without throwing.
                delay(1000L)
                a7.u_2.e()
                    .a(
                        f7.l_2.a,
                        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                    )
                (second as ProducerScope<Any?>).trySend(f7.b_2(7))
                return Unit
            }
            15 -> {
                y0.w1_2.d(arg as x2.y_2, null, g1.k_2(second as k1.g0_2, 1), 7)
                return Unit
            }
            16 -> {
                val scope = arg as ProducerScope<Any?>
                val controller = second as g7.b_2
                val listener = g7.a_2(controller, scope)
                val tracker = controller.a
                synchronized(tracker.c) {
                    // add returns false for a listener already in the set, so a duplicate gets no
                    // initial value. Only when the set grows to size 1 is tracker.e read fresh and
                    // tracker.c() called; a second listener skips that and receives the cached
                    // tracker.e.
                    if (tracker.d.add(listener)) {
                        if (tracker.d.size == 1) {
                            tracker.e = tracker.a()
                            a7.u_2.e()
                                .a(h7.g_2.a, tracker.javaClass.simpleName + ": initial state = " + tracker.e)
                            tracker.c()
                        }
                        listener.a(tracker.e)
                    }
                }
                // The producer stays open until its channel closes, and then the a5.c_2 block runs
                // with the controller and listener.
                scope.awaitClose(a5.c_2(16, controller, listener))
                return Unit
            }
            17 -> {
                pd.a_2.h(arg as x2.y_2, h1.a_2(second as h1.b_2, null, 0))
                return Unit
            }
            18 -> {
                w8.a_2.q(second as List<*>, arg as h5.i)
                return Unit
            }
            19 -> {
                // The listener's own result is returned here, unlike most branches.
                val listener = first as suspend (Any?) -> Any?
                return listener.invoke((second as h5.c_2).b)
            }
            20 -> {
                h5.y_2.d(second as h5.y_2, arg as h5.j0_2)
                return Unit
            }
            21 -> {
                val actor = second as j7.l_2
                // The counter must be above zero on entry, or check throws IllegalStateException.
                // One message is consumed per count, so a counter of 3 consumes three messages. A
                // cancelled actor scope throws at ensureActive and leaves the counter above zero.
                check(((actor.d as i8.i).a as AtomicInteger).get() > 0)
                do {
                    (actor.a as CoroutineScope).coroutineContext.ensureActive()
                    val consume = actor.b as SessionCoroutine
                    val message = (actor.c as ae.e_2).b()
                    consume(message)
                } while (((actor.d as i8.i).a as AtomicInteger).decrementAndGet() != 0)
                return Unit
            }
            22 -> {
                s1.d_2.D(coroutineContext).i(c2.o_2(i1.a_2.b, 1))
                val flow = (first as i1.c_2).i()
                if (flow != null) {
                    be.u0_2.m(flow as be.u0_2, be.c0_2(second as i1.p_2, 3))
                    throw ad.f_2(0)
                }
                return Unit
            }
            23 -> {
                val previous = first as Job?
                val cursor = second as i1.i
                // Joining the previous job lets its finally block reset the value to 0 before this
                // loop starts writing.
                previous?.cancelAndJoin()
                try {
                    // Alternates 1.0 and 0.0 every 500 ms, a full cycle of 1000 ms. The finally
                    // block leaves the value at 0.0 when the job is cancelled.
                    while (true) {
                        cursor.b.g(1.0f)
                        delay(500L)
                        cursor.b.g(0.0f)
                        delay(500L)
                    }
                } finally {
                    cursor.b.g(0.0f)
                }
            }
            24 -> {
                e3.g2_2.a(first as i1.q_2, second as m0_2)
                throw ad.f_2(0)
            }
            25 -> {
                val holder = first as j3.d_2
                val animation = holder.e
                // The value passed is the negation of animation.b's current value; for 0.4 it is
                // -0.4.
                animation.b(0.0f - animation.b)
                holder.c.a.value = false
                (second as Runnable).run()
                return Unit
            }
            27 -> {
                (arg as x2.y_2).I0(k1.t_2(second as (Any?) -> Any?, null, 0))
                return Unit
            }
            28 -> {
                coroutineScope(dc.c_2(arg as x2.y_2, second as g1.w0_2, null, 2))
                return Unit
            }
            else -> {
                // The block receives the object read here, its own result is discarded, and that
                // same object is returned.
                val preferences = (arg as l5.b_2).g()
                (second as suspend (l5.b_2) -> Any?).invoke(preferences)
                return preferences
            }
        }
}
