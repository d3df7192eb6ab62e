/*
 * Returns the value held in CombineModeType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.CombineModeType;
import unnamed.gc1;

public final class CombineMode$Companion {
    public final gc1 serializer() {
        return (gc1) CombineModeType.cachedSerializer.getValue();
    }
}
