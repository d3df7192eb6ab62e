/*
 * Stand-in for WorkManager's Processor with its WorkerWrapper: runs workers. startWork moves an
 * ENQUEUED spec to RUNNING, builds its worker and calls doWork on the worker pool; the outcome goes
 * to WorkManagerCore.finish, which ignores it when the work was cancelled meanwhile. stopWork
 * flags the run's worker and interrupts its thread.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class WorkProcessor {
    public final WorkManagerCore workManager;
    private final ExecutorService workerPool;
    private final Map<WorkGenerationalId, Run> runs = new HashMap<>();

    private static final class Run {
        Future<?> future;
        Worker worker;
        boolean stopped;
    }

    public WorkProcessor(WorkManagerCore workManager, ExecutorService workerPool) {
        this.workManager = workManager;
        this.workerPool = workerPool;
    }

    /** False, and the token is dropped, when the spec is gone or not ENQUEUED. */
    public boolean startWork(StartStopToken token, RuntimeExtras extras) {
        WorkDatabase database = workManager.workDatabase;
        String id = token.id.workSpecId;
        WorkSpecData spec = database.runInTransaction(() -> {
            WorkSpecData found = database.workSpecs.get(id);
            if (found == null || found.state != WorkState.ENQUEUED) {
                return null;
            }
            database.workSpecDao().setState(id, WorkState.RUNNING);
            return found;
        });
        if (spec == null) {
            synchronized (workManager.tokens) {
                workManager.tokens.remove(token.id);
            }
            return false;
        }
        Run run = new Run();
        synchronized (this) {
            runs.put(token.id, run);
            run.future = workerPool.submit(() -> execute(token, spec, extras == null ? new RuntimeExtras() : extras, run));
        }
        return true;
    }

    private void execute(StartStopToken token, WorkSpecData spec, RuntimeExtras extras, Run run) {
        boolean succeeded = false;
        try {
            Worker worker = spec.workerClass.getConstructor(Context.class, WorkerParams.class)
                    .newInstance(workManager.context, new WorkerParams(UUID.fromString(spec.id), extras));
            synchronized (this) {
                run.worker = worker;
                if (run.stopped) {
                    worker.stop();
                }
            }
            succeeded = worker.doWork();
        } catch (Throwable e) {
            // A worker that cannot be built, throws or is interrupted has failed.
        }
        boolean stopped;
        synchronized (this) {
            runs.remove(token.id);
            stopped = run.stopped;
        }
        synchronized (workManager.tokens) {
            workManager.tokens.remove(token.id);
        }
        workManager.finish(spec.id, succeeded, stopped);
    }

    /** False when the token has no run here. */
    public boolean stopWork(StartStopToken token, int reason) {
        Run run;
        synchronized (this) {
            run = runs.get(token.id);
            if (run == null) {
                return false;
            }
            run.stopped = true;
            if (run.worker != null) {
                run.worker.stop();
            }
        }
        run.future.cancel(true);
        return true;
    }
}
