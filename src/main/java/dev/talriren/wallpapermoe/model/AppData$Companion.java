/*
 * Returns the single shared AppDataSerializer instance as AppData's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.AppDataSerializer;
import unnamed.gc1;

public final class AppData$Companion {
    public final gc1 serializer() {
        return AppDataSerializer.INSTANCE;
    }
}
