/*
 * Merged flow-operator class under one name. Kind 0 is material3-adaptive's map of the window
 * layout flow: each emitted list of display features becomes the list of its FoldFeatures
 * (filterIsInstance).
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowWrapper implements DataFlow {
    public final byte kind;
    private final Flow<Object> flow;

    public FlowWrapper(byte kind, Flow<Object> upstream) {
        this.kind = kind;
        this.flow = FlowKt.map(upstream, (features, continuation) -> {
            List<Object> folds = new ArrayList<>();
            for (Object feature : (List<?>) features) {
                if (feature instanceof FoldFeature) {
                    folds.add(feature);
                }
            }
            return folds;
        });
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
