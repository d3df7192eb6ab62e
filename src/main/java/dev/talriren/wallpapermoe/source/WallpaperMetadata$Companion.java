/*
 * Returns the one shared serializer instance for WallpaperMetadata values, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.WallpaperMetadataSerializer;

public final class WallpaperMetadata$Companion {
    public final KSerializer serializer() {
        return WallpaperMetadataSerializer.INSTANCE;
    }
}
