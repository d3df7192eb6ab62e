/*
 * Stand-in for kotlinx's flow { } builder: block is a suspend FlowCollector.() -> Unit lambda
 * object, run once for each collection.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class Flows {
    private Flows() {
    }

    public static FlowSource create(Object block) {
        Flow<Object> flow = FlowKt.flow((Function2) block);
        return flow::collect;
    }
}
