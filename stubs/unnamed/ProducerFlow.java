/*
 * Stand-in for kotlinx's CallbackFlowBuilder (what callbackFlow { } makes): a cold flow that runs
 * block (a suspend ProducerScope.() -> Unit) for each collector, with the given context, buffer
 * capacity and overflow policy. Hands on to kotlinx's callbackFlow, buffer and flowOn.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ProducerFlow implements DataFlow {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public ProducerFlow(Function2 block, CoroutineContext context, int capacity, OverflowPolicy onBufferOverflow) {
        flow = FlowKt.flowOn(FlowKt.buffer(FlowKt.callbackFlow(block), capacity, onBufferOverflow.kotlin), context);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
