/*
 * The navigation screen's initializers, by kind: 22 a new Navigator (every tab at its root, Today
 * selected), for rememberSaveable when nothing was saved.
 */
package unnamed;

public final class InitLambdas implements Thunk {
    public final byte kind;

    public InitLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 22) {
            throw new IllegalStateException("InitLambdas kind " + kind);
        }
        return new Navigator();
    }
}
