/*
 * Returns the shared WallhavenMetaSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.WallhavenMetaSerializer;

public final class Wallhaven$Meta$Companion {
        public final DataSerializer serializer() {
            return WallhavenMetaSerializer.INSTANCE;
        }
    }
