/*
 * Returns the shared WallhavenItemSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.WallhavenItemSerializer;

public final class Wallhaven$Item$Companion {
        public final DataSerializer serializer() {
            return WallhavenItemSerializer.INSTANCE;
        }
    }
