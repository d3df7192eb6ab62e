/*
 * Stand-in for kotlinx.serialization.json's JsonNull: the JSON null, a primitive holding the real
 * JsonNull.
 */
package unnamed;

import kotlinx.serialization.json.JsonNull;

public final class JsonNullValue extends JsonPrimitiveValue {
    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
        super(JsonNull.INSTANCE);
    }
}
