/*
 * Stand-in for a kotlin function reference (FunctionReferenceImpl: arity, bound receiver, owner,
 * name, signature, flags) to a composable's invoke, used as a restart lambda (composer, changed).
 * Only the bound receiver is needed to call it. Kind 0: ComposableWrapper's two-argument invoke.
 */
package unnamed;

public final class InvokeReference implements BinaryAction {
    public final byte kind;
    public final Object receiver;

    public InvokeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                return ((ComposableWrapper) receiver).invoke(composer, changed);
            default:
                throw new IllegalStateException("InvokeReference kind " + kind);
        }
    }
}
