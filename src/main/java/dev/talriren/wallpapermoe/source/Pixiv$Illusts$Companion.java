/*
 * Returns the single PixivIllustsSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivIllustsSerializer;

public final class Pixiv$Illusts$Companion {
        public final DataSerializer serializer() {
            return PixivIllustsSerializer.INSTANCE;
        }
    }
