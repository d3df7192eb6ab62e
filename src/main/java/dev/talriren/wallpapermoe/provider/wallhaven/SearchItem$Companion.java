/*
 * Returns the one shared serializer instance for SearchItem values, the same object on every call.
 */
package dev.talriren.wallpapermoe.provider.wallhaven;

import unnamed.KSerializer;
import unnamed.SearchItemSerializer;

public final class SearchItem$Companion {
    public final KSerializer serializer() {
        return SearchItemSerializer.INSTANCE;
    }
}
