/*
 * Implements many one-method callback interfaces in a single class, with the constructor's kind
 * choosing which branch each method runs. Methods without a when ignore kind. Component factories
 * go through n, task results through then, list mapping through apply_2, colour-curve conversion
 * through d, and surface setup through b. Instances hold only kind, and the one shared state is
 * the registry stored in gb.c_2.c.
 */
package app.background.bridge

import app.coroutine.continuation.f0_2
import app.coroutine.continuation.g0_2
import app.coroutine.continuation.h0_2
import app.coroutine.continuation.h_2
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import ca.e_2
import ca.f_2
import ca.t_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.firestore.FirestoreRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import da.j_2
import app.camera.n_2
import java.lang.Math.copySign
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import jb.a0_2
import kotlin.math.abs
import kotlin.math.pow
import m2.i
import ma.v_2
import o.a_2
import r.j1_2
import app.tasks.o_2
import app.tasks.p_2
import y.m0_2
import y.x0_2

/** Bundles several small callbacks; [kind] selects which one an instance runs. */
class MultiTaskHandler(val kind: Int) : e_2, f_2, za.a_2, m0_2, a_2, o_2, Continuation<Any?, Any?>, i, p_2, gb.d_2 {
    override fun then(task: Task<Any?>): Any? = when (kind) {
        // For kind 18, a successful task becomes a completed task holding the result's field a,
        // while other kinds complete with null; failures keep the original exception.
        18 -> (if (task.isSuccessful) Tasks.forResult((task.result as v9.c_2).a) else Tasks.forException(task.getException()!!))
        else -> (if (task.isSuccessful) Tasks.forResult(null) else Tasks.forException(task.getException()!!))
    }

    override fun e(registrar: ComponentRegistrar): List<*> = registrar.getComponents()

    /**
     * Kinds 4, 5 and 6 read executors a, c and b in that order, and any unlisted kind falls
     * through to Firestore.
     */
    override fun n(container: j1_2): Any? = when (kind) {
        0 -> FirebaseInstallationsRegistrar.a(container)
        10 -> {
            val versions = container.g(t_2.a(gb.a_2::class.java))
            // Shared registry, created once with double-checked locking.
            var registry = gb.c_2.c
            if (registry == null) {
                synchronized(gb.c_2::class.java) {
                    // Re-read under the lock so a thread that lost the race reuses the registry
                    // just stored instead of creating a second one.
                    registry = gb.c_2.c
                    if (registry == null) {
                        registry = gb.c_2(0)
                        gb.c_2.c = registry
                    }
                }
            }
            gb.b_2(versions, registry)
        }
        4 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
        5 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
        6 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
        7 -> { val lazyExecutor = ExecutorsRegistrar.a; j_2.INSTANCE }
        else -> FirestoreRegistrar.a(container)
    }

    override fun a(value: Any?) { val s = value as String? }

    override fun f(value: za.b_2) {}

    // sRGB transfer curves: 20 decodes to linear, 19 encodes from linear.
    override fun d(x: Double): Double = when (kind) {
        // Example: x = -0.5 gives v = 0.5, which is above the breakpoint, so (0.474 + 0.052)^2.4 ≈
        // 0.214, and copySign returns -0.214.
        20 -> { val v = abs(x); val r = if (v >= 0.04045) (0.9478672985781991 * v + 0.05213270142180095).pow(2.4) else v * 0.07739938080495357; copySign(r, x) }
        // Inverse of kind 20: 0.214 raised to 0.4167 ≈ 0.526, and then (0.526 - 0.052) / 0.948 ≈
        // 0.5.
        19 -> { val v = abs(x); val r = if (v >= 0.0031308049535603718) (v.pow(0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991 else v / 0.07739938080495357; copySign(r, x) }
        else -> x
    }

    override fun c(context: Context): String = context.applicationInfo?.targetSdkVersion?.toString().orEmpty()

    override fun apply_2(value: Any?): Any? = when (kind) {
        // A null list maps to null, an entry with an empty q takes h_2.b as its progress, and f0_2
        // is built only when e is nonzero.
        11 -> (value as List<n_2>?)?.map { spec ->
            val progress = if (spec.q.isNotEmpty()) spec.q[0] as h_2 else h_2.b
            h0_2(
                UUID.fromString(spec.a), spec.b, HashSet(spec.p), spec.c, progress, spec.h, spec.m, spec.g, spec.d,
                if (spec.e != 0L) f0_2(spec.e, spec.f) else null,
                if (spec.b == g0_2.ENQUEUED) {
                    val tag = j7.o_2.y
                    // Only enqueued entries get a computed value and all others get
                    // Long.MAX_VALUE; the first argument is true only when h is positive.
                    a0_2.i(
                        spec.b == g0_2.ENQUEUED && spec.h > 0, spec.h, spec.i, spec.j, spec.k, spec.l, spec.e != 0L,
                        spec.d, spec.f, spec.e, spec.n
                    )
                } else Long.MAX_VALUE,
                spec.o
            )
        }
        else -> { val source = value as ka.p_2<*>; v_2(source) }
    }

    override fun b(helper: x0_2) {
        val surface = SurfaceTexture(0)
        surface.setDefaultBufferSize(helper.b.width, helper.b.height)
        surface.detachFromGLContext()
        // The Surface wraps the texture sized to helper.b, and both are passed to helper.a through
        // e0.d_2.
        val render = Surface(surface)
        helper.a(render, w8.a_2.w(), e0.d_2(0, render, surface))
    }
}
