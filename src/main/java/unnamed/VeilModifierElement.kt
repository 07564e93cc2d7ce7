/*
 * Describes a veil modifier and builds or refreshes its node. create makes a VeilModifierNode, and
 * update copies the same four values onto an existing node: animation, enter, exit and transform
 * state. transition is used only for equality, hashing and text.
 */
package unnamed

internal class VeilModifierElement(
    val transition: VeilTransition,
    val veilAnimation: VeilAnimation,
    val enter: EnterEffect,
    val exit: ExitEffect,
    val mutableTransformState: MutableTransformState,
) : ModifierElement() {
    override fun create(): ModifierNode {
        val node = VeilModifierNode()
        node.veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.mutableTransformState = mutableTransformState
        return node
    }

    override fun update(node: ModifierNode) {
        (node as VeilModifierNode).veilAnimation = veilAnimation
        node.enter = enter
        node.exit = exit
        node.mutableTransformState = mutableTransformState
    }

    /**
     * transition and mutableTransformState are compared by reference and the others with equals.
     * So elements holding equal but distinct transitions count as different.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false

        if (transition !== other.transition) return false
        if (veilAnimation != other.veilAnimation) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        if (mutableTransformState !== other.mutableTransformState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        // Enter and exit are hashed through their data rather than through the effect objects.
        result = 31 * result + enter.data.hashCode()
        result = 31 * result + exit.data.hashCode()
        result = 31 * result + mutableTransformState.hashCode()
        return result
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"
    }
}
