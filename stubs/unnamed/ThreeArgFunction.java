/*
 * Stand-in for kotlin.jvm.functions.Function3 under one of the names the code gives it;
 * implementations name their method c.
 */
package unnamed;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    @Override
    default Object invoke(Object p1, Object p2, Object LayoutConstants) {
        return c(p1, p2, LayoutConstants);
    }

    default Object c(Object p1, Object p2, Object LayoutConstants) {
        return invoke(p1, p2, LayoutConstants);
    }
}
