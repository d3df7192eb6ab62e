/*
 * Returns the single shared SourceSerializer instance as Source's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SourceSerializer;
import unnamed.gc1;

public final class Source$Companion {
    public final gc1 serializer() {
        return SourceSerializer.INSTANCE;
    }
}
