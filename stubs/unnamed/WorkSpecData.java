/*
 * Stand-in for WorkManager's WorkSpec: one row of the workspec table, a unit of work with its
 * worker class, current state and constraints (null for none).
 */
package unnamed;

import java.util.UUID;

public final class WorkSpecData {
    public final String id = UUID.randomUUID().toString();
    public final Class<? extends Worker> workerClass;
    public WorkState state = WorkState.ENQUEUED;
    public WorkConstraints constraints;

    public WorkSpecData(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }
}
