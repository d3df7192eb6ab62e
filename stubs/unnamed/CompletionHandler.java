/*
 * Kind 29: the handler on the state store scope's Job (DataStore's SimpleActor init). When the
 * scope completes it runs the store's callback, closes the actor's queue and hands every message
 * still queued to the undelivered-message handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;

public final class CompletionHandler implements Function1<Throwable, kotlin.Unit> {
    public final byte kind;
    public Object callback;
    public Object actor;
    public Object handler;

    public CompletionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "deprecation"})
    public kotlin.Unit invoke(Throwable cause) {
        ((Function1<Throwable, ?>) callback).invoke(cause);
        Object queue = ((QueueHolder) actor).queue;
        ((SendChannel<Object>) queue).close(cause);
        while (true) {
            Object message;
            try {
                // poll answers null once the closed queue is empty, or throws its cause.
                message = ((ReceiveChannel<Object>) queue).poll();
            } catch (Throwable closed) {
                break;
            }
            if (message == null) {
                break;
            }
            ((Function2<Object, Throwable, ?>) handler).invoke(message, cause);
        }
        return kotlin.Unit.INSTANCE;
    }
}
