/*
 * Returns the single shared RecipeUnsplashSerializer instance as the gc1 serializer for
 * Recipe.Unsplash.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeUnsplashSerializer;
import unnamed.gc1;

public final class Recipe$Unsplash$Companion {
    public final gc1 serializer() {
        return RecipeUnsplashSerializer.INSTANCE;
    }
}
