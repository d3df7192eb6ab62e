/*
 * Returns the single shared PixivAccountSerializer instance as PixivAccount's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivAccountSerializer;
import unnamed.ModelSerializer;

public final class PixivAccount$Companion {
    public final ModelSerializer serializer() {
        return PixivAccountSerializer.INSTANCE;
    }
}
