/*
 * Returns the value held in ProviderType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ProviderType;
import unnamed.ModelSerializer;

public final class Provider$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) ProviderType.cachedSerializer.getValue();
    }
}
