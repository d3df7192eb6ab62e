/*
 * Stand-in for the type of Compose's Composer.Empty under the name KeyType (ComposerEmpty implements it).
 */
package unnamed;

public interface KeyType {
}
