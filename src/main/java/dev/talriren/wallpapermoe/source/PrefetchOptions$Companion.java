/*
 * Returns the one shared serializer instance for PrefetchOptions values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.PrefetchOptionsSerializer;

public final class PrefetchOptions$Companion {
    public final KSerializer serializer() {
        return PrefetchOptionsSerializer.INSTANCE;
    }
}
