/*
 * Stand-in for kotlin's CoroutineContext.plus: the elements of both, those of the second
 * replacing the first's under the same key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
