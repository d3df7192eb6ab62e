/*
 * Stand-in for Compose's canBeSaved check: answers whether a value can go into saved state.
 */
package unnamed;

public interface SaveFilter extends kotlin.jvm.functions.Function1<Object, Object> {
}
