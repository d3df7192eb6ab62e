/*
 * Returns the shared NekosBestResponseSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.NekosBestResponseSerializer;

public final class NekosBest$Response$Companion {
        public final DataSerializer serializer() {
            return NekosBestResponseSerializer.INSTANCE;
        }
    }
