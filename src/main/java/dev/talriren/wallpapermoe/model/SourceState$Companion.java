/*
 * Returns the single shared SourceStateSerializer instance as SourceState's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SourceStateSerializer;
import unnamed.gc1;

public final class SourceState$Companion {
    public final gc1 serializer() {
        return SourceStateSerializer.INSTANCE;
    }
}
