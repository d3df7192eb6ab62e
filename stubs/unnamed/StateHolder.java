/*
 * Stand-in for the image loader painter's state holder: a new RequestState is set as pendingState
 * and commit publishes it to states, which observers collect.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public RequestState pendingState;
    public final MutableStateFlow<RequestState> states = StateFlowKt.MutableStateFlow(null);

    public void commit() {
        states.setValue(pendingState);
    }
}
