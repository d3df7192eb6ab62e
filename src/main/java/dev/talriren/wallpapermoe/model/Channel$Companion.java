/*
 * Returns the shared ChannelSerializer instance as Channel's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ChannelSerializer;
import unnamed.ModelSerializer;

public final class Channel$Companion {
    public final ModelSerializer serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
