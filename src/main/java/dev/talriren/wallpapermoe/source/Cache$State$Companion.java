/*
 * Returns the one shared serializer instance for Cache state values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.CacheStateSerializer;
import unnamed.KSerializer;

public final class Cache$State$Companion {
    public final KSerializer serializer() {
        return CacheStateSerializer.INSTANCE;
    }
}
