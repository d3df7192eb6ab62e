/*
 * Returns the single shared NekosBestItemSerializer; every call yields the same instance.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.NekosBestItemSerializer;

public final class NekosBest$Item$Companion {
        public final DataSerializer serializer() {
            return NekosBestItemSerializer.INSTANCE;
        }
    }
