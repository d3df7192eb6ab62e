/*
 * Returns PickType.cachedSerializer's value cast to ModelSerializer on every call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PickType;
import unnamed.ModelSerializer;

public final class Pick$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) PickType.cachedSerializer.getValue();
    }
}
