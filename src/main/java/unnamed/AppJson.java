/*
 * The app's JSON format for the files it reads and writes (the backup's backup.json): unknown keys
 * are skipped, so a file with fields this version does not know still reads, and defaults are
 * written, so a file holds every field.
 */
package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class AppJson {
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        builder.setEncodeDefaults(true);
        return kotlin.Unit.INSTANCE;
    });

    private AppJson() {
    }
}
