/*
 * Stand-in for kotlin.jvm.functions.Function1 under one of the names the code gives it;
 * implementations name their method i.
 */
package unnamed;

public interface OneArgCallback extends kotlin.jvm.functions.Function1<Object, Object> {
    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }

    default Object i(Object p1) {
        return invoke(p1);
    }
}
