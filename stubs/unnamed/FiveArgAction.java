/*
 * Stand-in for kotlin.jvm.functions.Function5 under one of the names the code gives it.
 */
package unnamed;

public interface FiveArgAction extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
