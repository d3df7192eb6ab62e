/*
 * Stand-in for a merged holder of library helpers: kotlin's map sizing and getValue, kotlinx's
 * job lookup and completion handlers, and the hue share that the colour scoring reads.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class SharedUtils {
    private SharedUtils() {
    }

    /** The capacity a HashMap needs to hold expectedSize entries without growing. */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** map[key], which must be present. */
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** The context's Job; a context without one throws. */
    public static Job jobOf(CoroutineContext context) {
        return JobKt.getJob(context);
    }

    /**
     * Calls handler when job starts cancelling (onCancelling) or completes; a job already in that
     * state calls it at once.
     */
    public static DisposableHandle attachCancellation(Job job, boolean onCancelling, Function1<? super Throwable, kotlin.Unit> handler) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }

    /**
     * The share of the population whose hue lies within 15 degrees of the colour's rounded hue:
     * the sum of hueProportions over hues h - 15 to h + 14, wrapping around 360.
     */
    public static double hueProportion(double[] hueProportions, ColorAppearance color) {
        int hue = MathUtils.roundToInt(color.hue) % 360;
        double proportion = 0.0;
        for (int i = hue - 15; i < hue + 15; i++) {
            proportion += hueProportions[Math.floorMod(i, 360)];
        }
        return proportion;
    }
}
