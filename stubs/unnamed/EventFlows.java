/*
 * Stand-in for kotlinx's MutableSharedFlow(...) factory in its $default form, called with only
 * extraBufferCapacity given: no replay, and emitters suspend when the buffer is full.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventFlows {
    private EventFlows() {
    }

    public static EventFlow create(int extraBufferCapacity, int mask, Object marker) {
        return new EventFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND);
    }
}
