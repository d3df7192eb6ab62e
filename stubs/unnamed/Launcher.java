/*
 * Stand-in for kotlinx's launch, called in its $default form: bit 0 of mask leaves the context
 * empty and bit 1 the start mode DEFAULT. Also holds Compose's float lerp.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Launcher {
    private Launcher() {
    }

    /** block is a suspend (CoroutineScope) -> Unit lambda object. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object mode, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        // The start is kotlinx's CoroutineStart, or StartMode, the name some callers give it.
        CoroutineStart start = mode instanceof StartMode ? ((StartMode) mode).start : (CoroutineStart) mode;
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, (Function2) block);
    }

    /** Linear interpolation: start at fraction 0, stop at fraction 1. */
    public static float scale(float start, float stop, float fraction) {
        return (1.0F - fraction) * start + fraction * stop;
    }
}
