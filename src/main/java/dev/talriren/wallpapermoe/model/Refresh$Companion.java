/*
 * Returns the value held in RefreshType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RefreshType;
import unnamed.ModelSerializer;

public final class Refresh$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) RefreshType.cachedSerializer.getValue();
    }
}
