/*
 * Returns the CombineMode serializer from a lazy holder, built on first access and cast to
 * KSerializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.CombineModeSerializers;
import unnamed.KSerializer;

public final class CombineMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) CombineModeSerializers.lazySerializer.getValue();
    }
}
