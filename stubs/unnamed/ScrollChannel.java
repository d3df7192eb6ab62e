/*
 * Stand-in for the channel drag deltas are sent on to a scrolling node (an event kind and a packed
 * Offset).
 */
package unnamed;

public interface ScrollChannel {
    void send(int kind, long delta);
}
