/*
 * Stand-in for WorkManager's WorkInfo.State: the states a unit of work moves through, declared in
 * the order WorkUtils stores them.
 */
package unnamed;

public enum WorkState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

    public boolean isFinished() {
        return this == SUCCEEDED || this == FAILED || this == CANCELLED;
    }
}
