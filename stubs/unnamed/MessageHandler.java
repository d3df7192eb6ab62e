/*
 * Kind 9: the write actor's handler of undelivered messages (DataStore's onUndeliveredElement):
 * an update that will never run fails its waiter with the scope's cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;

public final class MessageHandler implements Function2<Object, Throwable, kotlin.Unit> {
    public final byte kind;

    public MessageHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object message, Throwable cause) {
        Throwable error = cause != null ? cause
                : new CancellationException("DataStore scope was cancelled before updateData could complete");
        ((FileDataStore.Update) message).ack.completeExceptionally(error);
        return kotlin.Unit.INSTANCE;
    }
}
