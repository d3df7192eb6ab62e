/*
 * Stand-in for the type of Compose's Composer.Empty under the name EmptyMarker (ComposerEmpty implements it).
 */
package unnamed;

public interface EmptyMarker {
}
