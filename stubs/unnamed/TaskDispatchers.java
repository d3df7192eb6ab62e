/*
 * Stand-in for the dispatcher of the app's long-lived scope: Dispatchers.IO, since that scope reads
 * and writes files and downloads images.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    public static final CoroutineDispatcher BACKGROUND = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
