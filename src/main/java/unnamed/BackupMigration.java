/*
 * Brings a backup.json object to the current backup format before it is decoded. Version 1 is the
 * only format there is, so an object is returned as it is; its version is checked after decoding
 * (BackupImporter refuses every version but 1).
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

public final class BackupMigration {
    private BackupMigration() {
    }

    public static JsonObject upgrade(JsonObject backup) {
        return backup;
    }
}
