/*
 * Stand-in for WorkManager's WorkerParameters: what a Worker is built with besides its context.
 */
package unnamed;

import java.util.UUID;

public final class WorkerParams {
    /** The id of the work request being run. */
    public final UUID id;
    /** Never null; its network may be. */
    public final RuntimeExtras extras;

    public WorkerParams(UUID id, RuntimeExtras extras) {
        this.id = id;
        this.extras = extras;
    }
}
