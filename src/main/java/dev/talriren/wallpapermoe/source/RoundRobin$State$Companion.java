/*
 * Returns the one shared serializer instance for RoundRobin state values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.RoundRobinStateSerializer;

public final class RoundRobin$State$Companion {
    public final KSerializer serializer() {
        return RoundRobinStateSerializer.INSTANCE;
    }
}
