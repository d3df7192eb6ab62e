/*
 * Stand-in for three library things merged under one name: kind 5 is the DataStore Serializer of
 * the app state (AuthResult as JSON, value = the default state), kind 7 the write actor's
 * pending-message counter (DataStore's AtomicInt), kind 10 OkHttp's ConnectionPool holding its
 * pool state in value.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonKt;

public final class TokenFlow {
    private static final AtomicIntegerFieldUpdater<TokenFlow> COUNT =
            AtomicIntegerFieldUpdater.newUpdater(TokenFlow.class, "count");
    // Unknown keys are skipped so a file written by another version still reads; defaults are
    // written so the file holds every field.
    private static final Json JSON = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return kotlin.Unit.INSTANCE;
    });

    public final byte kind;
    public Object value;
    private volatile int count;

    public TokenFlow(byte kind) {
        this.kind = kind;
    }

    // The flag only tells this constructor apart, as in the decompiled code.
    public TokenFlow(byte kind, boolean unused) {
        this.kind = kind;
    }

    /** Kind 5: the state a missing file reads as. */
    public Object getDefaultValue() {
        return value;
    }

    /**
     * Kind 5: decodes the whole stream as an AuthResult. A document in the old form (keep_ready
     * sources, next) is first rewritten to the current one by WorkUtils.rewriteSources. Malformed
     * JSON or a missing field throws kotlinx's SerializationException, which the store treats as a
     * corrupt file.
     */
    public Object readFrom(InputStream input) throws java.io.IOException {
        String text = new String(input.readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = JSON.parseToJsonElement(text);
        if (element instanceof JsonObject) {
            try {
                element = WorkUtils.rewriteSources((JsonElementReader) JsonUtils.of(element)).toJson();
            } catch (IllegalArgumentException wrongShape) {
                // A value of the wrong JSON kind where the rewrite reads one: a corrupt file too.
                throw wrongShape instanceof SerializationException ? (SerializationException) wrongShape
                        : new SerializationException(wrongShape.getMessage(), wrongShape);
            }
        }
        return JSON.decodeFromJsonElement(serializer(), element);
    }

    /** Kind 5: writes the state as UTF-8 JSON. */
    public void writeTo(Object state, OutputStream output) throws java.io.IOException {
        output.write(JSON.encodeToString(serializer(), state).getBytes(StandardCharsets.UTF_8));
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> serializer() {
        return (KSerializer<Object>) (Object) AuthResult.Companion.serializer();
    }

    /** Kind 7: counter operations of the write actor. */
    public int get() {
        return count;
    }

    public int getAndIncrement() {
        return COUNT.getAndIncrement(this);
    }

    public int decrementAndGet() {
        return COUNT.decrementAndGet(this);
    }
}
