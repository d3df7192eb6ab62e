/*
 * Stand-in for AndroidX ViewModelProvider.Factory: makes a view model of a class. The overloads
 * with creation extras and with a class reference fall back to the plain one, which a factory
 * must override if it is called.
 */
package unnamed;

public interface ModelProviderFactory {
    default ScreenModel create(Class cls) {
        throw new UnsupportedOperationException("Factory.create(modelClass) is not implemented. You may need to override the method and provide a custom implementation. Note that using create(modelClass) is not supported and you should use the create(modelClass, extras) instead.");
    }

    default ScreenModel createWithExtras(Class cls, CreationParams extras) {
        return create(cls);
    }

    default ScreenModel createFromSpec(ModelClassRef classRef, CreationParams extras) {
        return createWithExtras(classRef.javaClass(), extras);
    }
}
