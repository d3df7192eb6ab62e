/*
 * Stand-in for rememberSaveable under the names the pager screen calls it by: with the automatic
 * saver, and with a saver built as AppStateHolder (see Saveables.saverOf).
 */
package unnamed;

public final class SaveableHelpers extends Saveables {
    private SaveableHelpers() {
    }

    public static Object rememberSaveable(Object[] inputs, Producer init, ComposerImpl composer, int changed) {
        return rememberSaveable(inputs, AUTO_SAVER, init, composer, changed);
    }

    public static Object rememberSaveableWith(Object[] inputs, AppStateHolder saver, Producer init, ComposerImpl composer, int changed) {
        return rememberSaveable(inputs, saverOf(saver), init, composer, changed);
    }
}
