/*
 * Returns the one shared serializer instance for the Combine recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipeCombineSerializer;

public final class SourceRecipe$Combine$Companion {
    public final KSerializer serializer() {
        return SourceRecipeCombineSerializer.INSTANCE;
    }
}
