/*
 * Returns the single shared RecipeSaveForLaterSerializer instance as the gc1 serializer for the
 * Recipe.SaveForLater variant.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeSaveForLaterSerializer;
import unnamed.gc1;

public final class Recipe$SaveForLater$Companion {
    public final gc1 serializer() {
        return RecipeSaveForLaterSerializer.INSTANCE;
    }
}
