/*
 * Stand-in for Compose's ComposableLambdaImpl under the name AppNavigation builds and passes on.
 * ComposableWrapper (final) holds the code; this is a ComposableWrapper made from the same
 * arguments, with every entry forwarded to it.
 */
package unnamed;

public final class ComposableBlock implements BinaryAction, RenderLambda, Callback3, FourArgAction, FiveArgAction {
    public final ComposableWrapper lambda;

    public ComposableBlock(int key, boolean trackReads, Object content) {
        this.lambda = new ComposableWrapper(key, trackReads, content);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, composer, changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return lambda.invoke(p1, p2, p3, composer, changed);
    }
}
