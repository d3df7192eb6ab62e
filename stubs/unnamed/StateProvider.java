/*
 * Stand-in for AndroidX SavedStateRegistry.SavedStateProvider: gives the bundle to save under its
 * key.
 */
package unnamed;

import android.os.Bundle;

public interface StateProvider {
    Bundle saveState();
}
