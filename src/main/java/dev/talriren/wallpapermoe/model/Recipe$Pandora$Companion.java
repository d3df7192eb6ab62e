/*
 * Returns the single shared RecipePandoraSerializer instance as the gc1 serializer for
 * Recipe.Pandora.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipePandoraSerializer;
import unnamed.gc1;

public final class Recipe$Pandora$Companion {
    public final gc1 serializer() {
        return RecipePandoraSerializer.INSTANCE;
    }
}
