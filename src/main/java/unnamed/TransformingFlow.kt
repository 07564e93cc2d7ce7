/*
 * Collection depends on mode. Mode 0 emits source first, then collects transformer as a SourceFlow
 * through a ForwardingCollector that shares a reference seeded with source. Any other mode
 * collects source as a Flow, forwarding through a collector built from transformer and sink.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TransformingFlow(
    @JvmField val source: Any?,
    @JvmField val transformer: Any?,
    @JvmField val sink: TransformHandler,
    @JvmField val mode: Byte

) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(mode) {
            0.toByte() -> {
                val ref = Ref.ObjectRef<Any?>()
                ref.element = this.source
                collector.emit(this.source)
                (this.transformer as SourceFlow).collect(ForwardingCollector(ref, this.sink as com.appodeal.ads.regulator.n, collector, 3.toByte()))
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (this.source as Flow<Any?>)
                    .collect(ForwardingCollector(collector, this.transformer as BlockRunner, this.sink as CollectFunction, 4.toByte()))
            }
        }
    }
}
