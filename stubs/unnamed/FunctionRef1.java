/*
 * Stand-in for a bound kotlin function reference with one argument, by kind: 22 Navigator::open
 * (a Route), 23 Navigator::select (a Tab).
 */
package unnamed;

public final class FunctionRef1 extends CallableRef implements Callback1 {
    public FunctionRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke(Object argument) {
        Navigator navigator = (Navigator) receiver;
        switch (kind) {
            case 22:
                navigator.open((Route) argument);
                return kotlin.Unit.INSTANCE;
            case 23:
                navigator.select((Tab) argument);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("FunctionRef1 kind " + kind);
        }
    }
}
