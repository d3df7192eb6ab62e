/*
 * Returns the single shared AppDataSerializer instance as AppData's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.AppDataSerializer;
import unnamed.ModelSerializer;

public final class AppData$Companion {
    public final ModelSerializer serializer() {
        return AppDataSerializer.INSTANCE;
    }
}
