/*
 * Returns the single PixivIllustSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivIllustSerializer;

public final class Pixiv$Illust$Companion {
        public final DataSerializer serializer() {
            return PixivIllustSerializer.INSTANCE;
        }
    }
