/*
 * Stand-in for Compose's CompositionLocalMap under the name LocalValueMap (LocalMap implements it).
 */
package unnamed;

public interface LocalValueMap {
}
