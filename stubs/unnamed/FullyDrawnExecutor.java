/*
 * Stand-in for AndroidX ReportFullyDrawnExecutor: the activity it reports for and the uptime by
 * which drawing is expected to be done.
 */
package unnamed;

public final class FullyDrawnExecutor {
    public long endWatchTimeMillis;
    public BaseComponentActivity activity;
}
