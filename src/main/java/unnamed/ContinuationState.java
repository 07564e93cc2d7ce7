/*
 * Holds the suspended state of one SuspendingTask call. On resumption it stores the result, sets
 * the sign bit of flags while keeping the lower bits, and re-enters runTask with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
   public Object result;
   public int flags;
   public final SuspendingTask owner;
   public StateRef savedRef;
   public long savedLong;

   public ContinuationState(final SuspendingTask owner, final ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.flags = flags | Integer.MIN_VALUE;
      return this.owner.runTask(this);
   }
}
