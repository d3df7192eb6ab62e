/*
 * Wraps an upstream flow. On every collect it builds a fresh CollectorState that carries the
 * downstream collector together with the stored database, flag and config, then collects upstream
 * into that state.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements Flow {
    public Flow upstream;
    public WorkDatabase database;
    public boolean flag;
    public ObjectAction config;

    @Override
    public final Object collect(FlowCollector collector, Continuation cont) {
        Flow upstream = this.upstream;
        WorkDatabase database = this.database;
        boolean flag = this.flag;
        ObjectAction action = this.config;
        CollectorState state = new CollectorState();
        state.collector = collector;
        state.database = database;
        state.flag = flag;
        state.config = action;
        // The fence makes the state's fields visible before the state object is handed to
        // upstream.
        VarHandle.storeStoreFence();
        Object result = upstream.collect(state, cont);
        // The suspended marker is passed back so the caller can resume later. Any other upstream
        // result is replaced with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED)
            return result;
        return Unit.INSTANCE;
    }
}
