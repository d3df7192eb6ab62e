/*
 * Returns the one shared serializer instance for SourceLibrary values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceLibrarySerializer;

public final class SourceLibrary$Companion {
    public final KSerializer serializer() {
        return SourceLibrarySerializer.INSTANCE;
    }
}
