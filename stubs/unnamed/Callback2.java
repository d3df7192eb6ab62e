/*
 * Stand-in for kotlin.jvm.functions.Function2 under one of the names the code gives it.
 */
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
