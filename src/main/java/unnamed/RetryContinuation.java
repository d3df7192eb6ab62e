/*
 * Stores each resumed result and sets a flag in label, then calls the owner's retry again with
 * itself, so retry can continue from the state kept here.
 */
package unnamed;

public final class RetryContinuation extends Continuation2 {
   public Delegate delegate;
   public Object lastResult;
   public int label;
   public final RetryOwner owner;

   public RetryContinuation(RetryOwner task, Continuation2 delegate) {
      super(delegate);
      this.owner = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.lastResult = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.retry(null, this);
   }
}
