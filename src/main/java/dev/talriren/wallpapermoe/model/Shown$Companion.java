/*
 * Returns the single shared ShownSerializer instance as Shown's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ShownSerializer;
import unnamed.gc1;

public final class Shown$Companion {
    public final gc1 serializer() {
        return ShownSerializer.INSTANCE;
    }
}
