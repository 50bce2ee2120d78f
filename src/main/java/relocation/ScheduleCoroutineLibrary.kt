package relocation

import app.dispatch.d_2
import relocation.f_2
import d3.z0_2
import yd.b0_2
import yd.d0_2

/**
 * The library branch merged into ScheduleCoroutine: foundation's bring-into-view responder launching
 * the parent's and its own bring-into-view requests (kind 0); foundation's own class is the one that runs.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ScheduleCoroutine.libraryKinds(p1: b0_2): Any? {
        when (kind) {
            0 -> {
                val target = first as f_2
                val coordinates = second as z0_2
                val boundsProvider = third as () -> Any?
                d0_2.x(p1, null, null, a7.o_2(target, coordinates, boundsProvider, null), 3)
                val delegate = fourth as d_2
                return d0_2.x(p1, null, null, ac.o_2(target, delegate, null, 9), 3)
            }
        }
        return Unit
}
