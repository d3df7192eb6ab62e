/*
 * Stand-in for Compose's Composer.Empty under the name c00.a (the ComposerEmpty instance).
 */
package unnamed;

public final class c00 {
    public static final ComposerEmpty a = ComposerEmpty.EMPTY;

    private c00() {
    }
}
