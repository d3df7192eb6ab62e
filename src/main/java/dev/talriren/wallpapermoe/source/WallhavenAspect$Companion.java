/*
 * Returns the WallhavenAspect serializer from a lazy holder, built on first access and cast to
 * KSerializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.WallhavenAspectSerializers;

public final class WallhavenAspect$Companion {
    public final KSerializer serializer() {
        return (KSerializer) WallhavenAspectSerializers.lazySerializer.getValue();
    }
}
