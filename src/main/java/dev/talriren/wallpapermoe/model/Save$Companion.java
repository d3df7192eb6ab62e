/*
 * Returns the single shared SaveSerializer instance as Save's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SaveSerializer;
import unnamed.ModelSerializer;

public final class Save$Companion {
    public final ModelSerializer serializer() {
        return SaveSerializer.INSTANCE;
    }
}
