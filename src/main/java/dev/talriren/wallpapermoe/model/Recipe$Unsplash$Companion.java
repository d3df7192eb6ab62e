/*
 * Returns the single shared RecipeUnsplashSerializer instance as the ModelSerializer serializer for
 * Recipe.Unsplash.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeUnsplashSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Unsplash$Companion {
    public final ModelSerializer serializer() {
        return RecipeUnsplashSerializer.INSTANCE;
    }
}
