/*
 * Stand-in for kotlin suspend lambdas of the state store, made as kotlin makes them (a
 * SuspendLambda whose invoke runs a fresh copy). Kind 16 is the store's init task: it runs the
 * migrations in first over the state read from the file and answers the migrated state, then runs
 * their clean-ups (DataStore's DataMigrationInitializer). Kind 18 is the write actor's consumer:
 * it applies one update message to the store in first (DataStore's handleUpdate). Kind 15 sends
 * every value of the flow in second to the collector in first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object first;
    public final Object second;
    private Object argument;
    private Object current;
    private int label;

    @SuppressWarnings("unchecked")
    public SuspendTask(Object first, Continuation<?> completion, byte kind) {
        this(first, null, completion, kind);
    }

    @SuppressWarnings("unchecked")
    public SuspendTask(Object first, Object second, Continuation<?> completion, byte kind) {
        super(2, (Continuation<Object>) completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        SuspendTask task = new SuspendTask(first, second, completion, kind);
        task.argument = value;
        return (Continuation<kotlin.Unit>) (Object) task;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((SuspendTask) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == 15) {
            if (label == 0) {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object done = ((kotlinx.coroutines.flow.Flow<Object>) second).collect((kotlinx.coroutines.flow.FlowCollector<Object>) first, this);
                if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return done;
                }
            } else {
                ResultKt.throwOnFailure(result);
            }
            return kotlin.Unit.INSTANCE;
        }
        return kind == 16 ? migrate(result) : consume(result);
    }

    private Object migrate(Object result) {
        ResultKt.throwOnFailure(result);
        Object data = argument;
        List<NoOpMigration> applied = new ArrayList<>();
        for (Object item : (List<?>) first) {
            NoOpMigration migration = (NoOpMigration) item;
            if (migration.shouldMigrate(data)) {
                applied.add(migration);
                data = migration.migrate(data);
            }
        }
        // Every clean-up runs; the first failure is thrown after the last one.
        RuntimeException failure = null;
        for (NoOpMigration migration : applied) {
            try {
                migration.cleanUp();
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
        return data;
    }

    /**
     * Brings the store to a read state (reading the file if that has not happened yet), runs the
     * message's transform over the current value and, if the value changed, writes it. The
     * message's waiter gets the stored value or the failure.
     */
    private Object consume(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        FileDataStore store = (FileDataStore) first;
        FileDataStore.Update message = (FileDataStore.Update) argument;
        Object step = result;
        try {
            while (true) {
                switch (label) {
                    case 0: {
                        ResultKt.throwOnFailure(step);
                        label = 1;
                        Object state = store.cache.current();
                        step = state instanceof DataReady ? state : store.initialize(this);
                        if (step == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 1: {
                        ResultKt.throwOnFailure(step);
                        if (step instanceof ReadFailure) {
                            throw ((ReadFailure) step).error;
                        }
                        if (step instanceof ClosedState) {
                            throw ((ClosedState) step).error;
                        }
                        current = ((DataReady) step).data;
                        label = 2;
                        step = FileDataStore.runTransform(message.transform, current, this);
                        if (step == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    case 2: {
                        ResultKt.throwOnFailure(step);
                        if (Objects.equals(step, current)) {
                            message.ack.complete(current);
                            return kotlin.Unit.INSTANCE;
                        }
                        label = 3;
                        step = store.writeLocked(step, this);
                        if (step == suspended) {
                            return suspended;
                        }
                        break;
                    }
                    default: {
                        ResultKt.throwOnFailure(step);
                        message.ack.complete(step);
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        } catch (Throwable e) {
            message.ack.completeExceptionally(e);
            return kotlin.Unit.INSTANCE;
        }
    }
}
