/*
 * Returns the one shared serializer instance for NekosBest state values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.NekosBestStateSerializer;

public final class NekosBest$State$Companion {
    public final KSerializer serializer() {
        return NekosBestStateSerializer.INSTANCE;
    }
}
