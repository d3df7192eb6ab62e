/*
 * Returns the value held in ProviderType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ProviderType;
import unnamed.gc1;

public final class Provider$Companion {
    public final gc1 serializer() {
        return (gc1) ProviderType.cachedSerializer.getValue();
    }
}
