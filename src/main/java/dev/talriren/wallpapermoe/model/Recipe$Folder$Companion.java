/*
 * Returns the single shared RecipeFolderSerializer instance as the gc1 serializer for
 * Recipe.Folder.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.RecipeFolderSerializer;
import unnamed.gc1;

public final class Recipe$Folder$Companion {
    public final gc1 serializer() {
        return RecipeFolderSerializer.INSTANCE;
    }
}
