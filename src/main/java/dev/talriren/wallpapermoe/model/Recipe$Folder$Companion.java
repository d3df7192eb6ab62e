/*
 * Returns the single shared RecipeFolderSerializer instance as the ModelSerializer serializer for
 * Recipe.Folder.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeFolderSerializer;
import unnamed.ModelSerializer;

public final class Recipe$Folder$Companion {
    public final ModelSerializer serializer() {
        return RecipeFolderSerializer.INSTANCE;
    }
}
