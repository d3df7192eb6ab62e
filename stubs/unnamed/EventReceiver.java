/*
 * Stand-in for what takes touch callbacks through addCallback (ForwardingHandler2 is one).
 */
package unnamed;

public interface EventReceiver {
    void addCallback(EventCallback callback);
}
