/*
 * Returns the single shared SavedSerializer instance as Saved's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.SavedSerializer;
import unnamed.gc1;

public final class Saved$Companion {
    public final gc1 serializer() {
        return SavedSerializer.INSTANCE;
    }
}
