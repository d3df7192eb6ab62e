/*
 * Returns the one shared serializer instance for the Pandora recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipePandoraSerializer;

public final class SourceRecipe$Pandora$Companion {
    public final KSerializer serializer() {
        return SourceRecipePandoraSerializer.INSTANCE;
    }
}
