/*
 * Stand-in for the delegate ForwardingHandler2 hands callbacks to: its target registers them.
 */
package unnamed;

public final class CallbackRegistry {
    public CallbackTarget target;
}
