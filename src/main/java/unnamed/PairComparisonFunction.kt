/*
 * A bound function reference whose two-argument invoke is chosen by kind and works on the bound
 * receiver. Kinds 0 and 1 compare an old and a new VisibilitySnapshot on an attached node,
 * acquiring a NodeHandle when the node becomes visible and releasing it when it becomes hidden.
 * Kind 1 also notifies a listener, refreshes the node, invalidates it and emits interaction
 * events. Kind 2 tests one element of a field layout, kind 3 delegates list processing, kinds 4
 * and 5 run a block with a continuation, and the rest compare two ordered items.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PairComparisonFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte
) : BoundFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 and 1 fall through to return Unit; every other kind returns the value it computes.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val c = p1 as VisibilitySnapshot
                val b = p2 as VisibilitySnapshot
                with (this.receiver as VisibilityNode){
                    if (this.attached) {
                        val isVisible = b.isVisible()

                        // Acts only when visibility changes. For example, old visible and new
                        // visible does nothing, while old hidden and new visible acquires a
                        // handle.
                        if (isVisible != c.isVisible()) {
                            if (isVisible) {
                                val ref = Ref.ObjectRef<Any?>()
                                // The handle is read from ref after observe returns; if ref is
                                // still null, the node stores null and nothing is acquired.
                                ReadObserver.observe(this, HandleCapture(ref, this, 23.toByte()))
                                var s = ref.element as NodeHandle?
                                if (s != null) {
                                    s.acquire()
                                } else {
                                    s = null
                                }
                                this.handle = s
                            } else {
                                // The handle acquired on becoming visible is released and dropped
                                // when the node becomes hidden.
                                val s2 = this.handle
                                s2?.release()
                                this.handle = null
                            }
                        }
                    }
                }
            }
            1 -> {
                val c = p1 as VisibilitySnapshot
                val b = p2 as VisibilitySnapshot
                with (this.receiver as InteractiveVisibilityNode) {
                    if (this.attached) {
                        val isVisible = b.isVisible()
                        if (isVisible != c.isVisible()) {
                            val attachmentStateListener = this.listener
                            // The listener gets the new visibility before any handle, refresh or
                            // event work.
                            attachmentStateListener?.invoke(isVisible)
                            if (isVisible) {
                                // VisibilityTask starts UNDISPATCHED, so it runs on the current
                                // thread up to its first suspension before the handle is captured
                                // below.
                                this.scope().launch(start = CoroutineStart.UNDISPATCHED, block = VisibilityTask(this, null, 10.toByte()))
                                val ref = Ref.ObjectRef<Any?>()
                                ReadObserver.observe(this, HandleCapture(ref, this, 25.toByte()))
                                val s = ref.element as NodeHandle?
                                var s2: NodeHandle?
                                if (s != null) {
                                    s.acquire()
                                    s2 = s
                                } else {
                                    s2 = null
                                }
                                this.handle = s2
                                val parentNode = this.parent
                                // When the node becomes visible, refresh runs only if the parent's
                                // node is attached. When it becomes hidden, refresh always runs.
                                if (parentNode != null && parentNode.node().attached) {
                                    this.refresh()
                                }
                            } else {
                                val s2 = this.handle
                                s2?.release()
                                this.handle = null
                                this.refresh()
                            }
                            NodeInvalidation.invalidate(this)
                            val source = this.interactionSource
                            if (source != null) {
                                // At most one active event is kept per node. Becoming visible
                                // closes any previous event with an InactiveEvent before
                                // dispatching a new ActiveEvent. Becoming hidden with active event
                                // A dispatches InactiveEvent(A) and clears the field.
                                val active = this.activeEvent
                                if (isVisible) {
                                    if (active != null) {
                                        this.dispatch(source, InactiveEvent(active))
                                        this.activeEvent = null
                                    }
                                    val event = ActiveEvent()
                                    this.dispatch(source, event)
                                    this.activeEvent = event
                                } else {
                                    active?.let { w ->
                                        this.dispatch(source, InactiveEvent(w))
                                        this.activeEvent = null
                                    }
                                }
                            }
                        }
                    }
                }
            }
            2 -> {
                val descriptor = p1 as FieldLayout
                val index = (p2 as Number).toInt()
                with (this.receiver as ElementMarker) {
                    // True only for a required element whose descriptor is nullable; for example,
                    // an optional nullable element gives false. The result is also kept in
                    // lastResult.
                    this.lastResult = !descriptor.isOptional(index) && descriptor.elementAt(index).isNullable()
                    return this.lastResult
                }
            }
            3 -> {
                with (this.receiver as ListProcessor) {
                    val prev = p1 as List<*>
                    val new = p2 as Function0<*>
                    // The bound ListProcessor gets the previous list and the supplier, and its
                    // result is returned.
                    return this.process(prev, new)
                }
            }
            4, 5 -> {
                val body = p1 as Function1<*, *>
                with (this.receiver as BlockRunner) {
                    // Kinds 4 and 5 share this path, with p2 as the continuation for the block.
                    @Suppress("UNCHECKED_CAST")
                    return BlockRunners.run(
                        this,
                        body,
                        p2 as Continuation<Any?>,
                    )
                }
            }
            6 -> {
                val a = p1 as OrderedItem
                val b = p2 as OrderedItem
                // Strict precedence under the standard ordering: two items that each precede the
                // other give false.
                val sortingCriteria = ItemOrderings.standard
                return sortingCriteria.precedes(a, b) && !sortingCriteria.precedes(b, a)
            }
            else -> {
                val a = p1 as OrderedItem
                val b = p2 as OrderedItem
                with(this.receiver as ItemOrdering) {
                    // All remaining kinds delegate to relate on the bound ItemOrdering.
                    return relate(a, b)
                }
            }
        }
        return Unit
    }
}
