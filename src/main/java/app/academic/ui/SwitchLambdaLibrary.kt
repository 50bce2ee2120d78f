package app.academic.ui

import android.os.CancellationSignal
import android.view.MotionEvent
import e3.v2_2
import kotlin.jvm.internal.Intrinsics
import p1.b7_2
import p1.f4_2
import p1.g4_2
import p1.j3_2
import p1.n3_2
import p1.p5_2
import java.util.concurrent.CancellationException
import s1.*

/**
 * SwitchLambda's kinds 4 and above, libraries' own one-argument lambdas merged into the class
 * (material3's ModalBottomSheet and OutlinedTextField, Compose's TypefaceRequestCache,
 * BroadcastFrameClock, Recomposer, BorderModifierNode, PointerInteropFilter and DragGestureNode
 * blocks); the libraries' own lambdas are the ones that run.
 */
internal fun SwitchLambda.switchLambdaLibraryKind(arg: Any?): Any? {
        when (kind) {
            4 -> {
                b3.p0_2.h(arg as b3.p0_2, primary as b3.q0_2, 0, 0, (secondary as l2.p_2).X, 4)
                return kotlin.Unit
            }
            5 -> {
                b3.p0_2.h(arg as b3.p0_2, primary as b3.q0_2, 0, 0, (secondary as l2.t0_2).i0, 4)
                return kotlin.Unit
            }
            6 -> {
                val receiver = arg as l2.p0_2
                val pageSize = ((primary as p5_2).b.i as s1.v0_2).e()
                val totalSize = k2.f_2.b(receiver.W)
                if (!pageSize.isNaN() && !totalSize.isNaN() && totalSize != 0.0f) {
                    val factor = ((secondary as v0.b_2).d() as Number).toFloat()
                    receiver.i(n3_2.d(receiver, factor))
                    receiver.k(n3_2.e(receiver, factor))
                    receiver.x(l2.m0_2.i(0.5f, (pageSize + totalSize) / totalSize))
                }
                return kotlin.Unit
            }
            7 -> {
                val semantics = arg as k3.k_2
                val key = k3.s_2.n
                key.a(semantics, 1.0f)
                k3.u_2.e(semantics, primary as String)
                val onClick = secondary as Function0<Any?>
                val action = j3_2(onClick, 1)
                semantics.h(k3.j_2.b, k3.a_2(null, action))
                return kotlin.Unit
            }
            8 -> {
                val draw = arg as d3.g0_2
                val labelSize = ((primary as e3.p_2).get() as k2.f_2).a
                val modifierSize = k2.f_2.d(labelSize)
                if (modifierSize > 0.0f) {
                    val paddingBefore = draw.w(g4_2.a)
                    val owner = draw.a
                    val paddingSide = draw.w((secondary as a1.k1_2).b(draw.getLayoutDirection())) - paddingBefore
                    var paddingAfter = paddingBefore * 2.0f + (modifierSize + paddingSide)
                    val layoutDirection = draw.getLayoutDirection()
                    val switchMap = f4_2.`$SwitchMap$y3$k_2`
                    val paddingStart = when (switchMap[layoutDirection.ordinal]) {
                        1 -> k2.f_2.d(owner.c()) - paddingAfter
                        else -> if (paddingSide < 0.0f) 0.0f else paddingSide
                    }
                    when (switchMap[draw.getLayoutDirection().ordinal]) {
                        1 -> paddingAfter = k2.f_2.d(owner.c()) - (if (paddingSide < 0.0f) 0.0f else paddingSide)
                    }
                    val height = k2.f_2.b(labelSize)
                    val top = -height / 2.0f
                    val bottom = height / 2.0f
                    val canvas = owner.b
                    val saved = canvas.x()
                    canvas.s().l()
                    // The finally block restores the canvas with j() and R(saved) even when
                    // draw.a() throws.
                    try {
                        ((canvas.b as androidx.lifecycle.j0_2).b as bc.v_2).s().g(paddingStart, top, paddingAfter, bottom, 0)
                        draw.a()
                    } finally {
                        canvas.s().j()
                        canvas.R(saved)
                    }
                } else {
                    // With no positive modifierSize, content is drawn without the extra canvas
                    // calls or bounds.
                    draw.a()
                }
                return kotlin.Unit
            }
            9 -> {
                val value = arg as a1.x1_2
                val pinchState = primary as q1.a0_2
                val previous = secondary as a1.x1_2
                pinchState.a.setValue(a1.d0_2(previous, value))
                return kotlin.Unit
            }
            10 -> {
                (primary as CancellationSignal).cancel()
                (secondary as yd.w1_2).cancel(null)
                return kotlin.Unit
            }
            11 -> {
                l2.m0_2.n(arg as n2.d_2, primary as l2.k0_2, ((secondary as b7_2).a.get() as l2.w).a)
                return kotlin.Unit
            }
            12 -> {
                val cacheScope = arg as i2.d_2
                // The outline is computed once per cache scope, from its c() and layout direction.
                // A kind 11 instance then draws it on each call.
                val outline = (primary as l2.s0_2).i(cacheScope.a.c(), cacheScope.a.getLayoutDirection(), cacheScope)
                val holder = secondary as b7_2
                val drawOutline = SwitchLambda(11, outline, holder)
                return cacheScope.a(b1.a0_2(drawOutline, 24))
            }
            13 -> {
                val typefaceRequest = primary as r3.e_2
                val fontRequest = secondary as r3.r_2
                val font = fontRequest.a
                val familyResolver = typefaceRequest.e.b as r3.p_2
                val style = fontRequest.c
                val weight = fontRequest.b
                // A null font or an r3.b_2 uses j(weight, style), and an r3.m_2 uses t(font,
                // weight, style). Any other font type gives null and throws.
                val typefaceOrNull = when {
                    font == null || font is r3.b_2 -> r3.s_2(familyResolver.j(weight, style))
                    font is r3.m_2 -> r3.s_2(familyResolver.t(font, weight, style))
                    else -> null
                }
                return typefaceOrNull ?: throw IllegalStateException("Could not load font")
            }
            14 -> {
                val result = arg as r3.s_2
                val typefaceRequest = primary as j7.d_2
                val cache = typefaceRequest.b as yc.c_2
                val cacheKey = secondary as r3.r_2
                // Both outcomes run under the cache's monitor, so they don't interleave with other
                // code synchronizing on it.
                synchronized(cache) {
                    if (result.b) {
                        (typefaceRequest.c as m5.q_2).b(cacheKey, result)
                    } else {
                        (typefaceRequest.c as m5.q_2).c(cacheKey)
                    }
                }
                return kotlin.Unit
            }
            15 -> {
                val owner = primary as s1.g_2
                val lock = owner.b
                val data = secondary as s1.f_2
                synchronized(lock) {
                    owner.d.remove(data)
                    // The empty check and the reset of owner.f happen under the same lock as the
                    // removal, so no other holder of the lock sees them out of step.
                    if (owner.d.isEmpty()) {
                        owner.f.set(0)
                    }
                }
                return kotlin.Unit
            }
            16 -> {
                val owner = primary as l9.d_2
                val lock = owner.c
                val entry = secondary as yd.m_2
                synchronized(lock) {
                    (owner.d as ArrayList<Any?>).remove(entry)
                }
                return kotlin.Unit
            }
            17 -> {
                val throwable = arg as Throwable?
                val owner = primary as s1.k1_2
                val lock = owner.c
                val completionException = secondary as Throwable?
                synchronized(lock) {
                    if (completionException != null) {
                        // A CancellationException argument is never passed to b7.y_2.H. Other
                        // non-null throwables are passed only when completionException is
                        // non-null.
                        val cause = if (throwable is CancellationException) null else throwable
                        if (cause != null) {
                            b7.y_2.H(completionException, cause)
                        }
                    }
                    // owner.e is written inside the lock before the state becomes ShutDown, so
                    // both change together for code holding the same lock.
                    owner.e = completionException
                    val shutdownFlow = owner.s
                    shutdownFlow.l(null, s1.h1_2.ShutDown)
                }
                return kotlin.Unit
            }
            18 -> {
                (primary as s1.s_2).w(arg)
                // The listener is optional. The call on primary always happens first.
                val listener = secondary as s0.d0_2?
                listener?.a(arg)
                return kotlin.Unit
            }
            19 -> {
                val channelHolder = primary as v0.e0_2
                val switchHolder = secondary as v0.c0_2
                channelHolder.a.b(switchHolder)
                channelHolder.b.setValue(true)
                return a1.y1_2(5, channelHolder, switchHolder)
            }
            20 -> {
                val scope = primary as de.c_2
                // With UNDISPATCHED, the coroutine runs in the current thread until its first
                // suspension.
                val start = yd.c0_2.UNDISPATCHED
                val state = secondary as v0.a1_2
                yd.d0_2.x(scope, null, start, o1.u_2(state, null), 1)
                return v0.z0_2()
            }
            21 -> {
                val parent = primary as v0.a1_2
                val callback = secondary as v0.a1_2
                parent.j.add(callback)
                return a1.y1_2(6, parent, callback)
            }
            22 -> {
                val state = primary as v0.a1_2
                return a1.y1_2(7, state, secondary as v0.w0_2)
            }
            23 -> {
                val state = primary as v0.a1_2
                val callback = secondary as v0.y0_2
                state.i.add(callback)
                return a1.y1_2(8, state, callback)
            }
            24 -> {
                val draw = arg as d3.g0_2
                // The content is drawn before P, so P paints over it.
                draw.a()
                n2.d_2.P(
                    draw,
                    (primary as l2.h0_2).a,
                    secondary as l2.r_2,
                    0.0f,
                    null,
                    60
                )
                return kotlin.Unit
            }
            25 -> {
                val draw = arg as d3.g0_2
                // The content is drawn before P, so P paints over it.
                draw.a()
                n2.d_2.P(
                    draw,
                    primary as l2.j_2,
                    secondary as l2.r_2,
                    0.0f,
                    null,
                    60
                )
                return kotlin.Unit
            }
            26 -> {
                (primary as z0.j_2).c(secondary as z0.h_2)
                return kotlin.Unit
            }
            27 -> {
                val event = arg as MotionEvent
                val touchOwner = secondary as x2.t_2
                // Only ACTION_DOWN (masked action 0) records a result: false stores 3 and true
                // stores 2. Return values of later events are ignored.
                if (event.getActionMasked() == 0) {
                    val touchState = primary as c1.q0_2
                    val callback = touchOwner.a
                    if (callback == null) {
                        // A callback that was never assigned fails with
                        // UninitializedPropertyAccessException naming onTouchEvent.
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    val retVal = callback.invoke(event) as Boolean
                    touchState.b = if (!retVal) 3 else 2
                } else {
                    val callback = touchOwner.a
                    if (callback == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent")
                        throw NullPointerException()
                    }
                    callback.invoke(event)
                }
                return kotlin.Unit
            }
            28 -> {
                (primary as c1.o_2).a.n(secondary as y0.h_2)
                return kotlin.Unit
            }
            else -> {
                val event = arg as x2.p_2
                val velocityTracker = primary as m0.i
                val yTracker = velocityTracker.c as y2.b_2
                val xTracker = velocityTracker.b as y2.b_2
                v2.c_2.j(velocityTracker, event)
                val node = secondary as y0.i0_2
                val rawValue = (d3.f_2.i(node, e3.o1_2.q) as v2_2).a()
                val maxVelocity = j7.e_2.e(rawValue, rawValue)
                // Both axes use the same rawValue, and both must be positive. Otherwise u0 is
                // called and the branch ends by throwing.
                if (y3.o_2.b(maxVelocity) > 0.0f && y3.o_2.c(maxVelocity) > 0.0f) {
                    val computeVelocity = j7.e_2.e(
                        xTracker.b(y3.o_2.b(maxVelocity)),
                        yTracker.b(y3.o_2.c(maxVelocity))
                    )
                    // The trackers are reset only after a velocity is computed, so the next
                    // gesture starts from empty buffers.
                    bd.l_2.V(xTracker.b, null)
                    xTracker.c = 0
                    bd.l_2.V(yTracker.b, null)
                    yTracker.c = 0
                    velocityTracker.a = 0L
                    val consumer = node.d0
                    // With no consumer, the velocity is still computed and the trackers are still
                    // reset.
                    if (consumer != null) {
                        val x = y3.o_2.b(computeVelocity)
                        val y = y3.o_2.c(computeVelocity)
                        // NaN components are sent as 0, so the consumer only receives numbers.
                        val result = j7.e_2.e(
                            if (x.isNaN()) 0.0f else x,
                            if (!y.isNaN()) y else 0.0f
                        )
                        consumer.g(y0.r_2(result))
                    }
                } else {
                    b0.p_2.u0("maximumVelocity should be a positive value. You specified=" + y3.o_2.g(maxVelocity))
                    throw NullPointerException()
                }
                return kotlin.Unit
            }
        }
}
