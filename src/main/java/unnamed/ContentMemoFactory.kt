/*
 * Builds ContentMemoNode elements for an optional ContentSource and, on update, moves a node's
 * registration from its previous source's registry to the current one. Equality and hashing depend
 * only on source.
 */
package unnamed

internal class ContentMemoFactory(
    @JvmField val source: ContentSource?
) : ElementFactory() {
    /**
     * Only records the source on the new node; attaching to a registry happens in update.
     */
    override fun create(): ElementNode {
        return ContentMemoNode().apply {
            attachedSource = source
        }
    }

    override fun update(node: ElementNode) {
        (node as ContentMemoNode).apply {
            val old = attachedSource
            if (old != null) {
                old.registry.detach(this)
            }
            val current = source
            if (current != null) {
                current.registry.attach(this)
            }
            attachedSource = current
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is ContentMemoFactory && source == other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }
}
