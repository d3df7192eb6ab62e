/*
 * Returns the one shared serializer instance for SearchResponse values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.wallhaven;

import unnamed.KSerializer;
import unnamed.SearchResponseSerializer;

public final class SearchResponse$Companion {
    public final KSerializer serializer() {
        return SearchResponseSerializer.INSTANCE;
    }
}
