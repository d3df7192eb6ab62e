/*
 * Returns the one shared serializer instance for IndexResponse values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.IndexResponseSerializer;
import unnamed.KSerializer;

public final class IndexResponse$Companion {
    public final KSerializer serializer() {
        return IndexResponseSerializer.INSTANCE;
    }
}
