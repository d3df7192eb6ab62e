/*
 * Returns the one shared serializer instance for IndexItem values, the same object on every call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.IndexItemSerializer;
import unnamed.KSerializer;

public final class IndexItem$Companion {
    public final KSerializer serializer() {
        return IndexItemSerializer.INSTANCE;
    }
}
