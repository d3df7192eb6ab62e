/*
 * Returns the value held in SortingType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SortingType;
import unnamed.ModelSerializer;

public final class Sorting$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) SortingType.cachedSerializer.getValue();
    }
}
