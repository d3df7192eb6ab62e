/*
 * Stand-in for kotlin's listOf(...) builders and kotlinx's Channel(...) factory.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class Builders {
    private Builders() {
    }

    public static List listOf(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfSingle(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * Channel(capacity) in its $default form: buffer overflow suspends the sender and undelivered
     * elements get no handler. Integer.MAX_VALUE is Channel.UNLIMITED.
     */
    public static Channel<Object> newChannel(int capacity, int mask, Object marker) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
    }
}
