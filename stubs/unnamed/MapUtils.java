/*
 * Stand-in for kotlinx's SupervisorJob(), next to other static helpers the code reaches through
 * this name.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** A parent job without a parent whose children fail alone. */
    public static CompletableJob createParentJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
