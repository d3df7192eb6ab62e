/*
 * Stand-in for Compose's Composer.Empty under the name ComposerDefaults.EMPTY (the ComposerEmpty instance).
 */
package unnamed;

public final class ComposerDefaults {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;

    private ComposerDefaults() {
    }
}
