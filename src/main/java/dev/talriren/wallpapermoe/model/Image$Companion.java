/*
 * Returns the single shared ImageSerializer instance as Image's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ImageSerializer;
import unnamed.ModelSerializer;

public final class Image$Companion {
    public final ModelSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
