/*
 * Returns the single shared RecipeCombineSerializer instance as the gc1 serializer for
 * Recipe.Combine.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeCombineSerializer;
import unnamed.gc1;

public final class Recipe$Combine$Companion {
    public final gc1 serializer() {
        return RecipeCombineSerializer.INSTANCE;
    }
}
