/*
 * Stand-in for kotlin.jvm.functions.Function7 under the name ComposableWrapper gives it, with the
 * argument types of its one typed entry (tag, state, orientation, two values, composer, flags).
 */
package unnamed;

public interface SevenArgAction extends kotlin.jvm.functions.Function7<String, Boolean, PlacementSpec, Object, Object, ComposerHandle, Integer, Object> {
}
