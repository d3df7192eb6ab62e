/*
 * Stand-in for Room's coroutines flow builder (RoomDatabaseKt.createFlow): a cold flow that runs
 * the query when collected and again after each committed write to one of the given tables. Reads
 * always hold the database's lock, so inTransaction changes nothing here.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class RoomFlows {
    private RoomFlows() {
    }

    public static <R> Flow<R> createFlow(WorkDatabase database, boolean inTransaction, String[] tables,
            Function1<? super WorkDatabase, ? extends R> block) {
        List<String> watched = new ArrayList<>();
        for (String table : tables) {
            watched.add(table.toLowerCase(Locale.ROOT));
        }
        // The versions of the watched tables: the state flow gives the current ones at once, and
        // other tables' writes are dropped as repeats.
        Flow<List<Long>> changes = FlowKt.distinctUntilChanged(FlowKt.map(database.versions,
                (Map<String, Long> versions, Continuation<? super List<Long>> continuation) -> {
                    List<Long> watchedVersions = new ArrayList<>();
                    for (String table : watched) {
                        watchedVersions.add(versions.getOrDefault(table, 0L));
                    }
                    return watchedVersions;
                }));
        return FlowKt.map(changes, (List<Long> ignored, Continuation<? super R> continuation) ->
                database.runInTransaction(() -> block.invoke(database)));
    }
}
