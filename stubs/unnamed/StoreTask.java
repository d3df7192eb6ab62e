/*
 * Kind 3: the block of the state store's data flow (DataStore's data = flow { ... }), a suspend
 * lambda over the flow's collector. It emits the store's state as read (reading the file the first
 * time), then every newer value the cache takes, and ends when the store closes. A failed read is
 * thrown to the collector.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class StoreTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private static final String BUG = "This is a bug in DataStore. Please file a bug at: "
            + "https://issuetracker.google.com/issues/new?component=907884&template=1466542";

    public final byte kind;
    public final FileDataStore store;
    private FlowCollector<Object> collector;
    private int startVersion;
    private int label;

    @SuppressWarnings("unchecked")
    public StoreTask(FileDataStore store, Continuation<?> completion, byte kind) {
        super(2, (Continuation<Object>) completion);
        this.store = store;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        StoreTask task = new StoreTask(store, completion, kind);
        task.collector = (FlowCollector<Object>) value;
        return (Continuation<kotlin.Unit>) (Object) task;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return ((StoreTask) (Object) create(collector, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object step = result;
        while (true) {
            ResultKt.throwOnFailure(step);
            switch (label) {
                case 0:
                    label = 1;
                    step = store.readState(this);
                    break;
                case 1:
                    if (step instanceof ReadFailure) {
                        throw FileDataStore.rethrow(((ReadFailure) step).error);
                    }
                    if (step instanceof ClosedState) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // Any other start state is cast here and fails with ClassCastException, where
                    // DataStore raises its bug message for an uninitialized start state.
                    DataReady start = (DataReady) step;
                    startVersion = start.version;
                    label = 2;
                    step = collector.emit(start.data, this);
                    break;
                case 2:
                    label = 3;
                    step = FlowKt.emitAll(collector, followers(), this);
                    break;
                default:
                    return kotlin.Unit.INSTANCE;
            }
            if (step == suspended) {
                return suspended;
            }
        }
    }

    /** The values the cache takes after the start one, up to the store's closing. */
    private Flow<Object> followers() {
        Flow<Object> states = FlowKt.takeWhile(store.cache.flow(), (state, c) -> !(state instanceof ClosedState));
        int after = startVersion;
        states = FlowKt.dropWhile(states, (state, c) -> state instanceof DataReady && ((DataReady) state).version <= after);
        return FlowKt.map(states, (state, c) -> {
            if (state instanceof ReadFailure) {
                throw FileDataStore.rethrow(((ReadFailure) state).error);
            }
            if (!(state instanceof DataReady)) {
                throw new IllegalStateException(BUG);
            }
            return ((DataReady) state).data;
        });
    }
}
