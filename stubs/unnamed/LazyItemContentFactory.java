/*
 * Stand-in for Compose's LazyLayoutItemContentFactory: the composable content of the item with a
 * key, cached per key (c), which finds the item's current index through the provider (b) and
 * composes it under the saveable-state holder (a) so the item keeps its state while it moves.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LazyItemContentFactory {
    public LazyItemStateHolder a;
    public Function0 b;
    public HashedMap c;

    public LazyItemProvider provider() {
        return (LazyItemProvider) b.invoke();
    }

    public Function2 getContent(int index, Object key) {
        Object cached = c.get(key);
        if (cached != null) {
            return (Function2) cached;
        }
        Function2 content = (BinaryAction) (composer, changed) -> {
            LazyItemProvider provider = provider();
            int current = provider.getIndex(key);
            int itemIndex = current >= 0 ? current : index;
            if (itemIndex < provider.getItemCount()) {
                a.SaveableStateProvider(key, (BinaryAction) (c2, flags) -> {
                    provider.Item(itemIndex, key, (ComposerImpl) c2, 0);
                    return kotlin.Unit.INSTANCE;
                }, (ComposerImpl) composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        c.set(key, content);
        return content;
    }
}
