/*
 * Stand-in for WorkManager's WorkSpec.WorkInfoPojo: a row read from the workspec table, copied so
 * later writes do not change it.
 */
package unnamed;

import java.util.UUID;

public final class WorkStatus {
    public final String id;
    public final WorkState state;

    public WorkStatus(String id, WorkState state) {
        this.id = id;
        this.state = state;
    }

    public WorkInfo toWorkInfo() {
        return new WorkInfo(UUID.fromString(id), state);
    }
}
