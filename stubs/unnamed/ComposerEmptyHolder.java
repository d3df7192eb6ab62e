/*
 * Stand-in for Compose's Composer.Empty under the name ComposerEmptyHolder.a (the ComposerEmpty instance).
 */
package unnamed;

public final class ComposerEmptyHolder {
    public static final ComposerEmpty a = ComposerEmpty.EMPTY;

    private ComposerEmptyHolder() {
    }
}
