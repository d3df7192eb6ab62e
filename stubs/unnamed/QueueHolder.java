/*
 * Two library things under one name. Kind 5 is the state store's write actor (DataStore's
 * SimpleActor): messages go into queue, and while any are pending one coroutine in scope takes
 * them in order and runs work on each, so updates run one at a time; pending counts the messages
 * not yet done. Kind 2 is OkHttp's Dispatcher, whose work, queue and pending hold its three call
 * deques.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ClosedSendChannelException;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class QueueHolder {
    public final byte kind;
    public Object scope;
    public Object work;
    public Object queue;
    public Object pending;

    public QueueHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 5: queues message and, if the actor was idle, starts the coroutine that works through
     * the queue. Throws if the queue was closed (the store's scope has ended).
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    public void offer(Object message) {
        // The queue is unbounded, so offer fails only on a closed queue (throwing its cause if any).
        if (!((SendChannel<Object>) queue).offer(message)) {
            throw new ClosedSendChannelException("Channel was closed normally");
        }
        if (((TokenFlow) pending).getAndIncrement() == 0) {
            BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Consumer(this, null));
        }
    }

    /** The actor's coroutine: receive, work, and again while messages are pending. */
    private static final class Consumer extends SuspendLambda implements Function2<Object, Object, Object> {
        private final QueueHolder actor;
        private int label;

        @SuppressWarnings("unchecked")
        Consumer(QueueHolder actor, Continuation<?> completion) {
            super(2, (Continuation<Object>) completion);
            this.actor = actor;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<kotlin.Unit>) (Object) new Consumer(actor, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Consumer) (Object) create(scope, (Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            Object step = result;
            while (true) {
                ResultKt.throwOnFailure(step);
                switch (label) {
                    case 0:
                        CoroutineScopeKt.ensureActive((CoroutineScope) actor.scope);
                        label = 1;
                        step = ((ReceiveChannel<Object>) actor.queue).receive(this);
                        break;
                    case 1:
                        label = 2;
                        step = ((Function2<Object, Object, Object>) actor.work).invoke(step, this);
                        break;
                    default:
                        if (((TokenFlow) actor.pending).decrementAndGet() == 0) {
                            return kotlin.Unit.INSTANCE;
                        }
                        label = 0;
                        step = kotlin.Unit.INSTANCE;
                        continue;
                }
                if (step == suspended) {
                    return suspended;
                }
            }
        }
    }
}
