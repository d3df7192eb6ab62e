/*
 * Stand-in for Compose's Composer.Empty under the name SlotMarkers.EMPTY (the ComposerEmpty instance).
 */
package unnamed;

public final class SlotMarkers {
    public static final ComposerEmpty EMPTY = ComposerEmpty.EMPTY;

    private SlotMarkers() {
    }
}
