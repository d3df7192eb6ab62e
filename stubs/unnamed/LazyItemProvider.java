/*
 * Stand-in for Compose's LazyLayoutItemProvider: how many items a lazy layout has, each item's key
 * (by default the index) and its content, composed by Item.
 */
package unnamed;

public interface LazyItemProvider {
    int getItemCount();

    default Object getKey(int index) {
        return index;
    }

    default int getIndex(Object key) {
        for (int index = 0; index < getItemCount(); index++) {
            if (getKey(index).equals(key)) {
                return index;
            }
        }
        return -1;
    }

    void Item(int index, Object key, ComposerImpl composer, int changed);
}
