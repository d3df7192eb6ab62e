/*
 * Stand-in for a bound kotlin function reference without arguments, by kind: 6 Navigator::back.
 */
package unnamed;

public final class FunctionRef0 extends CallableRef implements Thunk {
    public FunctionRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((Navigator) receiver).back();
                return kotlin.Unit.INSTANCE;
            // Any kind but 6 throws here, whereas a real Kotlin bound reference always calls its
            // own target.
            default:
                throw new IllegalStateException("FunctionRef0 kind " + kind);
        }
    }
}
