/*
 * Stand-in for kotlinx.serialization.json's JsonElement under the name the decompiled code gives
 * it: an object (JsonElementReader), array (JsonArrayValue), primitive (JsonPrimitiveValue) or
 * null (JsonNullValue) value. toJson() gives the real kotlinx element; JsonUtils.of() turns one
 * into these types.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;

public interface JsonValue {
    JsonElement toJson();
}
