/*
 * Stand-in for kotlin's map helpers under the name the pager screen calls them by: mapCapacity (the
 * HashMap capacity holding n entries) and Map.plus(Map) (a new map, the second's entries winning).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelpers {
    private MapHelpers() {
    }

    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static LinkedHashMap plus(Map first, Map second) {
        LinkedHashMap map = new LinkedHashMap(first);
        map.putAll(second);
        return map;
    }
}
