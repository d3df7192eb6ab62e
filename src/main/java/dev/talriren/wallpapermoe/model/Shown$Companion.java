/*
 * Returns the single shared ShownSerializer instance as Shown's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ShownSerializer;
import unnamed.ModelSerializer;

public final class Shown$Companion {
    public final ModelSerializer serializer() {
        return ShownSerializer.INSTANCE;
    }
}
