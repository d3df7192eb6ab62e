/*
 * Stand-in for AndroidX ViewModelProvider.AndroidViewModelFactory, one per process.
 */
package unnamed;

import android.app.Application;

public final class ViewModelStoreProvider {
    public static ViewModelStoreProvider instance;
    public final Application application;

    public ViewModelStoreProvider(Application application) {
        this.application = application;
    }
}
