/*
 * Returns the single shared BackupSerializer instance as Backup's gc1 serializer.
 */
package dev.talriren.wallpapermoe.data;

import unnamed.BackupSerializer;
import unnamed.gc1;

public final class Backup$Companion {
    public final gc1 serializer() {
        return BackupSerializer.INSTANCE;
    }
}
