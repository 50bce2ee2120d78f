/*
 * Picks one of four Executor bindings from a container by a fixed index and passes it to d0_2.m.
 * Each lookup key is built from a marker class paired with Executor, and the result is cast to
 * Executor; indices 0 to 2 choose a_2, c_2 and b_2, and any other index falls through to d_2.
 */
package app.dispatch2

import ca.e_2
import ca.t_2
import r.j1_2
import r9.a_2
import r9.b_2
import r9.c_2
import r9.d_2
import yd.d0_2
import java.util.concurrent.Executor

class ExecutorProvider(
    private val index: Int,
) : e_2 {

    override fun n(container: j1_2): Any = when (index) {
        0 -> d0_2.m(
            container.f(t_2(a_2::class.java, Executor::class.java)) as Executor,
        )
        1 -> d0_2.m(
            container.f(t_2(c_2::class.java, Executor::class.java)) as Executor,
        )
        2 -> d0_2.m(
            container.f(t_2(b_2::class.java, Executor::class.java)) as Executor,
        )
        else -> d0_2.m(
            container.f(t_2(d_2::class.java, Executor::class.java)) as Executor,
        )
    }

    companion object {
        @JvmField
        val FIRST_INSTANCE: ExecutorProvider = ExecutorProvider(0)

        @JvmField
        val SECOND_INSTANCE: ExecutorProvider = ExecutorProvider(1)

        @JvmField
        val THIRD_INSTANCE: ExecutorProvider = ExecutorProvider(2)

        @JvmField
        val FOURTH_INSTANCE: ExecutorProvider = ExecutorProvider(3)
    }
}
