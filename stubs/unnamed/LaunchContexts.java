/*
 * Stand-in for the context handed to launch for CPU-side work: Dispatchers.Default.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class LaunchContexts {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private LaunchContexts() {
    }
}
