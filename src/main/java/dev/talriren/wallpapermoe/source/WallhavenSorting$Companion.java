/*
 * Returns the WallhavenSorting serializer from a lazy holder, built on its first access and then
 * cast to KSerializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.WallhavenSortingSerializers;

public final class WallhavenSorting$Companion {
    public final KSerializer serializer() {
        return (KSerializer) WallhavenSortingSerializers.lazySerializer.getValue();
    }
}
