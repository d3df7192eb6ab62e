/*
 * Stand-in for kotlinx.coroutines.CoroutineScope under the name the image store's body reads its
 * context from.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface TaskScope extends CoroutineScope {
    default CoroutineContext context() {
        return getCoroutineContext();
    }
}
