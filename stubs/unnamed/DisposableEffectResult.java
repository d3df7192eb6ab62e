/*
 * Stand-in for Compose's DisposableEffectResult: what a disposable effect returns, run when the
 * effect leaves the composition or its keys change.
 */
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
