/*
 * Stand-in for kotlin.reflect.KFunction1 (a function reference, such as viewModel::toggle) under
 * the name the favorites list gives its favorite callback: called with the image.
 */
package unnamed;

public interface ko0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
