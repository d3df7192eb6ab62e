/*
 * Returns the one shared serializer instance for PandoraChannel values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.KSerializer;
import unnamed.PandoraChannelSerializer;

public final class PandoraChannel$Companion {
    public final KSerializer serializer() {
        return PandoraChannelSerializer.INSTANCE;
    }
}
