/*
 * A modifier element that builds a NodeImpl bound to a binding made by nodeFactory from key.
 * Equality and hash both use those two values.
 */
package unnamed

internal class NodeElement(val key: BindingSource, val nodeFactory: BindingFactory) :
    ModifierNodeElementBase<NodeImpl>() {
    override fun create(): NodeImpl {
        val binding = nodeFactory.createBinding(key)
        return NodeImpl().apply {
            this.binding = binding
            attach(binding)
        }
    }

    /**
     * Two elements are equal when key and nodeFactory are equal, matching hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NodeElement) return false

        return key == other.key && nodeFactory == other.nodeFactory
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + nodeFactory.hashCode()
        return result
    }

    /**
     * Detaches the old binding before attaching the new one, so the node is never attached to
     * both. Each update creates a fresh binding even if key is unchanged.
     */
    override fun update(node: NodeImpl) {
        val binding = nodeFactory.createBinding(key)
        node.detach(node.binding)
        node.binding = binding
        node.attach(binding)
    }
}
