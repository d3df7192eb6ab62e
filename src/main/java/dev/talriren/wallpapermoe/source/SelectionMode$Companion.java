/*
 * Returns the SelectionMode serializer, which PickMode holds lazily and which is cast to
 * KSerializer on return.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.PickMode;

public final class SelectionMode$Companion {
    public final KSerializer serializer() {
        return (KSerializer) PickMode.lazySerializer.getValue();
    }
}
