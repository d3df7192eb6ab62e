/*
 * Stand-in for the type of Compose's Composer.Empty under the name jt3 (ComposerEmpty implements it).
 */
package unnamed;

public interface jt3 {
}
