/*
 * Returns the single shared RecipeWallhavenSerializer instance as the gc1 serializer for
 * Recipe.Wallhaven.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeWallhavenSerializer;
import unnamed.gc1;

public final class Recipe$Wallhaven$Companion {
    public final gc1 serializer() {
        return RecipeWallhavenSerializer.INSTANCE;
    }
}
