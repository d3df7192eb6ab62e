/*
 * Returns the value held in FrequencyType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.FrequencyType;
import unnamed.ModelSerializer;

public final class Frequency$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) FrequencyType.cachedSerializer.getValue();
    }
}
