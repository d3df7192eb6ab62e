/*
 * Stand-in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, extras) and
 * ViewModelProvider.get: the owner's view model of that class, under the default key
 * ("androidx.lifecycle.ViewModelProvider.DefaultKey:" + class name); made by the owner's default
 * factory (or DefaultFactories) when the store has none, replacing (and closing) whatever else
 * was kept under the key.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;

public final class ModelProviders {
    private ModelProviders() {
    }

    public static ScreenModel get(ClassRef type, StoreOwner owner, CreationParams extras, ComposerImpl composer) {
        ModelProviderFactory factory = owner instanceof DefaultFactoryOwner ? ((DefaultFactoryOwner) owner).getDefaultFactory() : DefaultFactories.INSTANCE;
        return get(owner.getModelStore(), factory, type, extras);
    }

    public static ScreenModel get(ModelStore store, ModelProviderFactory factory, ClassRef type, CreationParams extras) {
        Class cls = JvmClassMappingKt.getJavaClass(type.kClass);
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + cls.getCanonicalName();
        Object existing = store.map.get(key);
        if (cls.isInstance(existing)) {
            return (ScreenModel) existing;
        }
        ScreenModel model = factory.createFromSpec(new ModelClassRef(type.kClass), extras);
        Object previous = store.map.put(key, model);
        if (previous instanceof AutoCloseable) {
            try {
                ((AutoCloseable) previous).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return model;
    }
}
