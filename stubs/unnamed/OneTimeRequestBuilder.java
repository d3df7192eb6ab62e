/*
 * Stand-in for WorkManager's OneTimeWorkRequest.Builder: callers edit workSpec, and each build
 * returns a new request (a spec with its own id) carrying the worker class and constraints.
 */
package unnamed;

public final class OneTimeRequestBuilder {
    public final WorkSpecData workSpec;

    public OneTimeRequestBuilder(Class<? extends Worker> workerClass) {
        workSpec = new WorkSpecData(workerClass);
    }

    public WorkSpecData build() {
        WorkSpecData request = new WorkSpecData(workSpec.workerClass);
        request.constraints = workSpec.constraints;
        return request;
    }
}
