/*
 * Stand-in for kotlinx.serialization.json's JsonElement helpers (JsonElementKt): the jsonObject /
 * jsonPrimitive casts, JsonPrimitive(String?) and the cast failure, over the JsonValue types; of()
 * turns a real kotlinx element into them (toJson() goes back). factory is Json.Default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonUtils {
    public static final JsonFactory factory = new JsonFactory(Json.Default);

    private JsonUtils() {
    }

    /** JsonPrimitive(String?): null gives JsonNull. */
    public static JsonPrimitiveValue primitive(String value) {
        return value == null ? JsonNullValue.INSTANCE : new JsonPrimitiveValue(JsonElementKt.JsonPrimitive(value));
    }

    /** JsonElement.jsonObject. */
    public static JsonElementReader asObject(JsonValue value) {
        if (!(value instanceof JsonElementReader)) {
            failCast(value, "JsonObject");
        }
        return (JsonElementReader) value;
    }

    /** JsonElement.jsonPrimitive. */
    public static JsonPrimitiveValue asPrimitive(JsonValue value) {
        if (!(value instanceof JsonPrimitiveValue)) {
            failCast(value, "JsonPrimitive");
        }
        return (JsonPrimitiveValue) value;
    }

    /** Throws kotlinx's cast error: "Element class X is not a JsonArray". */
    public static void failCast(JsonValue value, String expected) {
        throw new IllegalArgumentException("Element class " + value.toJson().getClass().getName() + " is not a " + expected);
    }

    /** The JsonValue tree of a kotlinx element. */
    public static JsonValue of(JsonElement element) {
        if (element instanceof JsonObject) {
            Map<String, JsonValue> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                map.put(entry.getKey(), of(entry.getValue()));
            }
            return new JsonElementReader(map);
        }
        if (element instanceof JsonArray) {
            List<JsonValue> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) {
                list.add(of(item));
            }
            return new JsonArrayValue(list);
        }
        return element instanceof JsonNull ? JsonNullValue.INSTANCE : new JsonPrimitiveValue((JsonPrimitive) element);
    }
}
