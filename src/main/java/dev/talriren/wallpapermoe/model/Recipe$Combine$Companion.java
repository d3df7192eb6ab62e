/*
 * Returns the single shared RecipeCombineSerializer instance as the ModelSerializer serializer for
 * Recipe.Combine.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeCombineSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Combine$Companion {
    public final ModelSerializer serializer() {
        return RecipeCombineSerializer.INSTANCE;
    }
}
