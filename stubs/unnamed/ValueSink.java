/*
 * Stand-in for a keyed value receiver: send gives it the value under key.
 */
package unnamed;

public interface ValueSink {
    void send(ValueKey key, Object value);
}
