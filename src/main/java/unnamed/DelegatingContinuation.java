/*
 * Continuation frame that stores the value it is resumed with and re-enters
 * SuspendingHandler.handle, passing itself as the frame.
 */
package unnamed;

public final class DelegatingContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final SuspendingHandler owner;

    public DelegatingContinuation(SuspendingHandler owner, ContinuationFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, 0.0f, 0.0f, null, this);
    }
}
