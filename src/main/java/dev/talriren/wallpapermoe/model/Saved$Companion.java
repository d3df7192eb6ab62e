/*
 * Returns the single shared SavedSerializer instance as Saved's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SavedSerializer;
import unnamed.ModelSerializer;

public final class Saved$Companion {
    public final ModelSerializer serializer() {
        return SavedSerializer.INSTANCE;
    }
}
