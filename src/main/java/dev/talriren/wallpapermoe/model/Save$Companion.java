/*
 * Returns the single shared SaveSerializer instance as Save's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SaveSerializer;
import unnamed.gc1;

public final class Save$Companion {
    public final gc1 serializer() {
        return SaveSerializer.INSTANCE;
    }
}
