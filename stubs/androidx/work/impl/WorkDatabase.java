/*
 * Stand-in for WorkManager's Room database: the workspec, workname and dependency tables held in
 * memory. Reads and writes run in runInTransaction, under this object's lock; when the outermost
 * transaction ends, every table written in it gets its version bumped in versions, which the
 * flows of RoomFlows watch. There is no rollback: a failing transaction keeps its writes.
 */
package androidx.work.impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import unnamed.WorkSpecDao;
import unnamed.WorkSpecData;

public class WorkDatabase {
    /** The workspec table by id, oldest first. */
    public final Map<String, WorkSpecData> workSpecs = new LinkedHashMap<>();
    /** The workname table: the spec ids enqueued under each unique name, oldest first. */
    public final Map<String, Set<String>> workNames = new HashMap<>();
    /** The dependency table: for each spec id, the ids it waits for. */
    public final Map<String, Set<String>> dependencies = new HashMap<>();
    /** The count of committed writes of each table, by lower-case table name. */
    public final MutableStateFlow<Map<String, Long>> versions = StateFlowKt.MutableStateFlow(Map.of());
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);
    private final Set<String> written = new HashSet<>();
    private int depth;

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public synchronized <R> R runInTransaction(Supplier<R> body) {
        depth++;
        try {
            return body.get();
        } finally {
            if (--depth == 0 && !written.isEmpty()) {
                Map<String, Long> next = new HashMap<>(versions.getValue());
                for (String table : written) {
                    next.merge(table, 1L, Long::sum);
                }
                written.clear();
                versions.setValue(Map.copyOf(next));
            }
        }
    }

    /** Notes a write to the table inside the current transaction. */
    public synchronized void markWritten(String table) {
        written.add(table.toLowerCase(Locale.ROOT));
    }
}
