/*
 * Stand-in for the type of Compose's Composer.Empty under the name PickerEmptyType (ComposerEmpty implements it).
 */
package unnamed;

public interface PickerEmptyType {
}
