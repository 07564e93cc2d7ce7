/*
 * Resumes a suspended load: invokeSuspend stores the result, sets the label's top bit, then calls
 * the owner's load with this frame.
 */
package unnamed;

public final class ResumableContinuation extends CoroutineFrame {
    public final SuspendingSource owner;

    public int label;
    public Object result;

    public Awaitable continuation;

    public ResumableContinuation(SuspendingSource owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }

}
