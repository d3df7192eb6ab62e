/*
 * Stand-in for kotlin.jvm.functions.Function4 under one of the names the code gives it.
 */
package unnamed;

public interface FourArgAction extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
