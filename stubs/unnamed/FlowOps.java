/*
 * Stand-in for kotlinx's Flow.stateIn(scope, started, initialValue): the flow shared as a StateFlow
 * that lives in the scope. Merged with Compose's invalidateSemantics for a node (detachNode).
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowOps {
    private FlowOps() {
    }

    public static StateFlow<Object> toState(FlowSource flow, CoroutineScope scope, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    /**
     * Compose's invalidateSemantics(): asks for the node's semantics to be read again. The
     * stand-in nodes keep no semantics tree, so there is nothing to read again.
     */
    public static void detachNode(DetachableNode node) {
    }
}
