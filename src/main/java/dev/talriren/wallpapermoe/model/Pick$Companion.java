/*
 * Returns PickType.cachedSerializer's value cast to gc1 on every call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PickType;
import unnamed.gc1;

public final class Pick$Companion {
    public final gc1 serializer() {
        return (gc1) PickType.cachedSerializer.getValue();
    }
}
