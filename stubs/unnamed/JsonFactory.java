/*
 * Stand-in for kotlinx.serialization.json's Json (the format object) under the name the decompiled
 * code reads it by: holds the real one.
 */
package unnamed;

import kotlinx.serialization.json.Json;

public final class JsonFactory {
    public final Json json;

    public JsonFactory(Json json) {
        this.json = json;
    }
}
