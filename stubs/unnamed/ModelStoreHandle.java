/*
 * Stand-in for lifecycle-viewmodel-compose's ViewModelStoreProvider (rememberViewModelStoreProvider):
 * view-model stores for the children of one owner, here the navigation entries, by content key.
 * The stores live in the parent owner's store (under this handle's composite key), so they last as
 * long as the parent's view models, and go with it; clear drops one entry's store, clearAll all.
 * An entry's owner makes its view models with the parent's default factory and extras, the
 * default arguments being args.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ModelStoreHandle {
    public ModelStore store;
    public Long key;
    public Bundle args;
    public ModelExtras extras;
    public ModelProviderFactory factory;
    /** The Stores, made by HandleLambdas kind 3 on first use. */
    public LazyValue lazyStore;
    private final HashMap<Object, StoreOwner> owners = new HashMap<>();

    /** Finds this handle's stores in the parent store, or puts new ones there. */
    Stores makeStores() {
        String name = "unnamed.ModelStoreHandle:" + key;
        Object existing = store.map.get(name);
        if (existing instanceof Stores) {
            return (Stores) existing;
        }
        Stores stores = new Stores();
        store.map.put(name, stores);
        return stores;
    }

    private Stores stores() {
        return (Stores) lazyStore.getValue();
    }

    /** The view-model store owner of the entry shown under contentKey. */
    public StoreOwner ownerFor(Object contentKey) {
        return owners.computeIfAbsent(contentKey, EntryOwner::new);
    }

    public void clear(Object contentKey) {
        owners.remove(contentKey);
        ModelStore entryStore = stores().byKey.remove(contentKey);
        if (entryStore != null) {
            entryStore.clear();
        }
    }

    public void clearAll() {
        owners.clear();
        stores().close();
    }

    /** The entries' stores; closed (each cleared) with the parent store. */
    static final class Stores implements AutoCloseable {
        final LinkedHashMap<Object, ModelStore> byKey = new LinkedHashMap<>();

        @Override
        public void close() {
            ArrayList<ModelStore> all = new ArrayList<>(byKey.values());
            byKey.clear();
            for (ModelStore entryStore : all) {
                entryStore.clear();
            }
        }
    }

    private final class EntryOwner implements StoreOwner, DefaultFactoryOwner {
        private final Object contentKey;

        EntryOwner(Object contentKey) {
            this.contentKey = contentKey;
        }

        @Override
        public ModelStore getModelStore() {
            return stores().byKey.computeIfAbsent(contentKey, k -> new ModelStore());
        }

        @Override
        public ModelProviderFactory getDefaultFactory() {
            return factory;
        }

        @Override
        public ModelExtras getDefaultExtras() {
            ModelExtras entryExtras = new ModelExtras(extras);
            entryExtras.set(CreationParams.STORE_OWNER_KEY, this);
            entryExtras.set(CreationParams.DEFAULT_ARGS_KEY, args);
            return entryExtras;
        }
    }
}
