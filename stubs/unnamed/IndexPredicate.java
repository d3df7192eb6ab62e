/*
 * Stand-in for kotlin.jvm.functions.Function2 under one of the names the code gives it.
 */
package unnamed;

public interface IndexPredicate extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
