/*
 * Returns the single shared SourceSerializer instance as Source's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SourceSerializer;
import unnamed.ModelSerializer;

public final class Source$Companion {
    public final ModelSerializer serializer() {
        return SourceSerializer.INSTANCE;
    }
}
