/*
 * Returns the single shared RecipePixivSerializer instance as the gc1 serializer for Recipe.Pixiv.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipePixivSerializer;
import unnamed.gc1;

public final class Recipe$Pixiv$Companion {
    public final gc1 serializer() {
        return RecipePixivSerializer.INSTANCE;
    }
}
