/*
 * Stand-in for WorkManager's OperationImpl: the outcome of an enqueue. result completes with
 * kotlin.Unit once the work is recorded, or with the failure that stopped it.
 */
package unnamed;

public final class WorkOperation {
    public final OperationFuture result;

    public WorkOperation(OperationFuture result) {
        this.result = result;
    }
}
