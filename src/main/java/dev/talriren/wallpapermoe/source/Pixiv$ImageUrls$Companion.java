/*
 * Returns the shared PixivImageUrlsSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivImageUrlsSerializer;

public final class Pixiv$ImageUrls$Companion {
        public final DataSerializer serializer() {
            return PixivImageUrlsSerializer.INSTANCE;
        }
    }
