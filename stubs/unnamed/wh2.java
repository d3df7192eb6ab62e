/*
 * Stand-in for a merged holder: kotlinx's launch in its $default form, as Launcher.launch;
 * Material3's CircularProgressIndicator (circularProgressIndicator).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class wh2 {
    private wh2() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Object block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }

    /** Material3's indeterminate CircularProgressIndicator(modifier, color, ...); defaults bit 1: color. */
    public static void circularProgressIndicator(Modifier modifier, long color, Object strokeWidth, ComposerImpl composer, int changed, int defaults) {
        ProgressIndicators.circular(modifier, (defaults & 2) != 0 ? DrawModifiers.UNSPECIFIED : color, composer);
    }
}
