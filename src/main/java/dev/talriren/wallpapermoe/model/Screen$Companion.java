/*
 * Returns ScreenType.cachedSerializer's value cast to ModelSerializer on every call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ScreenType;
import unnamed.ModelSerializer;

public final class Screen$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) ScreenType.cachedSerializer.getValue();
    }
}
