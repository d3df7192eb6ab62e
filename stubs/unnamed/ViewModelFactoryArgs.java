/*
 * Stand-in for AndroidX SavedStateViewModelFactory: what view models of an activity are made with.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;

public final class ViewModelFactoryArgs {
    public AppStateHolder stateHolder;
    public Dispatcher dispatcher;
    public Bundle defaultArgs;
    public Application application;
    public ViewModelStoreProvider factory;
}
