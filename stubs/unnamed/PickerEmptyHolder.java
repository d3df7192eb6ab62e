/*
 * Stand-in for Compose's Composer.Empty under the name PickerEmptyHolder.empty (the ComposerEmpty instance).
 */
package unnamed;

public final class PickerEmptyHolder {
    public static final ComposerEmpty empty = ComposerEmpty.EMPTY;

    private PickerEmptyHolder() {
    }
}
