/*
 * Stand-in for kotlin's MapBuilder (what buildMap { } fills): an insertion-ordered map whose
 * build() hands back the map itself.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class MapBuilder extends LinkedHashMap<String, JsonValue> {
    public MapBuilder build() {
        return this;
    }
}
