/*
 * Returns the single PixivArtistSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivArtistSerializer;

public final class Pixiv$Artist$Companion {
        public final DataSerializer serializer() {
            return PixivArtistSerializer.INSTANCE;
        }
    }
