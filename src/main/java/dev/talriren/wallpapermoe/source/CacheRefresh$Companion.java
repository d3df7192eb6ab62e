/*
 * Returns the CacheRefresh serializer from a lazy holder, built on first access and cast to
 * KSerializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.CacheRefreshSerializers;
import unnamed.KSerializer;

public final class CacheRefresh$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CacheRefreshSerializers.lazySerializer.getValue();
    }
}
