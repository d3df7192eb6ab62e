/*
 * Stand-in for the suspend lambda launched for one pending change of an ObservedState: hands its
 * kind (0 reload, 1 refresh, 2 reset, 3 the flow's flag) to the state's onChange.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ObserverAction implements BinaryAction {
    public final byte kind;
    public final ObservedState observedState;

    /** completion is unused: each invoke gets its own continuation. */
    public ObserverAction(ObservedState observedState, Continuation completion, byte kind) {
        this.kind = kind;
        this.observedState = observedState;
    }

    /** invoke(scope, continuation): onChange's result, or COROUTINE_SUSPENDED while it runs. */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return observedState.onChange.invoke(Integer.valueOf(kind), continuation);
    }
}
