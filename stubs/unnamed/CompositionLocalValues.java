/*
 * Stand-in for Compose's CompositionLocalMap under the name CompositionLocalValues (LocalMap implements it).
 */
package unnamed;

public interface CompositionLocalValues {
}
