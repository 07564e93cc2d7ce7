package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class StatefulFlow(@JvmField val source: Flow<Any?>) : Flow<Any?> {

    /**
     * Each collect creates its own ref, so separate collections never share state.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Shared state for the collector, starting from the empty marker.
        val ref = Ref.ObjectRef<Any?>()
        ref.element = FlowSentinels.EMPTY
        source.collect(StatefulFlowCollector(this, ref, collector))
    }
}
