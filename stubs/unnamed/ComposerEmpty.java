/*
 * Stand-in for Compose's Composer.Empty: the one object rememberedValue() returns for a slot that
 * holds nothing yet. Every name the code gives it (ComposerEmptyHolder.empty, ComposerDefaults.EMPTY, Composable.EMPTY,
 * PickerEmptyHolder.empty, ComposerSlots.EMPTY, SlotMarkers.EMPTY) holds this instance, typed so it fits each
 * declared type (Marker, EmptyMarker, EmptyValue, ComposerEmptyType, PickerEmptyType, KeyType).
 */
package unnamed;

public final class ComposerEmpty extends Marker implements EmptyMarker, EmptyValue, ComposerEmptyType, PickerEmptyType, KeyType {
    public static final ComposerEmpty EMPTY = new ComposerEmpty();

    private ComposerEmpty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
