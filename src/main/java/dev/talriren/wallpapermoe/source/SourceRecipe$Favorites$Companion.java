/*
 * Returns the one shared serializer instance for the Favorites recipe variant, the same object on
 * every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceRecipeFavoritesSerializer;

public final class SourceRecipe$Favorites$Companion {
    public final KSerializer serializer() {
        return SourceRecipeFavoritesSerializer.INSTANCE;
    }
}
