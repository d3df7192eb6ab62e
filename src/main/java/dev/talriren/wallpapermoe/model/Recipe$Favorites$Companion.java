/*
 * Returns the single shared RecipeFavoritesSerializer instance as the gc1 serializer for
 * Recipe.Favorites.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeFavoritesSerializer;
import unnamed.gc1;

public final class Recipe$Favorites$Companion {
    public final gc1 serializer() {
        return RecipeFavoritesSerializer.INSTANCE;
    }
}
