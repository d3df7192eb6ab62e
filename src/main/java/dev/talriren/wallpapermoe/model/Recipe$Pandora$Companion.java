/*
 * Returns the single shared RecipePandoraSerializer instance as the ModelSerializer serializer for
 * Recipe.Pandora.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipePandoraSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Pandora$Companion {
    public final ModelSerializer serializer() {
        return RecipePandoraSerializer.INSTANCE;
    }
}
