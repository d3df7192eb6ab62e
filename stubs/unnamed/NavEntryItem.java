/*
 * Stand-in for navigation3's NavEntry: one back-stack key with its content key (what saved state
 * and view models are kept under), metadata (read by scenes) and composable content
 * ((key, composer, changed) -> Unit).
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class NavEntryItem {
    public final Object key;
    public final Object contentKey;
    public final Map metadata;
    public final Function3 content;

    public NavEntryItem(Object key, Object contentKey, Map metadata, Function3 content) {
        this.key = key;
        this.contentKey = contentKey;
        this.metadata = metadata;
        this.content = content;
    }

    public void Content(ComposerImpl composer) {
        content.invoke(key, composer, 0);
    }

    @Override
    public String toString() {
        return "NavEntry(key=" + key + ", contentKey=" + contentKey + ")";
    }
}
