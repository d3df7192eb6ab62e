/*
 * Stand-in for the type of Compose's Composer.Empty under the name ComposerEmptyType (ComposerEmpty implements it).
 */
package unnamed;

public interface ComposerEmptyType {
}
