/*
 * Returns the one shared serializer instance for Favorites state values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.FavoritesStateSerializer;
import unnamed.KSerializer;

public final class Favorites$State$Companion {
    public final KSerializer serializer() {
        return FavoritesStateSerializer.INSTANCE;
    }
}
