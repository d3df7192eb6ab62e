/*
 * Passes each added callback on to register on the delegate's target.
 */
package unnamed;

public final class ForwardingHandler2 extends NodeBase implements EventReceiver {
    public CallbackRegistry delegate;

    @Override
    public final void addCallback(EventCallback callback) {
        this.delegate.target.register(callback);
    }
}
