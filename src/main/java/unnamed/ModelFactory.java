/*
 * Creates ScreenModel instances by class through ModelInstantiator; the overloads taking extras or
 * a class reference both reduce to create(Class), so extras go unused here.
 */
package unnamed;

public class ModelFactory implements ModelProviderFactory {
    public static ModelFactory INSTANCE;

    @Override
    public ScreenModel create(Class cls) {
        return ModelInstantiator.newInstance(cls);
    }

    @Override
    public ScreenModel createWithExtras(Class cls, CreationParams extras) {
        return create(cls);
    }

    @Override
    public final ScreenModel createFromSpec(ModelClassRef classRef, CreationParams extras) {
        Class cls = classRef.javaClass();
        return createWithExtras(cls, extras);
    }
}
