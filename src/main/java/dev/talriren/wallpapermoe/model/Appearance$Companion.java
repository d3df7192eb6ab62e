/*
 * Returns the shared AppearanceSerializer instance as Appearance's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.AppearanceSerializer;
import unnamed.ModelSerializer;

public final class Appearance$Companion {
    public final ModelSerializer serializer() {
        return AppearanceSerializer.INSTANCE;
    }
}
