/*
 * Stand-in for kotlinx's Dispatchers.Main as WorkUtils reads it: the main-looper dispatcher
 * (UiDispatchers.current, since kotlinx-coroutines-android is not served).
 */
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatchers {
    public static final MainCoroutineDispatcher MAIN = UiDispatchers.current;

    private MainDispatchers() {
    }
}
