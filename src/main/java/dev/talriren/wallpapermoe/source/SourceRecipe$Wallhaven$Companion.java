/*
 * Returns the one shared serializer instance for the Wallhaven recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipeWallhavenSerializer;

public final class SourceRecipe$Wallhaven$Companion {
    public final KSerializer serializer() {
        return SourceRecipeWallhavenSerializer.INSTANCE;
    }
}
