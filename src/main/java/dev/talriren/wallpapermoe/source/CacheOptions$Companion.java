/*
 * Returns the one shared serializer instance for CacheOptions values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.CacheOptionsSerializer;
import unnamed.KSerializer;

public final class CacheOptions$Companion {
    public final KSerializer serializer() {
        return CacheOptionsSerializer.INSTANCE;
    }
}
