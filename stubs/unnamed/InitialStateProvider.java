/*
 * The lambda (kind 13) that answers the state the app starts with: the initial AuthResult that
 * the app container builds.
 */
package unnamed;

public final class InitialStateProvider implements Producer {
    public final byte kind;
    public Object initial;

    public InitialStateProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return initial;
    }
}
