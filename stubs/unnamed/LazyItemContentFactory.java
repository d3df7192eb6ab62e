/*
 * Stand-in for Compose's LazyLayoutItemContentFactory: the composable content of the item with a
 * key, cached per key (lambdasCache), which finds the item's current index through the provider
 * (itemProvider) and composes it under the saveableStateHolder so the item keeps its state while it moves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentFactory {
    public LazyItemStateHolder saveableStateHolder;
    public Function0 itemProvider;
    public HashedMap lambdasCache;

    public LazyItemProvider provider() {
        return (LazyItemProvider) itemProvider.invoke();
    }

    public Function2 getContent(int index, Object key) {
        Object cached = lambdasCache.get(key);
        if (cached != null) {
            return (Function2) cached;
        }
        Function2 content = (BinaryAction) (composer, changed) -> {
            LazyItemProvider provider = provider();
            int current = provider.getIndex(key);
            int itemIndex = current >= 0 ? current : index;
            if (itemIndex < provider.getItemCount()) {
                saveableStateHolder.SaveableStateProvider(key, (BinaryAction) (c2, flags) -> {
                    provider.Item(itemIndex, key, (ComposerImpl) c2, 0);
                    return kotlin.Unit.INSTANCE;
                }, (ComposerImpl) composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        lambdasCache.set(key, content);
        return content;
    }
}
