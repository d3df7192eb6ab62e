/*
 * Stand-in for the suspend function StateContinuation resumes: called again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateOwner {
    Object invoke(Object argument, Continuation continuation);
}
