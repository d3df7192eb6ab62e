/*
 * Returns the single shared RecipeFavoritesSerializer instance as the ModelSerializer serializer for
 * Recipe.Favorites.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeFavoritesSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Favorites$Companion {
    public final ModelSerializer serializer() {
        return RecipeFavoritesSerializer.INSTANCE;
    }
}
