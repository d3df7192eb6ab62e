/*
 * Stand-in for a value receiver: send gives it the value under key; emit gives it a value alone.
 */
package unnamed;

public interface ValueSink {
    void send(ValueKey key, Object value);

    void emit(Object value);
}
