/*
 * Stand-in for Room's collector of a query flow, which DelegatingFlow collects its upstream into:
 * each value upstream runs config on the database in a transaction and emits the result to the
 * downstream collector. As in RoomFlows, reads always hold the database's lock, so flag (in a
 * transaction) changes nothing here.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorState implements FlowCollector<Object> {
    public FlowCollector collector;
    public WorkDatabase database;
    public boolean flag;
    public ObjectAction config;

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        Object result = database.runInTransaction(() -> config.invoke(database));
        return collector.emit(result, continuation);
    }
}
