/*
 * Stand-in for Compose's LazyListScope: a LazyColumn's content lambda adds its items here (items:
 * count items, each with its key and its composable content (index, composer, changed)), and the
 * list reads them back as a LazyItemProvider. column(modifier, spacing, content, composer) is the
 * LazyColumn: content (a Function1 over this scope) runs on every pass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LazyListContent implements LazyItemProvider {
    private final List<Object> keys = new ArrayList<>();
    private final List<Function3> contents = new ArrayList<>();
    private final List<Integer> indexes = new ArrayList<>();

    /** LazyListScope.items(count, key, itemContent): key (index -> key) may be null (the position is the key). */
    public void items(int count, Function1 key, Function3 content) {
        for (int index = 0; index < count; index++) {
            keys.add(key != null ? key.invoke(index) : keys.size());
            contents.add(content);
            indexes.add(index);
        }
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    @Override
    public Object getKey(int index) {
        return keys.get(index);
    }

    @Override
    public void Item(int index, Object key, ComposerImpl composer, int changed) {
        contents.get(index).invoke(indexes.get(index), composer, 0);
    }

    /** LazyColumn(modifier, verticalArrangement = spacedBy(spacingDp)) { content() }. */
    public static void column(Modifier modifier, float spacingDp, Function1 content, ComposerImpl composer) {
        LazyListContent items = new LazyListContent();
        content.invoke(items);
        LazyLists.list(true, modifier, items, spacingDp, null, composer);
    }
}
