/*
 * Stand-in for Compose's Composer.Empty under the name Composable.EMPTY (the ComposerEmpty instance).
 */
package unnamed;

public final class Composable {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;

    private Composable() {
    }
}
