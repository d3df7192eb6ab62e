/*
 * Stand-in for the type of Compose's Composer.Empty under the name EmptyValue (ComposerEmpty implements it).
 */
package unnamed;

public interface EmptyValue {
}
