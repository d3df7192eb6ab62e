/*
 * Stand-in for kotlinx.serialization.json's JsonPrimitive: holds the real one. animateTo() is its
 * content (the text of a string, number or boolean; "null" for JsonNull).
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public class JsonPrimitiveValue implements JsonValue {
    public final JsonPrimitive primitive;

    public JsonPrimitiveValue(JsonPrimitive primitive) {
        this.primitive = primitive;
    }

    public String animateTo() {
        return primitive.getContent();
    }

    @Override
    public JsonElement toJson() {
        return primitive;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonPrimitiveValue && primitive.equals(((JsonPrimitiveValue) other).primitive);
    }

    @Override
    public int hashCode() {
        return primitive.hashCode();
    }

    @Override
    public String toString() {
        return primitive.toString();
    }
}
