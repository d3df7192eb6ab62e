/*
 * Returns the value held in RefreshType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RefreshType;
import unnamed.gc1;

public final class Refresh$Companion {
    public final gc1 serializer() {
        return (gc1) RefreshType.cachedSerializer.getValue();
    }
}
