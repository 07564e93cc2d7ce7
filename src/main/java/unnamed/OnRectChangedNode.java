/*
 * Node that delivers rectangle changes for one layout element to a callback. It is linked through
 * next into per-key chains stored in the owner's nodesByKey map, or into the owner's pending list.
 * dispatchRect converts the given corners into the root's outer coordinator space when needed and
 * invokes the callback. unregister unlinks the node from whichever chain holds it.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

import kotlin.jvm.functions.Function1;

public final class OnRectChangedNode {
    /**
     * Next node in the same key chain or in the pending list; null at the end.
     */
    public OnRectChangedNode next;

    public final Function1 callback;
    public final ModifierNodeHolder modifierNode;
    public final NodeOwner owner;
    public final int key;
    public long lastUpdateTime;
    public long lastValue;
    public long lastDrawTime;

    public OnRectChangedNode(NodeOwner owner, int key, ModifierNodeHolder modifierNode, Function1 callback) {
        this.owner = owner;
        this.key = key;
        this.modifierNode = modifierNode;
        this.callback = callback;
        // lastValue starts at Long.MIN_VALUE; the other time fields start at 0.
        this.lastValue = Long.MIN_VALUE;
    }

    public final void dispatchRect(long topLeft, long bottomRight, long windowOffset, long clipBounds, float[] windowMatrix) {
        NodeOwner owner = this.owner;
        long size = owner.size;
        ModifierNodeHolder modifierNode = this.modifierNode;
        NodeCoordinator node = NodeLookup.requireCoordinator(modifierNode, 2);
        LayoutNode rootNode = NodeLookup.requireLayoutNode(modifierNode);

        RectTarget rectTarget;

        // When rootNode.U() returns false, no target is built and the callback is not invoked.
        if (!rootNode.U()) {
            rectTarget = null;
        } else if (rootNode.getOuterCoordinator$androidx_compose_ui_ui() != node) {
            // integer offset converted to a float offset before mapping it into the outer coordinator
            long l3 = (long) Float.floatToRawIntBits((int) (topLeft >> 32)) << 32
                    | Float.floatToRawIntBits((int) (topLeft & 0xffffffffL)) & 0xffffffffL;
            // The int offset halves (x high, y low) are converted to floats before mapping. The
            // rounded result plus the size gives the far corner: mapped (10, 20) with size (100,
            // 50) gives (110, 70).
            long coordinatorSize = node.d;
            NodeCoordinator rc = rootNode.getOuterCoordinator$androidx_compose_ui_ui();
            long mapped = OffsetUtils.round(rc.x(node, l3));
            rectTarget = new RectTarget(
                    mapped,
                    (long) ((int) (mapped >> 32) + (int) (coordinatorSize >> 32)) << 32
                    | (int) (mapped & 0xffffffffL) + (int) (coordinatorSize & 0xffffffffL) & 0xffffffffL,
                    windowOffset,
                    clipBounds,
                    size,
                    windowMatrix,
                    modifierNode);
        } else {
            // When the node is the root's outer coordinator, the corners are passed through
            // unchanged.
            rectTarget = new RectTarget(
                    topLeft, bottomRight, windowOffset, clipBounds,
                    size,
                    windowMatrix,
                    modifierNode
            );
        }
        if (rectTarget == null) return;
        this.callback.invoke(rectTarget);
    }

    public final void unregister() {
        NodeOwner owner = this.owner;
        IndexedMap nodes = (IndexedMap) owner.nodesByKey;
        int key = this.key;
        // The key's chain head is removed first, then written back into the slot from findIndex
        // unless this node is the head.
        OnRectChangedNode head = (OnRectChangedNode) nodes.remove(key);
        // a node is linked either under its key in the owner's map or in the owner's pending list;
        // the key's chain is taken out of the map and put back without this node
        searchKeyed: {
            if (head != null) {
                // This node is not the head, so the head is restored and the chain is walked to
                // splice this node out. If the chain ends without it, the search moves on to the
                // pending list.
                if (head != this) {
                    int index = nodes.findIndex(key);
                    Object[] values = nodes.values;
                    nodes.keys[index] = key;
                    values[index] = head;
                    while (true) {
                        OnRectChangedNode following = head.next;
                        if (following == null) {
                            break searchKeyed;
                        }
                        if (following == this) {
                            head.next = this.next;
                            this.next = null;
                            return;
                        }
                        head = following;
                    }
                }
                OnRectChangedNode following = this.next;
                this.next = null;
                // This node was the head, so its successor becomes the new head under the key.
                if (following != null) {
                    int index = nodes.findIndex(key);
                    Object[] values = nodes.values;
                    nodes.keys[index] = key;
                    values[index] = following;
                    return;
                }
                // This node was the only one under the key. Its rect entry's flag word then has
                // bits 63 and 60 cleared, provided layoutNode.T() holds and h is not -4.
                LayoutNode layoutNode = NodeLookup.requireLayoutNode(this.modifierNode.element);
                if (layoutNode.T()) {
                    RectRegistry rectManager = Owners.requireOwner(layoutNode).getRectManager();
                    if (layoutNode.h != -4) {
                        RectArrays rects = rectManager.rects;
                        int index = rectManager.indexOf(layoutNode);
                        // clear the flag bits of this node's rect entry
                        ((long[]) rects.data)[index + 2] &= 0x6fffffffffffffffL;
                        return;
                    }
                }
                return;
            }
        }
        // Pending list search. The head is advanced if this node is first, otherwise it is spliced
        // out from its predecessor. If the node is absent, nothing changes.
        OnRectChangedNode current = (OnRectChangedNode) owner.pendingHead;
        if (current == this) {
            owner.pendingHead = current.next;
            this.next = null;
            return;
        }
        OnRectChangedNode candidate = current != null ? current.next : null;
        while (true) {
            OnRectChangedNode previous = current;
            current = candidate;
            if (current == null) {
                break;
            }
            if (current == this) {
                if (previous != null) {
                    previous.next = current.next;
                }
                this.next = null;
                return;
            }
            candidate = current.next;
        }
    }
}
