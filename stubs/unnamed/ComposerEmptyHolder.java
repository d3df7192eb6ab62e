/*
 * Stand-in for Compose's Composer.Empty under the name ComposerEmptyHolder.empty (the ComposerEmpty instance).
 */
package unnamed;

public final class ComposerEmptyHolder {
    public static final ComposerEmpty empty = ComposerEmpty.EMPTY;

    private ComposerEmptyHolder() {
    }
}
