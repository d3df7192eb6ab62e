/*
 * Stand-in for WorkManager's WorkContinuationImpl for unique work: requests to enqueue together
 * under one name with a policy for work already held under it.
 */
package unnamed;

import java.util.List;

public final class UniqueWorkContinuation {
    public final WorkManagerCore workManager;
    public final String name;
    public final ExistingPolicy policy;
    public final List<WorkSpecData> requests;

    public UniqueWorkContinuation(WorkManagerCore workManager, String name, ExistingPolicy policy, List<WorkSpecData> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    /** Queues the enqueue on the task executor's serial queue; the result says when it is done. */
    public WorkOperation enqueue() {
        BaseFuture<Object> future = new BaseFuture<>();
        workManager.taskExecutor.serialExecutor.execute(() -> {
            try {
                workManager.enqueueUnique(name, policy, requests);
                future.complete(kotlin.Unit.INSTANCE);
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return new WorkOperation(new OperationFuture(future));
    }
}
