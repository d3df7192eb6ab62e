/*
 * Returns the single shared ImageSerializer instance as Image's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ImageSerializer;
import unnamed.gc1;

public final class Image$Companion {
    public final gc1 serializer() {
        return ImageSerializer.INSTANCE;
    }
}
