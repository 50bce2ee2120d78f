// Bridge: the flow class be.q_2 (kotlinx.coroutines' map over an upstream flow), in the one form the
// app builds: the preferences mapped to the stored group task statuses.
package be

import app.background.PreferencesRepository
import app.flow.PreferenceTransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class q_2(private val upstream: Flow<Any?>, private val repository: PreferencesRepository, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect(PreferenceTransformCollector(collector, repository))
}
