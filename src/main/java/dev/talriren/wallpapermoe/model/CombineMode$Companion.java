/*
 * Returns the value held in CombineModeType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.CombineModeType;
import unnamed.ModelSerializer;

public final class CombineMode$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) CombineModeType.cachedSerializer.getValue();
    }
}
