/*
 * Returns the value held in SortingType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SortingType;
import unnamed.gc1;

public final class Sorting$Companion {
    public final gc1 serializer() {
        return (gc1) SortingType.cachedSerializer.getValue();
    }
}
