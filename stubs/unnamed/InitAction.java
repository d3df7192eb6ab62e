/*
 * Kind 10: the state store's corruption handler (DataStore's ReplaceFileCorruptionHandler). When
 * the state file can't be decoded it answers the store's initial state, which the store then
 * writes over the broken file. Kind 23: makes the JSON format of the app's HTTP replies, which
 * skips fields the app does not read.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class InitAction implements Producer {
    public final byte kind;

    public InitAction(byte kind) {
        this.kind = kind;
    }

    public Object handleCorruption(Throwable error, FileDataStore store) {
        return ((kotlin.jvm.functions.Function0<?>) store.initializer).invoke();
    }

    @Override
    public Object invoke() {
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setCoerceInputValues(true);
            return kotlin.Unit.INSTANCE;
        });
    }
}
