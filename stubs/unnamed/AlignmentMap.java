/*
 * Stand-in for the map (a MutableScatterMap in Compose) that caches a Box measure policy per
 * alignment.
 */
package unnamed;

import java.util.HashMap;

public final class AlignmentMap extends HashMap<Object, Object> {
    public AlignmentMap(int capacity) {
        super(capacity);
    }
}
