/*
 * Stand-in for kotlinx's launch in its $default form, answering the job as a TaskHandle: bit 0 of
 * mask leaves the context empty and bit 1 the start mode DEFAULT.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class TaskLauncher {
    private TaskLauncher() {
    }

    /** block is a suspend (CoroutineScope) -> Unit lambda object. */
    public static TaskHandle start(CoroutineScope scope, CoroutineContext context, Object mode, Object block, int mask) {
        return new TaskHandle(Launcher.launch(scope, context, mode, block, mask));
    }
}
