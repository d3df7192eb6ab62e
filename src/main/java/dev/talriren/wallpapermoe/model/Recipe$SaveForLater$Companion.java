/*
 * Returns the single shared RecipeSaveForLaterSerializer instance as the ModelSerializer serializer for the
 * Recipe.SaveForLater variant.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeSaveForLaterSerializer;
import unnamed.ModelSerializer;

public final class Recipe$SaveForLater$Companion {
    public final ModelSerializer serializer() {
        return RecipeSaveForLaterSerializer.INSTANCE;
    }
}
