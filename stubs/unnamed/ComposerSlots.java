/*
 * Stand-in for Compose's Composer.Empty under the name ComposerSlots.EMPTY (the ComposerEmpty instance).
 */
package unnamed;

public final class ComposerSlots {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;

    private ComposerSlots() {
    }
}
