/*
 * Returns the single shared BackupSerializer instance as Backup's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.data;

import unnamed.BackupSerializer;
import unnamed.ModelSerializer;

public final class Backup$Companion {
    public final ModelSerializer serializer() {
        return BackupSerializer.INSTANCE;
    }
}
