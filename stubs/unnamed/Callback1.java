/*
 * Stand-in for kotlin.jvm.functions.Function1 under one of the names the code gives it.
 */
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
