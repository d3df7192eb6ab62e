/*
 * Returns the shared AppearanceSerializer instance as Appearance's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.AppearanceSerializer;
import unnamed.gc1;

public final class Appearance$Companion {
    public final gc1 serializer() {
        return AppearanceSerializer.INSTANCE;
    }
}
