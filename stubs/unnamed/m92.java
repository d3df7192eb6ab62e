/*
 * Stand-in for Compose's CompositionLocalMap under the name m92 (LocalMap implements it).
 */
package unnamed;

public interface m92 {
}
