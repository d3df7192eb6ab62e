/*
 * Stand-in for the target of a CallbackRegistry: registers touch callbacks.
 */
package unnamed;

public interface CallbackTarget {
    void register(EventCallback callback);
}
