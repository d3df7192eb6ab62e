/*
 * Stand-in for AndroidX SavedStateViewModelFactory: what view models of an activity are made with.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class ViewModelFactoryArgs implements ModelProviderFactory {
    public AppStateHolder stateHolder;
    public Dispatcher dispatcher;
    public Bundle defaultArgs;
    public Application application;
    public ViewModelStoreProvider factory;

    /** The app's view models take no SavedStateHandle, so the Application factory makes them all. */
    @Override
    public ScreenModel create(Class cls) {
        return factory.create(cls);
    }
}
