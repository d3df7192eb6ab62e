/*
 * Returns the single shared RecipeWallhavenSerializer instance as the ModelSerializer serializer for
 * Recipe.Wallhaven.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeWallhavenSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Wallhaven$Companion {
    public final ModelSerializer serializer() {
        return RecipeWallhavenSerializer.INSTANCE;
    }
}
