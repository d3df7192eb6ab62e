/*
 * Stand-in for Compose's Composer.Empty under the name PickerEmptyHolder.b (the ComposerEmpty instance).
 */
package unnamed;

public final class PickerEmptyHolder {
    public static final ComposerEmpty b = ComposerEmpty.EMPTY;

    private PickerEmptyHolder() {
    }
}
