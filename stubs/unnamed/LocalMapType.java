/*
 * Stand-in for Compose's CompositionLocalMap under the name LocalMapType (LocalMap implements it).
 */
package unnamed;

public interface LocalMapType {
}
