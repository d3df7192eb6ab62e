/*
 * Returns the single PixivGrantSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PixivGrantSerializer;

public final class Pixiv$Grant$Companion {
        public final DataSerializer serializer() {
            return PixivGrantSerializer.INSTANCE;
        }
    }
