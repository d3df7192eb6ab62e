/*
 * One-argument bound reference. invoke casts its receiver to ResultListener and the event to
 * ResultEvent, calls onResult, and returns Unit.
 */
package unnamed;

public final class ForwardingHandler extends BoundReference implements ObjectAction {

    public ForwardingHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object event) {
        ((ResultListener) this.receiver).onResult((ResultEvent) event);
        return Unit.INSTANCE;
    }
}
