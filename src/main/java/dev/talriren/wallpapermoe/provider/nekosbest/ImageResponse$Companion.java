/*
 * Returns the one shared serializer instance for ImageResponse values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.nekosbest;

import unnamed.ImageResponseSerializer;
import unnamed.KSerializer;

public final class ImageResponse$Companion {
    public final KSerializer serializer() {
        return ImageResponseSerializer.INSTANCE;
    }
}
