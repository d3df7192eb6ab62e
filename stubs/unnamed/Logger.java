/*
 * Stand-in for the throw helpers R8 outlines from kotlin code: error(message) is
 * `throw IllegalArgumentException(message)` (WorkManager's type converters on an unknown code),
 * unreachable() the NoWhenBranchMatchedException of an exhaustive when. Neither returns.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Logger {
    private Logger() {
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** The throw of a when over an enum's ordinal that met no branch (WallpaperLabels' label switches). */
    public static void error() {
        throw new NoWhenBranchMatchedException();
    }
}
