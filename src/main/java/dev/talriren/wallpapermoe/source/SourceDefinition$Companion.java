/*
 * Returns the one shared serializer instance for SourceDefinition values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.SourceDefinitionSerializer;

public final class SourceDefinition$Companion {
    public final KSerializer serializer() {
        return SourceDefinitionSerializer.INSTANCE;
    }
}
