/*
 * Returns the shared ChannelSerializer instance as Channel's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.ChannelSerializer;
import unnamed.gc1;

public final class Channel$Companion {
    public final gc1 serializer() {
        return ChannelSerializer.INSTANCE;
    }
}
