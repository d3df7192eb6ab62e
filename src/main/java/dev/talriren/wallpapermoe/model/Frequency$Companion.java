/*
 * Returns the value held in FrequencyType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.FrequencyType;
import unnamed.gc1;

public final class Frequency$Companion {
    public final gc1 serializer() {
        return (gc1) FrequencyType.cachedSerializer.getValue();
    }
}
