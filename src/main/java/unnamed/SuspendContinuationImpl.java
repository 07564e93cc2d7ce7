/*
 * Holds the suspended state of one SuspendingJob call. On resumption it stores the result, sets
 * the sign bit of flags while keeping the lower bits, and re-enters runJob with itself.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationBase {
   public Object result;
   public int flags;
   public final SuspendingJob owner;

   public SuspendContinuationImpl(final SuspendingJob owner, final ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.flags = flags | Integer.MIN_VALUE;
      return this.owner.runJob(this);
   }
}
