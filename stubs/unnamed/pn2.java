/*
 * Stand-in for the type of Compose's Composer.Empty under the name pn2 (ComposerEmpty implements it).
 */
package unnamed;

public interface pn2 {
}
