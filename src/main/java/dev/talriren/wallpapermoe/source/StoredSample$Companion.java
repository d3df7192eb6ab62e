/*
 * Returns the one shared serializer instance for StoredSample values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.StoredSampleSerializer;

public final class StoredSample$Companion {
    public final KSerializer serializer() {
        return StoredSampleSerializer.INSTANCE;
    }
}
