/*
 * Stand-in for AndroidX DataStore (DataStoreImpl over a FileStorage) as the app container wires it
 * by hand: one JSON file of state, a cache that the data flow follows, and a single write actor
 * through which every update passes. The file is read once, on the first read or update, under
 * the coordinator's mutex, which also runs the init tasks once. Each update writes the whole file
 * anew (scratch file, then rename) under the store's lock and bumps the coordinator's version.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlinx.serialization.SerializationException;

public final class FileDataStore {
    public StateStoreConfig config;
    public Object initializer;
    public AppScope scope;
    public FlowSource dataFlow;
    public SimpleMutex lock;
    public CachedState cache;
    public FieldHolder coordinator;
    public LazyValue lazyReader;
    public LazyValue lazyWriter;
    public QueueHolder writeActor;

    /** An update queued for the write actor, and the waiter that gets its outcome. */
    public static final class Update {
        public final Object transform;
        public final CompletableDeferred<Object> ack;

        Update(Object transform, CompletableDeferred<Object> ack) {
            this.transform = transform;
            this.ack = ack;
        }
    }

    /**
     * Queues transform for the write actor and waits for it: answers the value stored, or throws
     * what the read, the transform or the write threw. transform is a suspend function of the
     * current value (a Function2 taking a continuation) or a plain Function1.
     */
    public Object updateData(Object transform, Continuation<? super Object> continuation) {
        CompletableDeferred<Object> ack = CompletableDeferredKt.CompletableDeferred((Job) null);
        writeActor.offer(new Update(transform, ack));
        return ack.await(continuation);
    }

    @SuppressWarnings("unchecked")
    static Object runTransform(Object transform, Object current, Continuation<?> continuation) {
        if (transform instanceof Function2) {
            return ((Function2<Object, Object, Object>) transform).invoke(current, continuation);
        }
        return ((Function1<Object, Object>) transform).invoke(current);
    }

    /** The state the data flow starts from: the cached one once the file has been read. */
    public Object readState(Continuation<? super Object> continuation) {
        Object state = cache.current();
        if (state instanceof DataReady || state instanceof ClosedState) {
            return state;
        }
        return initialize(continuation);
    }

    /**
     * Reads the file and runs the init tasks, once: in the store scope's context, under the
     * coordinator's mutex, and only while the cache holds no value. Answers the state cached
     * afterwards; a failed read is cached as a ReadFailure (and tried again next time) rather
     * than thrown.
     */
    public Object initialize(Continuation<? super Object> continuation) {
        return BuildersKt.withContext((CoroutineContext) coordinator.third,
                (scope, inner) -> new InitFrame(this, (Continuation<?>) inner).invokeSuspend(kotlin.Unit.INSTANCE),
                continuation);
    }

    /** Writes value under the store's lock and caches it with its new version; answers value. */
    public Object writeLocked(Object value, Continuation<? super Object> continuation) {
        return MutexKt.withLock(lock, null, () -> {
            cache.tryUpdate(new DataReady(value, write(value)));
            return value;
        }, continuation);
    }

    /** Reads the file; a file that can't be decoded is replaced by what the corruption handler answers. */
    Object readOrReplace() throws java.io.IOException {
        File file = (File) lazyReader.getValue();
        try {
            return config.read(file);
        } catch (SerializationException e) {
            Object replacement = config.handler.handleCorruption(e, this);
            write(replacement);
            return replacement;
        }
    }

    /** Writes value over the file; answers the new version. */
    int write(Object value) {
        try {
            config.write((File) lazyReader.getValue(), (File) lazyWriter.getValue(), value);
        } catch (java.io.IOException e) {
            throw rethrow(e);
        }
        return ((AtomicCounter) coordinator.second).incrementAndGet();
    }

    /** Throws e as it is (kotlin code throws checked exceptions unwrapped); written `throw rethrow(e)`. */
    static RuntimeException rethrow(Throwable e) {
        ResultKt.throwOnFailure(ResultKt.createFailure(e));
        return new IllegalStateException(e);
    }

    /** The steps of initialize: lock, read, each init task, write if they changed the state. */
    private static final class InitFrame extends ContinuationImpl {
        private final FileDataStore store;
        private final Mutex mutex;
        private int label;
        private boolean locked;
        private Object read;
        private Iterator<?> tasks;

        @SuppressWarnings("unchecked")
        InitFrame(FileDataStore store, Continuation<?> completion) {
            super((Continuation<Object>) completion);
            this.store = store;
            this.mutex = (Mutex) store.coordinator.first;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            FieldHolder coordinator = store.coordinator;
            Object step = result;
            try {
                while (true) {
                    ResultKt.throwOnFailure(step);
                    switch (label) {
                        case 0:
                            label = 1;
                            step = mutex.lock(null, this);
                            break;
                        case 1: {
                            locked = true;
                            Object state = store.cache.current();
                            if (state instanceof DataReady || state instanceof ClosedState) {
                                locked = false;
                                mutex.unlock(null);
                                return state;
                            }
                            label = 2;
                            step = MutexKt.withLock(store.lock, null, () -> {
                                try {
                                    return store.readOrReplace();
                                } catch (java.io.IOException e) {
                                    throw rethrow(e);
                                }
                            }, this);
                            break;
                        }
                        case 2: {
                            if (tasks == null) {
                                read = step;
                                List<?> list = (List<?>) coordinator.fourth;
                                tasks = list == null ? java.util.Collections.emptyIterator() : list.iterator();
                            }
                            if (tasks.hasNext()) {
                                step = ((Function2<Object, Object, Object>) tasks.next()).invoke(step, this);
                                break;
                            }
                            Object data = step;
                            coordinator.fourth = null;
                            label = 3;
                            step = Objects.equals(data, read) ? data : store.writeLocked(data, this);
                            break;
                        }
                        default: {
                            Object data = step;
                            int version = ((AtomicCounter) coordinator.second).get();
                            Object state = store.cache.tryUpdate(new DataReady(data, version));
                            locked = false;
                            mutex.unlock(null);
                            return state;
                        }
                    }
                    if (step == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                if (locked) {
                    mutex.unlock(null);
                }
                if (e instanceof CancellationException) {
                    throw rethrow(e);
                }
                return store.cache.tryUpdate(new ReadFailure(e));
            }
        }
    }
}
