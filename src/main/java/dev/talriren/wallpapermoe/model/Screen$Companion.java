/*
 * Returns ScreenType.cachedSerializer's value cast to gc1 on every call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ScreenType;
import unnamed.gc1;

public final class Screen$Companion {
    public final gc1 serializer() {
        return (gc1) ScreenType.cachedSerializer.getValue();
    }
}
