/*
 * Stand-in for AndroidX ViewModelProvider.AndroidViewModelFactory, one per process.
 */
package unnamed;

import android.app.Application;

public final class ViewModelStoreProvider implements ModelProviderFactory {
    public static ViewModelStoreProvider instance;
    public final Application application;

    public ViewModelStoreProvider(Application application) {
        this.application = application;
    }

    /** A view model taking the Application is made with it; any other by its no-argument constructor. */
    @Override
    public ScreenModel create(Class cls) {
        return application != null && ModelInstantiator.takesApplication(cls)
                ? ModelInstantiator.newInstance(cls, application) : DefaultFactories.INSTANCE.create(cls);
    }
}
