/*
 * A coroutine continuation for RadioRepository that records the resumed result and re-enters
 * owner.c with itself.
 */
package unnamed;

public final class RadioRepositoryContinuation extends ek1 {
    public final RadioRepository owner;
    public Object result;
    public int label;

    public RadioRepositoryContinuation(RadioRepository radioRepository, ek1 completion) {
        super(completion);
        this.owner = radioRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed before the call
        // re-enters owner.c.
        this.label |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
