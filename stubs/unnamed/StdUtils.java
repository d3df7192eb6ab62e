/*
 * Stand-in for kotlin-stdlib and kotlinx flow helpers under one name: toMap / mapOf of pairs,
 * mapCapacity, a read-only copy of a map (optimizeReadOnlyMap), and Flow.flowOn.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class StdUtils {
    private StdUtils() {
    }

    /** List<Pair>.toMap(): later pairs win, insertion order kept. */
    public static Map toMap(List<KeyValuePair> pairs) {
        return MapsKt.toMap(pairs.stream().map(KeyValuePair::toPair).toList());
    }

    public static Map mapOf(KeyValuePair... pairs) {
        return toMap(List.of(pairs));
    }

    public static int mapCapacity(int size) {
        return MapsKt.mapCapacity(size);
    }

    public static Map toReadOnlyMap(Map map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    public static DataFlow flowOn(Flow flow, CoroutineContext context) {
        Flow on = FlowKt.flowOn(flow, context);
        return on::collect;
    }
}
