/*
 * Stand-in for Compose's SaveableStateHolder as a lazy layout keeps item state by key: the content
 * is composed with its own saveable state under key. SaveableHolder is the Part 2 holder it wraps.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LazyItemStateHolder {
    public final SaveableHolder holder;

    public LazyItemStateHolder(SaveableHolder holder) {
        this.holder = holder;
    }

    public void SaveableStateProvider(Object key, Function2 content, ComposerImpl composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
