/*
 * Returns the single shared SourceStateSerializer instance as SourceState's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SourceStateSerializer;
import unnamed.ModelSerializer;

public final class SourceState$Companion {
    public final ModelSerializer serializer() {
        return SourceStateSerializer.INSTANCE;
    }
}
