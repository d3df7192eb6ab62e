/*
 * Stand-in for kotlinx's SupervisorJob(), next to other static helpers the code reaches through
 * this name.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class MapUtils {
    private MapUtils() {
    }

    /** A parent job without a parent whose children fail alone. */
    public static CompletableJob createParentJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** kotlin's Iterable<Pair>.toMap(): a map of the pairs in order (a later key wins). */
    public static java.util.Map toMap(java.util.List pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        putAll(map, pairs);
        return map;
    }

    /** kotlin's MutableMap.putAll(pairs). */
    @SuppressWarnings("unchecked")
    public static void putAll(java.util.Map map, java.util.List pairs) {
        for (Object pair : pairs) {
            map.put(((NameValuePair) pair).first, ((NameValuePair) pair).second);
        }
    }

    /** kotlin's mapOf(vararg pairs): the pairs' keys to their values, in order. */
    public static Map mapOf(KeyValue... pairs) {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>(capacityFor(pairs.length));
        for (KeyValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** kotlin's Map.getValue(key): the value, failing when the key is missing. */
    public static Object valueOf(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** kotlin's mapCapacity: a hash map capacity that holds expectedSize entries without growing. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** kotlin's Map.minus(keys): a new map without the entries of those keys. */
    public static Map withoutKeys(Map map, Iterable keys) {
        return MapsKt.minus(map, keys);
    }
}
