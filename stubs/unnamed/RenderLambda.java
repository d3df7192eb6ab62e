/*
 * Stand-in for kotlin.jvm.functions.Function3 under one of the names the code gives it.
 */
package unnamed;

public interface RenderLambda extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
