/*
 * Stand-in for kotlin.jvm.functions.Function6 under one of the names the code gives it.
 * ComposableWrapper implements it without an entry of this size, so a call ends here with an
 * error.
 */
package unnamed;

public interface SixArgAction extends kotlin.jvm.functions.Function6<Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        throw new UnsupportedOperationException("no composable entry with 6 arguments");
    }
}
