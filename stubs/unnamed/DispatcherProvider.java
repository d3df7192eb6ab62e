/*
 * Stand-in for kotlinx's Dispatchers as WorkUtils reads it: DEFAULT is Dispatchers.Default.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherProvider {
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());

    private DispatcherProvider() {
    }
}
