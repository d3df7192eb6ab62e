/*
 * Returns the single shared RecipePixivSerializer instance as the ModelSerializer serializer for Recipe.Pixiv.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipePixivSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Pixiv$Companion {
    public final ModelSerializer serializer() {
        return RecipePixivSerializer.INSTANCE;
    }
}
