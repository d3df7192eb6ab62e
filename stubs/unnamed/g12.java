/*
 * Stand-in for Compose's CompositionLocalMap under the name g12 (LocalMap implements it).
 */
package unnamed;

public interface g12 {
}
