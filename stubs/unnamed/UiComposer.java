/*
 * Stand-in for Compose's Composer under the names AppNavigation, TabContent, ColorStyles and
 * LayoutContent give it: one-line forwards to ComposerImpl, and the key hash under three names.
 */
package unnamed;

public class UiComposer extends ComposerImpl {
    public long keyHash;
    public long groupHash;
    /** The compound key hash, boxed (AppNavigation compares it with changed()). */
    public Long compositeKey = 0L;

    UiComposer() {
    }

    public boolean shouldRun(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public boolean changedValue(int value) {
        return changedInt(value);
    }

    public LocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public Object current(LocalKey key) {
        return consume(key);
    }

    public void reuseNode() {
        useNode();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    @Override
    protected void sync() {
        super.sync();
        keyHash = compoundKeyHash;
        groupHash = compoundKeyHash;
        compositeKey = compoundKeyHash;
    }
}
