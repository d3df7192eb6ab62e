/*
 * Returns the single PixivUserSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivUserSerializer;

public final class Pixiv$User$Companion {
        public final DataSerializer serializer() {
            return PixivUserSerializer.INSTANCE;
        }
    }
