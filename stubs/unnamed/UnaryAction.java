/*
 * Stand-in for kotlin.jvm.functions.Function1 under one of the names the code gives it.
 */
package unnamed;

public interface UnaryAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
