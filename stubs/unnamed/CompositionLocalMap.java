/*
 * Stand-in for Compose's CompositionLocalMap under the name the text lambdas use (LocalMap implements it).
 */
package unnamed;

public interface CompositionLocalMap {
}
