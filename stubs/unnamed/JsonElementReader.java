/*
 * Stand-in for kotlinx.serialization.json's JsonObject: a read-only map of names to JsonValues,
 * in the order given; content is the map it reads.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class JsonElementReader extends AbstractMap<String, JsonValue> implements JsonValue {
    public final Map content;

    public JsonElementReader(Map content) {
        this.content = content;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<String, JsonValue>> entrySet() {
        return content.entrySet();
    }

    @Override
    public JsonValue get(Object key) {
        return (JsonValue) content.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return content.containsKey(key);
    }

    /**
     * Kotlinx's JsonObject is itself the element, while this stub builds a new one, keys in entry
     * order, on each call.
     */
    @Override
    public JsonElement toJson() {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonValue> entry : entrySet()) {
            map.put(entry.getKey(), entry.getValue().toJson());
        }
        return new JsonObject(map);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
