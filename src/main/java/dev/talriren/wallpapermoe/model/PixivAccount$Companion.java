/*
 * Returns the single shared PixivAccountSerializer instance as PixivAccount's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivAccountSerializer;
import unnamed.gc1;

public final class PixivAccount$Companion {
    public final gc1 serializer() {
        return PixivAccountSerializer.INSTANCE;
    }
}
