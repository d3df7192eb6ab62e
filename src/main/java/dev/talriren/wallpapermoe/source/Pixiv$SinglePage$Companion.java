/*
 * Returns the shared PixivSinglePageSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivSinglePageSerializer;

public final class Pixiv$SinglePage$Companion {
        public final DataSerializer serializer() {
            return PixivSinglePageSerializer.INSTANCE;
        }
    }
