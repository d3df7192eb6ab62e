/*
 * Stand-in for kotlinx's read-only StateFlow view (what asStateFlow() returns): reads and collects
 * the flow, with no way to set it. job is the sharing coroutine's job when there is one.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class ReadOnlyFlow implements StateFlow<Object> {
    private final StateFlow<?> flow;
    public final Job job;

    public ReadOnlyFlow(StateFlow<?> flow, Job job) {
        this.flow = flow;
        this.job = job;
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public List<Object> getReplayCache() {
        return (List<Object>) flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
