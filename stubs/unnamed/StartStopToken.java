/*
 * Stand-in for WorkManager's StartStopToken: the handle of one run, given to the processor to start
 * and to stop it.
 */
package unnamed;

public final class StartStopToken {
    public final WorkGenerationalId id;

    public StartStopToken(WorkGenerationalId id) {
        this.id = id;
    }
}
