/*
 * Stand-in for WorkManager's WorkManagerImpl with its greedy scheduler: one per process, made from
 * the application context by getInstance. Work is kept in an in-memory WorkDatabase; whenever work
 * is enqueued or finishes, or the network or battery changes, the scheduler starts every ENQUEUED
 * spec whose constraints hold now, on the worker pool. Dependents of a spec become ENQUEUED when
 * all they wait for has SUCCEEDED, and FAILED or CANCELLED with it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WorkManagerCore {
    /** WorkManager's StopReason for work cancelled by the app. */
    public static final int STOP_REASON_CANCELLED_BY_APP = 1;
    private static WorkManagerCore instance;

    public final Context context;
    public final WorkDatabase workDatabase = new WorkDatabase();
    public final WorkTaskExecutor taskExecutor;
    public final WorkProcessor processor;
    public final StartStopTokens tokens = new StartStopTokens();

    public static synchronized WorkManagerCore getInstance(Context context) {
        Context application = context.getApplicationContext();
        application = application != null ? application : context;
        // One per application: a host that makes a new application (a test) gets a new manager.
        if (instance == null || instance.context != application) {
            instance = new WorkManagerCore(application);
        }
        return instance;
    }

    private WorkManagerCore(Context context) {
        this.context = context;
        ExecutorService pool = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "WorkManager");
            thread.setDaemon(true);
            return thread;
        });
        taskExecutor = new WorkTaskExecutor(pool);
        processor = new WorkProcessor(this, pool);
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        if (connectivity != null) {
            connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    schedule();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    schedule();
                }
            });
        }
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                schedule();
            }
        }, new IntentFilter(Intent.ACTION_BATTERY_OKAY), Context.RECEIVER_NOT_EXPORTED);
    }

    /** Queues a scheduling pass on the task executor. */
    public void schedule() {
        taskExecutor.serialExecutor.execute(this::startEligible);
    }

    /** Runs on the task executor: starts the ENQUEUED specs whose constraints hold. */
    private void startEligible() {
        List<StartStopToken> starts = new ArrayList<>();
        workDatabase.runInTransaction(() -> {
            for (WorkSpecData spec : workDatabase.workSpecs.values()) {
                if (spec.state == WorkState.ENQUEUED && (spec.constraints == null || spec.constraints.areMet(context))) {
                    WorkGenerationalId id = new WorkGenerationalId(spec.id, 0);
                    synchronized (tokens) {
                        if (!tokens.runs.containsKey(id)) {
                            starts.add(tokens.tokenFor(id));
                        }
                    }
                }
            }
            return null;
        });
        if (starts.isEmpty()) {
            return;
        }
        RuntimeExtras extras = new RuntimeExtras();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        extras.network = connectivity == null ? null : connectivity.getActiveNetwork();
        for (StartStopToken token : starts) {
            processor.startWork(token, extras);
        }
    }

    /**
     * Runs on the task executor: records the specs under the unique name as the policy says (see
     * ExistingPolicy), stops runs of work it cancelled, then schedules.
     */
    public void enqueueUnique(String name, ExistingPolicy policy, List<WorkSpecData> requests) {
        WorkSpecDao dao = workDatabase.workSpecDao();
        List<String> cancelled = new ArrayList<>();
        workDatabase.runInTransaction(() -> {
            List<WorkSpecData> existing = dao.specsForName(workDatabase, name);
            boolean pending = existing.stream().anyMatch(spec -> !spec.state.isFinished());
            boolean broken = existing.stream().anyMatch(spec -> spec.state == WorkState.FAILED || spec.state == WorkState.CANCELLED);
            if (policy == ExistingPolicy.KEEP && pending) {
                return null;
            }
            Set<String> prerequisites = new LinkedHashSet<>();
            if (policy == ExistingPolicy.APPEND || (policy == ExistingPolicy.APPEND_OR_REPLACE && !broken)) {
                // The new work waits for the leaves of the existing sequence.
                for (WorkSpecData spec : existing) {
                    if (dao.dependents(spec.id).isEmpty()) {
                        prerequisites.add(spec.id);
                    }
                }
            } else {
                for (WorkSpecData spec : existing) {
                    cancel(spec.id, cancelled);
                }
                for (WorkSpecData spec : existing) {
                    dao.delete(spec.id);
                }
            }
            WorkState state = initialState(prerequisites);
            for (WorkSpecData request : requests) {
                request.state = state;
                dao.insert(request, name, prerequisites);
            }
            return null;
        });
        for (String id : cancelled) {
            List<StartStopToken> stopping;
            synchronized (tokens) {
                stopping = tokens.remove(id);
            }
            for (StartStopToken token : stopping) {
                new StopWorkTask(processor, token, false, STOP_REASON_CANCELLED_BY_APP).run();
            }
        }
        startEligible();
    }

    /** FAILED if a prerequisite failed, else CANCELLED if one was, else BLOCKED until all succeed. */
    private WorkState initialState(Set<String> prerequisites) {
        WorkState state = WorkState.ENQUEUED;
        for (String id : prerequisites) {
            WorkState prerequisite = workDatabase.workSpecs.get(id).state;
            if (prerequisite == WorkState.FAILED) {
                return WorkState.FAILED;
            } else if (prerequisite == WorkState.CANCELLED) {
                state = WorkState.CANCELLED;
            } else if (prerequisite != WorkState.SUCCEEDED && state == WorkState.ENQUEUED) {
                state = WorkState.BLOCKED;
            }
        }
        return state;
    }

    /** Marks the unfinished spec and its unfinished dependents CANCELLED, collecting their ids. */
    private void cancel(String id, List<String> cancelled) {
        WorkSpecData spec = workDatabase.workSpecs.get(id);
        if (spec != null && !spec.state.isFinished()) {
            workDatabase.workSpecDao().setState(id, WorkState.CANCELLED);
            cancelled.add(id);
        }
        for (WorkSpecData dependent : workDatabase.workSpecDao().dependents(id)) {
            cancel(dependent.id, cancelled);
        }
    }

    /**
     * Called by the processor when a run ends. Only a spec still RUNNING changes: a stopped run
     * goes back to ENQUEUED, otherwise it becomes SUCCEEDED (unblocking dependents whose
     * prerequisites all succeeded) or FAILED (with all its dependents).
     */
    public void finish(String id, boolean succeeded, boolean stopped) {
        WorkSpecDao dao = workDatabase.workSpecDao();
        workDatabase.runInTransaction(() -> {
            WorkSpecData spec = workDatabase.workSpecs.get(id);
            if (spec == null || spec.state != WorkState.RUNNING) {
                return null;
            }
            if (stopped) {
                dao.setState(id, WorkState.ENQUEUED);
            } else if (succeeded) {
                dao.setState(id, WorkState.SUCCEEDED);
                for (WorkSpecData dependent : dao.dependents(id)) {
                    if (dependent.state == WorkState.BLOCKED && initialState(workDatabase.dependencies.get(dependent.id)) == WorkState.ENQUEUED) {
                        dao.setState(dependent.id, WorkState.ENQUEUED);
                    }
                }
            } else {
                fail(id);
            }
            return null;
        });
        schedule();
    }

    private void fail(String id) {
        workDatabase.workSpecDao().setState(id, WorkState.FAILED);
        for (WorkSpecData dependent : workDatabase.workSpecDao().dependents(id)) {
            if (!dependent.state.isFinished()) {
                fail(dependent.id);
            }
        }
    }
}
