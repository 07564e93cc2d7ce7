/*
 * Layout node wrapper that routes measuring, intrinsic sizes and placement through a
 * LayoutModifier applied to the wrapped node. measure records constraints, lets the modifier
 * measure the wrapped node and stores the result; place positions this wrapper and refreshes its
 * layer. Alignment lines come from an optional MeasureDelegate when present.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.jvm.functions.Function1;

public final class LayoutModifierWrapper extends NodeWrapper {
    public static final Paint DEBUG_PAINT;
    /**
     * Created in the constructor only when the node's i field is non-null, otherwise later by
     * ensureMeasureDelegate; calculateAlignmentLine reads from it when set.
     */
    public MeasureDelegate measureDelegate;
    public LayoutModifier modifier;

    public LayoutModifierWrapper(LayoutNode layoutNode, LayoutModifier layoutModifier) {
        super(layoutNode);
        this.modifier = layoutModifier;
        this.measureDelegate = layoutNode.i != null ? new MeasureDelegate(this) : null;
        // A modifier whose aggregateChildKinds has bit 512 set is refused: Errors.fail runs and
        // construction ends with a NullPointerException.
        if ((((ModifierHolder) layoutModifier).info.aggregateChildKinds & 512) != 0) {
            Errors.fail();
            throw null;
        }
    }

    @Override
    public final void drawContent(Canvas canvas, DrawContext drawContext) {
        this.wrapped.draw(canvas, drawContext);
        if (LayoutDebug.get(this.layoutNode).getShowLayoutBounds()) {
            NodeWrapper nodeWrapper = this.wrapped;
            // Only drawn when a wrapped node exists and either its position differs from this one
            // or its measured size differs from 0.
            if (nodeWrapper != null && (!PositionUtils.equal(this.position, nodeWrapper.position) || !SizeUtils.equal(nodeWrapper.measuredSize, 0L))) {
                // Position packs x in the high 32 bits and y in the low 32; e.g. (3 << 32) | 7
                // yields 2.5 and 6.5 after the half-pixel shift.
                long j = this.position;
                canvas.drawPoint(0.5f, 0.5f, ((int) (j >> 32)) - 0.5f, ((int) (j & 4294967295L)) - 0.5f, DEBUG_PAINT);
            }
        }
    }

    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        Delegate delegate = this.measureDelegate;
        if (delegate != null) {
            AlignmentMap map = delegate.lines;
            // A line missing from the delegate's map yields Integer.MIN_VALUE; without a delegate
            // the Api24 helper computes it.
            int indexOf = map.indexOf(alignmentLine);
            if (indexOf >= 0) {
                return map.positions[indexOf];
            }
            return Integer.MIN_VALUE;
        }
        return LayoutNodeApi24Impl.calculateAlignmentLine(this, alignmentLine);
    }

    @Override
    public final void ensureMeasureDelegate() {
        if (this.measureDelegate == null) {
            this.measureDelegate = new MeasureDelegate(this);
        }
    }

    @Override
    public final Delegate getDelegate() {
        return this.measureDelegate;
    }

    @Override
    public final ModifierHolder getModifierInfo() {
        return ((ModifierHolder) this.modifier).info;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper nodeWrapper = this.wrapped;
        // Throws NullPointerException if there is no wrapped node, before the modifier is
        // consulted; the other intrinsic methods check the same way.
        nodeWrapper.getClass();
        return layoutModifier.maxIntrinsicHeight(this, nodeWrapper, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper nodeWrapper = this.wrapped;
        nodeWrapper.getClass();
        return layoutModifier.maxIntrinsicWidth(this, nodeWrapper, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper nodeWrapper = this.wrapped;
        nodeWrapper.getClass();
        return layoutModifier.minIntrinsicHeight(this, nodeWrapper, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper nodeWrapper = this.wrapped;
        nodeWrapper.getClass();
        return layoutModifier.minIntrinsicWidth(this, nodeWrapper, i);
    }

    @Override
    public final Placeable measure(long j) {
        // Constraints are recorded before the modifier measures, and finishMeasure runs only after
        // the result is stored.
        setMeasurementConstraints(j);
        LayoutModifier layoutModifier = this.modifier;
        NodeWrapper nodeWrapper = this.wrapped;
        nodeWrapper.getClass();
        setMeasureResult(layoutModifier.measure(this, nodeWrapper, j));
        finishMeasure();
        return this;
    }

    @Override
    public final void place(long j, float f, Function1 function1) {
        placeSelf(j, f, function1);
        if (!this.isDetached) {
            attachToLayer();
            NodeWrapper nodeWrapper = this.wrapped;
            nodeWrapper.getClass();
            boolean z = nodeWrapper.isLayerAttached;
            // While the layer is invalidated the wrapped node temporarily carries this wrapper's
            // isLayerAttached value; its own value is restored right after.
            nodeWrapper.isLayerAttached = this.isLayerAttached;
            getLayer().invalidate();
            nodeWrapper.isLayerAttached = z;
        }
    }

    public final void updateModifier(LayoutModifier layoutModifier) {
        // The modifier is replaced only on the else branch, that is when it equals the current one
        // or lacks bit 512 in aggregateChildKinds.
        if (!layoutModifier.equals(this.modifier) && (((ModifierHolder) layoutModifier).info.aggregateChildKinds & 512) != 0) {
            Errors.fail();
        } else {
            this.modifier = layoutModifier;
        }
    }

    static {
        Paint createPaint = AndroidPaint_androidKt.createPaint();
        long j = Color.Red;
        int i = Color.FLAGS;
        createPaint.setColor(j);
        createPaint.setAlpha(1.0f);
        createPaint.setFlags(1);
        DEBUG_PAINT = createPaint;
    }
}
