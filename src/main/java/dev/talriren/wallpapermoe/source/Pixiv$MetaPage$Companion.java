/*
 * Returns the shared PixivMetaPageSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivMetaPageSerializer;

public final class Pixiv$MetaPage$Companion {
        public final DataSerializer serializer() {
            return PixivMetaPageSerializer.INSTANCE;
        }
    }
