/*
 * Returns the one shared serializer instance for the NekosBest recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipeNekosBestSerializer;

public final class SourceRecipe$NekosBest$Companion {
    public final KSerializer serializer() {
        return SourceRecipeNekosBestSerializer.INSTANCE;
    }
}
