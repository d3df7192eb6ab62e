/*
 * Stand-in for Compose's Composer.Empty under the name xx.b (the ComposerEmpty instance).
 */
package unnamed;

public final class xx {
    public static final ComposerEmpty b = ComposerEmpty.EMPTY;

    private xx() {
    }
}
