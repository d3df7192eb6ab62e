/*
 * Stand-in for Compose's Composer as ComposableWrapper (ComposableLambdaImpl) sees it: a restart
 * group around the call, the changed check on the lambda itself, and the current scope.
 * ComposerImpl implements it.
 */
package unnamed;

public interface ComposerHandle {
    void startGroup(int key);

    boolean changed(Object value);

    RecomposeScopeHandle endGroup();

    RecomposeScopeHandle currentScope();
}
