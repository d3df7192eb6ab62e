/*
 * Returns the one shared serializer instance for ImageItem values, the same object on every call.
 */
package dev.talriren.wallpapermoe.provider.nekosbest;

import unnamed.ImageItemSerializer;
import unnamed.KSerializer;

public final class ImageItem$Companion {
    public final KSerializer serializer() {
        return ImageItemSerializer.INSTANCE;
    }
}
