/*
 * Stand-in for kotlin.jvm.functions.Function0 under one of the names the code gives it.
 */
package unnamed;

public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
}
