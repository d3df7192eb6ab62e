/*
 * Returns the single shared RecipeNekosBestSerializer instance as the ModelSerializer serializer for
 * Recipe.NekosBest.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeNekosBestSerializer;
import unnamed.ModelSerializer;

public final class Recipe$NekosBest$Companion {
    public final ModelSerializer serializer() {
        return RecipeNekosBestSerializer.INSTANCE;
    }
}
