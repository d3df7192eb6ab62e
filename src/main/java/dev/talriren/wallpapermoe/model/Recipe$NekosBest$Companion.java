/*
 * Returns the single shared RecipeNekosBestSerializer instance as the gc1 serializer for
 * Recipe.NekosBest.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeNekosBestSerializer;
import unnamed.gc1;

public final class Recipe$NekosBest$Companion {
    public final gc1 serializer() {
        return RecipeNekosBestSerializer.INSTANCE;
    }
}
