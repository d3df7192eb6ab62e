/*
 * Stand-in for kotlinx.serialization.json's JsonArray: a read-only list of JsonValues; content is
 * the list it reads.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

public final class JsonArrayValue extends AbstractList<JsonValue> implements JsonValue {
    public final List<JsonValue> content;

    public JsonArrayValue(List<JsonValue> content) {
        this.content = content;
    }

    @Override
    public JsonValue get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }

    /**
     * Kotlinx's JsonArray is itself the element, while this stub builds a new JsonArray from every
     * item on each call.
     */
    @Override
    public JsonElement toJson() {
        List<JsonElement> list = new ArrayList<>(content.size());
        for (JsonValue item : content) {
            list.add(item.toJson());
        }
        return new JsonArray(list);
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
