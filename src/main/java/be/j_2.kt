// Bridge: the flow class be.j_2 (kotlinx.coroutines' map over an upstream flow), in the one form the
// app builds: the personal schedules' rows mapped to schedules, SuspendBlockFlow's kind 3.
package be

import app.flow.SuspendBlockFlow
import com.belmelix.model.Schedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class j_2(private val upstream: Flow<*>, private val kind: Int) : Flow<List<Schedule>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<Schedule>>) =
        SuspendBlockFlow(upstream, kind).collect(collector as FlowCollector<Any?>)
}
