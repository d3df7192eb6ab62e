/*
 * Stand-in for kotlin.jvm.functions.Function14 under one of the names the code gives it.
 * ComposableWrapper implements it without an entry of this size, so a call ends here with an
 * error.
 */
package unnamed;

public interface FourteenArgAction extends kotlin.jvm.functions.Function14<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14) {
        throw new UnsupportedOperationException("no composable entry with 14 arguments");
    }
}
