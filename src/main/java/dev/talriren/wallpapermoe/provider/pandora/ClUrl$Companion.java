/*
 * Returns the one shared serializer instance for ClUrl values, the same object on every call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.ClUrlSerializer;
import unnamed.KSerializer;

public final class ClUrl$Companion {
    public final KSerializer serializer() {
        return ClUrlSerializer.INSTANCE;
    }
}
