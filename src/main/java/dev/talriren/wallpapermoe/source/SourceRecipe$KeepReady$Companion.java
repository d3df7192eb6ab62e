/*
 * Returns the one shared serializer instance for the KeepReady recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipeKeepReadySerializer;

public final class SourceRecipe$KeepReady$Companion {
    public final KSerializer serializer() {
        return SourceRecipeKeepReadySerializer.INSTANCE;
    }
}
