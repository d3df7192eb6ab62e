/*
 * Holds the resume state of a suspending call on a StateOwner. On resume it stores the result,
 * sets the label's sign bit to mark resumption, and calls the owner's invoke again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
   public Object _result;
   public int _label;
   public Object saved;
   public final StateOwner owner;

   public StateContinuation(StateOwner wallpaperState, Continuation continuation) {
      super(continuation);
      this.owner = wallpaperState;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this._result = result;
      this._label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
